/*
 * Binds LoginSplashActivity's views and sends the clicks of four views to onViewClick. Each
 * clicked view is kept so that unbind can detach its listener. The guest text is both a field and
 * a click source, so it is found once and then cast. The Facebook, phone and Google rows are only
 * click sources and are never stored on the activity. DebouncingOnClickListener drops a tap that
 * comes too soon after another, so a quick double tap starts only one action.
 */
package x1300.hxhxh.bks.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.view.LetterSpacingTextView;

public class LoginSplashActivity_ViewBinding implements Unbinder {
  private LoginSplashActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View guestLoginView;

  private View fbLoginView;

  private View phoneLoginView;

  private View glLoginView;

  public LoginSplashActivity_ViewBinding(LoginSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  public LoginSplashActivity_ViewBinding(final LoginSplashActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_login_sp, "field 'mRecyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.letter_spacing_tv, "field 'textView'", LetterSpacingTextView.class);
    // The description string names both the field and the method, for the error thrown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.guest_login_tv, "field 'guest_login_tv' and method 'onViewClick'");
    target.guest_login_tv = Utils.castView(view, R.id.guest_login_tv, "field 'guest_login_tv'", TextView.class);
    guestLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_login_ll, "method 'onViewClick'");
    fbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_ll, "method 'onViewClick'");
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gl_login_ll, "method 'onViewClick'");
    glLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSplashActivity target = this.target;
    // unbind may run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.textView = null;
    target.guest_login_tv = null;

    // Each listener is removed before the reference is dropped, so the views no longer call into
    // the activity.
    guestLoginView.setOnClickListener(null);
    guestLoginView = null;
    fbLoginView.setOnClickListener(null);
    fbLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    glLoginView.setOnClickListener(null);
    glLoginView = null;
  }
}
