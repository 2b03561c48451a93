/*
 * A screen that shows only a title bar with the forgot-password title; action opens it, and init
 * adds nothing.
 */
package x1300.hxhxh.bks.activity;

import android.content.Context;
import android.content.Intent;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.view.TitleBar;

public class ForgetPwdPhoneActivity extends BaseSwipeActivity {

    public static void action(Context context) {
        context.startActivity(new Intent(context, ForgetPwdPhoneActivity.class));
    }

    @Override
    protected void bindLayout() {
        // The title bar is the whole content view.
        setContentView(new TitleBar(this).setTitleText(getString(R.string.forget_password_title)));
    }

    @Override
    protected void init() {
    }
}
