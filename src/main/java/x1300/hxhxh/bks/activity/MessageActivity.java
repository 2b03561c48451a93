/*
 * Shows the message list fragment under a title bar, with a right-hand icon that opens the screen
 * for starting a new chat. The fragment is added to R.id.sort_framelayout with replace, so any
 * fragment already in that container is removed first.
 */
package x1300.hxhxh.bks.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.fragment.MessageFragment;
import x1300.hxhxh.bks.message.StartChattingActivity;
import x1300.hxhxh.bks.view.TitleBar;

public class MessageActivity extends BaseSwipeActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private MessageFragment mMessageFragment;

    public static void action(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindLayout() {
        // Uses a shared layout whose R.id.sort_framelayout frame holds the fragment.
        setContentView(R.layout.activity_comme_sortui_layout);
    }

    @Override
    protected void init() {
        titleBar.setTitleText(getResources().getString(R.string.message));

        mMessageFragment = new MessageFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.sort_framelayout, mMessageFragment).commit();
        // The right icon is made visible, given its image, and then wired to open
        // StartChattingActivity, all in one chain.
        titleBar.showRightImage(true).setRightViewImage(R.drawable.ic_chat_startchatting)
                .setOnRightImageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartChattingActivity.action(mContext);
                    }
                });
    }
}
