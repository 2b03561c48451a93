/*
 * Binds MessageActivity's title bar to its view and clears it again on unbind. A second unbind
 * throws, because target is already null.
 */
package x1300.hxhxh.bks.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.view.TitleBar;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
