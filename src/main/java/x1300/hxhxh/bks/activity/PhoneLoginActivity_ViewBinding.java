package x1300.hxhxh.bks.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.view.ClearEditText;

/**
 * Connects a PhoneLoginActivity to its views by id. The constructor stores each required view into
 * the activity's fields and gives every clickable view one of two shared click listeners; unbind
 * later clears both. Views whose ids end in 2 send clicks to onView2Click, and all others send
 * them to onViewClick. Each handler receives the clicked View, so the activity can tell the views
 * apart by id. Clickable views are also kept in this object's own fields so unbind can still reach
 * them, including views the activity never stores. A second unbind call throws.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private PhoneLoginActivity target;
  /**
   * Each of these holds a view that got a listener, kept only so unbind can remove that listener.
   */
  private View getCodeTvView;
  private View loginLlView;
  private View tvXyvgView;
  private View tvLoginView;
  private View ivBackView;
  private View forgetPasswordTvView;
  private View loginFacebookIvView;
  private View loginGoogleIvView;
  private View userAgressTvView;
  private View userPrivateTvView;
  private View loginLl2View;
  private View forgetPasswordTv2View;
  private View tvXyvg2View;
  private View userAgressTv2View;
  private View userPrivateTv2View;

  /**
   * Looks the views up under the window's decor view, which holds the content set by bindLayout,
   * so binding must happen after setContentView.
   */
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target's fields are written directly, so they must
   * be visible from this package.
   */
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    // One debouncing listener for each of the two click methods, shared by their views.
    View.OnClickListener viewClick = new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats,
      // so a double tap does not run the handler twice.
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    };
    View.OnClickListener view2Click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView2Click(p0);
      }
    };
    // Reused for each view that is both stored and clicked: it is found once, then cast for the
    // field, then given the listener.
    View view;
    // Throws an IllegalStateException naming the quoted field when the id is absent or the view
    // has another type, so a mismatched layout fails at bind time.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", ClearEditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.phone_login_ll = Utils.findRequiredViewAsType(source, R.id.phone_login_ll, "field 'phone_login_ll'", LinearLayout.class);
    target.pwd_login_ll = Utils.findRequiredViewAsType(source, R.id.pwd_login_ll, "field 'pwd_login_ll'", LinearLayout.class);
    target.phone_et2 = Utils.findRequiredViewAsType(source, R.id.phone_et2, "field 'phone_et2'", ClearEditText.class);
    target.code_et2 = Utils.findRequiredViewAsType(source, R.id.code_et2, "field 'code_et2'", EditText.class);
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'get_code_tv' and method 'onViewClick'");
    target.get_code_tv = Utils.castView(view, R.id.get_code_tv, "field 'get_code_tv'", TextView.class);
    getCodeTvView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.login_ll, "field 'login_ll' and method 'onViewClick'");
    target.login_ll = Utils.castView(view, R.id.login_ll, "field 'login_ll'", LinearLayout.class);
    loginLlView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.tv_xyvg, "field 'tv_xyvg' and method 'onViewClick'");
    target.tv_xyvg = Utils.castView(view, R.id.tv_xyvg, "field 'tv_xyvg'", TextView.class);
    tvXyvgView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(viewClick);
    // These views are bound only for their click handler: nothing is written into the activity,
    // and the view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'onViewClick'");
    forgetPasswordTvView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.login_facebook_iv, "method 'onViewClick'");
    loginFacebookIvView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.login_google_iv, "method 'onViewClick'");
    loginGoogleIvView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.user_agress_tv, "method 'onViewClick'");
    userAgressTvView = view;
    view.setOnClickListener(viewClick);
    view = Utils.findRequiredView(source, R.id.user_private_tv, "method 'onViewClick'");
    userPrivateTvView = view;
    view.setOnClickListener(viewClick);
    // The onView2Click group starts here; login_ll2 and tv_xyvg2 are also stored in the activity.
    view = Utils.findRequiredView(source, R.id.login_ll2, "field 'login_ll2' and method 'onView2Click'");
    target.login_ll2 = Utils.castView(view, R.id.login_ll2, "field 'login_ll2'", LinearLayout.class);
    loginLl2View = view;
    view.setOnClickListener(view2Click);
    view = Utils.findRequiredView(source, R.id.forget_password_tv2, "method 'onView2Click'");
    forgetPasswordTv2View = view;
    view.setOnClickListener(view2Click);
    view = Utils.findRequiredView(source, R.id.tv_xyvg2, "field 'tv_xyvg2' and method 'onView2Click'");
    target.tv_xyvg2 = Utils.castView(view, R.id.tv_xyvg2, "field 'tv_xyvg2'", TextView.class);
    tvXyvg2View = view;
    view.setOnClickListener(view2Click);
    view = Utils.findRequiredView(source, R.id.user_agress_tv2, "method 'onView2Click'");
    userAgressTv2View = view;
    view.setOnClickListener(view2Click);
    view = Utils.findRequiredView(source, R.id.user_private_tv2, "method 'onView2Click'");
    userPrivateTv2View = view;
    view.setOnClickListener(view2Click);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the clearing below, so any later call throws at the check.
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind; code that reads
    // them afterwards gets null.
    target.phone_et = null;
    target.code_et = null;
    target.get_code_tv = null;
    target.login_ll = null;
    target.tv_xyvg = null;
    target.tv_login = null;
    target.phone_login_ll = null;
    target.login_ll2 = null;
    target.pwd_login_ll = null;
    target.phone_et2 = null;
    target.code_et2 = null;
    target.tv_xyvg2 = null;

    // Removing each listener drops the views' link to the listener objects, which capture target.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    loginLlView.setOnClickListener(null);
    loginLlView = null;
    tvXyvgView.setOnClickListener(null);
    tvXyvgView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    forgetPasswordTvView.setOnClickListener(null);
    forgetPasswordTvView = null;
    loginFacebookIvView.setOnClickListener(null);
    loginFacebookIvView = null;
    loginGoogleIvView.setOnClickListener(null);
    loginGoogleIvView = null;
    userAgressTvView.setOnClickListener(null);
    userAgressTvView = null;
    userPrivateTvView.setOnClickListener(null);
    userPrivateTvView = null;
    loginLl2View.setOnClickListener(null);
    loginLl2View = null;
    forgetPasswordTv2View.setOnClickListener(null);
    forgetPasswordTv2View = null;
    tvXyvg2View.setOnClickListener(null);
    tvXyvg2View = null;
    userAgressTv2View.setOnClickListener(null);
    userAgressTv2View = null;
    userPrivateTv2View.setOnClickListener(null);
    userPrivateTv2View = null;
  }
}
