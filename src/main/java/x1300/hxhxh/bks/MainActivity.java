/*
 * The main screen shows only a title bar with the main title, and nothing else is set up; toMain
 * opens it.
 */
package x1300.hxhxh.bks;

import android.content.Context;
import android.content.Intent;

import x1300.hxhxh.bks.activity.BaseActivity;
import x1300.hxhxh.bks.view.TitleBar;

public class MainActivity extends BaseActivity {

    public static void toMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void bindLayout() {
        // The title bar is the whole content view, so ButterKnife finds no views to bind here.
        setContentView(new TitleBar(this).setTitleText(getString(R.string.main)));
    }

    @Override
    protected void init() {
    }
}
