/*
 * A screen that shows only a title bar with the sex and birthday title; action opens it, and init
 * adds nothing yet.
 */
package x1300.hxhxh.bks.activity;

import android.content.Context;
import android.content.Intent;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.view.TitleBar;

public class SexBirthdayActivity extends BaseSwipeActivity {

    public static void action(Context context) {
        context.startActivity(new Intent(context, SexBirthdayActivity.class));
    }

    @Override
    protected void bindLayout() {
        // The title bar is the whole content view, with no layout inflated.
        setContentView(new TitleBar(this).setTitleText(getString(R.string.sex_birthday)));
    }

    @Override
    protected void init() {
    }
}
