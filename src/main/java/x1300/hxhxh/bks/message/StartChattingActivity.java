/*
 * Shows a secondary screen whose only content is a title bar with the start_chatting string,
 * opened through the static action method.
 */
package x1300.hxhxh.bks.message;

import android.content.Context;
import android.content.Intent;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.activity.BaseSwipeActivity;
import x1300.hxhxh.bks.view.TitleBar;

public class StartChattingActivity extends BaseSwipeActivity {

    /**
     * Takes any Context, so callers need not build the Intent.
     */
    public static void action(Context context) {
        context.startActivity(new Intent(context, StartChattingActivity.class));
    }

    @Override
    protected void bindLayout() {
        setContentView(new TitleBar(this).setTitleText(getString(R.string.start_chatting)));
    }

    @Override
    protected void init() {
    }
}
