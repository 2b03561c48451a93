/*
 * Runs a login screen with two forms: phone number plus SMS code, and phone number plus password.
 * It also offers Facebook and Google sign-in through Firebase. Text watchers recolour each form's
 * login button as the fields fill, and the click handlers validate input and send the matching
 * request. Every successful path ends in loginEvent, which stores the token and hash, then either
 * opens profile setup on a first login or fetches user info and opens the main screen. The chosen
 * area code arrives through EventBus and both forms share it, while cached app-init data supplies
 * the terms and privacy links.
 */
package x1300.hxhxh.bks.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import x1300.hxhxh.bks.BookApplication;
import x1300.hxhxh.bks.MainActivity;
import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.bean.LoginBean;
import x1300.hxhxh.bks.bean.ResponseBean;
import x1300.hxhxh.bks.bean.ThirdLoginBean;
import x1300.hxhxh.bks.bean.UserInfoData;
import x1300.hxhxh.bks.bean.appInitBean;
import x1300.hxhxh.bks.http.OkHttpClientManager;
import x1300.hxhxh.bks.http.OnResponseListener;
import x1300.hxhxh.bks.http.ProgressObserver;
import x1300.hxhxh.bks.utils.ACache;
import x1300.hxhxh.bks.utils.AppUtils;
import x1300.hxhxh.bks.utils.BookHelperUtils;
import x1300.hxhxh.bks.utils.EventMessage;
import x1300.hxhxh.bks.utils.FaceBookLoginManager;
import x1300.hxhxh.bks.utils.GoogleLoginManager;
import x1300.hxhxh.bks.utils.SPUtils;
import x1300.hxhxh.bks.view.ClearEditText;

/**
 * 手机登录
 */
public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.phone_et)
    ClearEditText phone_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.get_code_tv)
    TextView get_code_tv;
    @BindView(R.id.login_ll)
    LinearLayout login_ll;
    @BindView(R.id.tv_xyvg)
    TextView tv_xyvg;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.phone_login_ll)
    LinearLayout phone_login_ll;
    @BindView(R.id.login_ll2)
    LinearLayout login_ll2;
    @BindView(R.id.pwd_login_ll)
    LinearLayout pwd_login_ll;
    @BindView(R.id.phone_et2)
    ClearEditText phone_et2;
    @BindView(R.id.code_et2)
    EditText code_et2;


    @BindView(R.id.tv_xyvg2)
    TextView tv_xyvg2;
    /**
     * True while the SMS-code form is shown; tv_login flips it and swaps which of phone_login_ll
     * and pwd_login_ll is visible.
     */
    private boolean isPhone = true;

    private FirebaseAuth mAuth;
    /**
     * Obtained in init and used to hide the soft keyboard just before each request is sent.
     */
    private InputMethodManager imm;


    /**
     * Shared by both forms: the watchers and click handlers overwrite it from whichever field
     * changed last, so each click handler re-reads its own field before sending.
     */
    private String phone = "";
    private String code = "";
    /**
     * Area code sent with every request; "86" also switches on the 11-character checks and the
     * input length filter, and noteEvent replaces it.
     */
    private String phone_area_code = "86";
    private CountDownTimer countDownTimer;
    /**
     * Set by the first countdown tick, which CountDownTimer delivers right after start, so
     * get_code_tv taps are ignored until onFinish clears it.
     */
    private boolean mCountDownTill;
    /**
     * Starts this screen from any context; no extras are passed.
     */
    public static void action(Context context) {
        context.startActivity(new Intent(context, PhoneLoginActivity.class));
    }
    /**
     * Cached app-init data. When nothing was cached it stays null until appInit succeeds, and the
     * terms and privacy links do nothing meanwhile.
     */
    private appInitBean appInitBean;

    @Override
    protected void bindLayout() {
        setContentView(R.layout.activity_phone_login);
    }

    @Override
    protected void init() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();

        // Registered here and unregistered in onDestroy; noteEvent receives area-code selections
        // through it.
        EventBus.getDefault().register(this);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        // The Facebook callbacks are registered once here. A successful login hands its access
        // token to handleFacebookAccessToken, which exchanges it for a Firebase user.
        FaceBookLoginManager.getInstance().initFaceBook(this, new FaceBookLoginManager.OnLoginSuccessListener() {
            @Override
            public void OnSuccess(LoginResult loginResult) {
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                toast("FaceBook login cancel");
            }

            @Override
            public void onError(FacebookException error) {
                toast("FaceBook login failed");
            }
        });

        // Reads the init data an earlier appInit cached under "app_init"; only when nothing is
        // cached is it fetched again.
        appInitBean = (x1300.hxhxh.bks.bean.appInitBean) ACache.get(mContext).getAsObject("app_init");
        if (appInitBean == null) {
            appInit();
        }
    }

    private void initView() {
        // Each watcher reacts only after the text has changed; the SMS-form fields drive
        // changeLoginLL and the password-form fields drive changePwdLoginLL.
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginLL();
            }
        });
        code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginLL();
            }
        });
        phone_et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePwdLoginLL();
            }
        });
        code_et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePwdLoginLL();
            }
        });
    }

    /**
     * Recolours the SMS login button; it is active only when the phone has exactly 11 characters
     * and the code exactly 6. For example, "13800000000" with "123456" gives the active shape,
     * while a 5-digit code leaves it grey. Only the look changes, and the click handler repeats
     * its own checks.
     */
    private void changeLoginLL() {
        phone = phone_et.getText().toString();
        code = code_et.getText().toString();
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(code)&&code.length()==6) {
            login_ll.setBackground(getDrawable(R.drawable.shape_21_ff2442));
        } else {
            login_ll.setBackground(getDrawable(R.drawable.shape_25_666666));
        }
    }

    /**
     * Same as changeLoginLL for the password form, except the password needs 6 or more characters,
     * so an 8-character password qualifies.
     */
    private void changePwdLoginLL() {
        phone = phone_et2.getText().toString();
        user_password = code_et2.getText().toString();
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(user_password)&& user_password.length()>=6) {
            login_ll2.setBackground(getDrawable(R.drawable.shape_21_ff2442));
        } else {
            login_ll2.setBackground(getDrawable(R.drawable.shape_25_666666));
        }
    }

    /**
     * Handles the SMS form, the shared links and the third-party buttons; password-form clicks go
     * to onView2Click instead.
     */
    @OnClick({R.id.get_code_tv, R.id.login_ll, R.id.tv_xyvg, R.id.tv_login, R.id.iv_back, R.id.forget_password_tv, R.id.login_facebook_iv, R.id.login_google_iv, R.id.user_agress_tv, R.id.user_private_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back opens the splash login screen explicitly and then closes this one.
                startActivity(new Intent(mContext, LoginSplashActivity.class));
                finish();
                break;
            case R.id.get_code_tv:
                phone = phone_et.getText().toString();
                // Only area code "86" enforces a minimum of 11 characters; with any other code,
                // any non-empty number passes.
                if (TextUtils.isEmpty(phone) || ("86".equals(phone_area_code) && phone.length() < 11)) {
                    toast(getString(R.string.please_input_corrent_num));
                    return;
                }
                // A second tap while the 60-second countdown runs is dropped, so no extra SMS is
                // requested.
                if (mCountDownTill) {
                    return;
                }
                imm.hideSoftInputFromWindow(get_code_tv.getWindowToken(), 0);

                getCode(phone_area_code, phone);
                break;

            // Same phone check as get_code_tv, then a code of at least 6 characters. The button's
            // grey or red colour is not consulted, so a tap on a grey button still reaches these
            // checks.
            case R.id.login_ll:
                phone = phone_et.getText().toString();
                code = code_et.getText().toString();
                if (TextUtils.isEmpty(phone) || ("86".equals(phone_area_code) && phone.length() < 11)) {
                    toast(getString(R.string.please_input_corrent_num));
                    return;
                }
                if (TextUtils.isEmpty(code) || code.length() < 6) {
                    toast(getString(R.string.please_input_corrent_num2));
                    return;
                }

                imm.hideSoftInputFromWindow(login_ll.getWindowToken(), 0);
                phoneLogin(phone_area_code);
                break;
            case R.id.tv_xyvg:
                NumberSelActivity.action(mContext);
                break;
            case R.id.tv_login:
                // Toggles the forms; the label always names the mode that the next tap switches
                // to.
                if (isPhone) {
                    phone_login_ll.setVisibility(View.GONE);
                    pwd_login_ll.setVisibility(View.VISIBLE);
                    isPhone = false;
                    tv_login.setText(getResources().getString(R.string.verification_code_login));
                } else {
                    phone_login_ll.setVisibility(View.VISIBLE);
                    pwd_login_ll.setVisibility(View.GONE);
                    isPhone = true;
                    tv_login.setText(getResources().getString(R.string.password_login));
                }
                break;
            case R.id.forget_password_tv:// 忘记密码
                ForgetPwdPhoneActivity.action(mContext);
                break;

            // The Facebook result comes back through onActivityResult, which forwards it to
            // FaceBookLoginManager, and from there to the listener set in init.
            case R.id.login_facebook_iv:
                FaceBookLoginManager.getInstance().faceBookLogin(this);
                break;
            case R.id.login_google_iv:
                // The request code 100 passed here must equal the one given to
                // GoogleLoginManager.onActivityResult, or the Google result is never routed to its
                // listener.
                GoogleLoginManager.initGoogle(this, "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com", 100);
                break;

            case R.id.user_agress_tv:
                // Without init data or its about section the tap is silently ignored.
                if (appInitBean != null && appInitBean.getApp_about() != null) {
                    WebViewActivity.action(mContext, "", appInitBean.getApp_about().getApp_terms_url());
                }
                break;
            case R.id.user_private_tv:
                if (appInitBean != null && appInitBean.getApp_about() != null) {
                    WebViewActivity.action(mContext, "", appInitBean.getApp_about().getApp_privacy_policy_url());
                }
                break;


        }
    }
    /**
     * Password typed in the password form, kept next to phone for passwordLogin.
     */
    private String user_password = "";
    /**
     * Password-form counterpart of onViewClick; the same area-code picker, reset and links are
     * wired to the second set of views.
     */
    @OnClick({R.id.login_ll2, R.id.forget_password_tv2, R.id.tv_xyvg2,  R.id.user_agress_tv2, R.id.user_private_tv2})
    public void onView2Click(View view) {
        switch (view.getId()) {
            case R.id.tv_xyvg2:
                NumberSelActivity.action(mContext);
                break;
            case R.id.forget_password_tv2:// 忘记密码
                ForgetPwdPhoneActivity.action(mContext);
                break;
            case R.id.user_agress_tv2:
                if (appInitBean != null && appInitBean.getApp_about() != null) {
                    WebViewActivity.action(mContext, "", appInitBean.getApp_about().getApp_terms_url());
                }
                break;
            case R.id.user_private_tv2:
                if (appInitBean != null && appInitBean.getApp_about() != null) {
                    WebViewActivity.action(mContext, "", appInitBean.getApp_about().getApp_privacy_policy_url());
                }
                break;
            case R.id.login_ll2:
                phone = phone_et2.getText().toString();
                user_password = code_et2.getText().toString();
                if (TextUtils.isEmpty(phone) || ("86".equals(phone_area_code) && phone.length() < 11)) {
                    toast(getString(R.string.please_input_corrent_num));
                    return;
                }
                // Same 6-character minimum as changePwdLoginLL, but here a shorter password gets a
                // toast and no request is sent.
                if (TextUtils.isEmpty(user_password) || user_password.length() < 6) {
                    toast(getString(R.string.please_input_pwd));
                    return;
                }

                imm.hideSoftInputFromWindow(pwd_login_ll.getWindowToken(), 0);
                passwordLogin();
                break;


        }
    }

    /**
     * Requests an SMS code and, only when the server reports success, starts a 60-second timer
     * that ticks every second. On failure the server message is toasted and the button stays
     * usable at once.
     */
    private void getCode(String phone_area_code, String user_phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone_area_code", phone_area_code);
        map.put("user_phone", user_phone);
        requestFactory.loginSendSms(map, new ProgressObserver<ResponseBean>(new OnResponseListener<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                if (data.isSuccess()) {
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            mCountDownTill = true;
                            // Shows whole seconds left before the resend label; for example, l =
                            // 42 500 ms gives "(42s)".
                            get_code_tv.setText("(" + l / 1000 + "s)" + getString(R.string.send_code_btn_re));
                        }

                        @Override
                        public void onFinish() {
                            // Clears the lock and restores the label so that a new code can be
                            // requested.
                            mCountDownTill = false;
                            get_code_tv.setText(getString(R.string.get_verification_code));
                        }
                    }.start();
                } else {
                    toast(data.message);
                }
            }
        }, mContext, false));
    }

    /**
     * Sends phone, code and area code; phone and code must already hold the values the click
     * handler just read.
     */
    private void phoneLogin(String phone_area_code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone_area_code", phone_area_code);
        map.put("user_phone", phone);
        map.put("user_code", code);
        // Clipboard text starting with "XHS" is sent as shareTraceId; any other clipboard content
        // is ignored.
        if (AppUtils.getClipboardContent(mContext).startsWith("XHS")) {
            map.put("shareTraceId", AppUtils.getClipboardContent(mContext));
        }
        requestFactory.phoneLogin(map, new ProgressObserver<LoginBean>(new OnResponseListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                loginEvent(data);
            }
        }, mContext, true));
    }

    /**
     * Password counterpart of phoneLogin: it sends user_password instead of user_code, and both
     * end in loginEvent.
     */
    private void passwordLogin() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone_area_code", phone_area_code);
        map.put("user_phone", phone);
        map.put("user_password", user_password);
        if (AppUtils.getClipboardContent(mContext).startsWith("XHS")) {
            map.put("shareTraceId", AppUtils.getClipboardContent(mContext));
        }
        requestFactory.passwordLogin(map, new ProgressObserver<LoginBean>(new OnResponseListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                loginEvent(data);
            }
        }, mContext, true));
    }

    /**
     * Common end of every login path, including thirdLogin. A null bean toasts an error and leaves
     * the screen open.
     */
    private void loginEvent(LoginBean bean) {
        if (bean != null) {

            ACache.get(mContext).remove("imInit");
            // Token and hash go to preferences before any follow-up call; startEncode later reads
            // user_token back from there.
            SPUtils.put("user_token", bean.getUser_token());
            SPUtils.put("user_hash", bean.getUser_hash());
            // A first login goes straight to SexBirthdayActivity without fetching user info.
            if (bean.isFirst_login()) {
                SexBirthdayActivity.action(mContext);
                finish();
            } else {
                getData();
            }
        } else {
            toast(getString(R.string.logout_failed));
        }
    }

    /**
     * Fetches the profile of the account just logged in and caches it under "userInfoData", then
     * opens the main screen and closes this one. A null result leaves the user here with no
     * message.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        requestFactory.mine_user_info(map, new ProgressObserver<UserInfoData>(new OnResponseListener<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData data) {
                if (data != null) {
                    ACache.get(mContext).put("userInfoData", data);

                    MainActivity.toMain(mContext);
                    finish();
                }
            }
        }, mContext, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from updating get_code_tv after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Releases the Facebook callbacks registered in init.
        FaceBookLoginManager.getInstance().unRegiestFaceBook();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views. Only the "number_success" tag is handled,
     * and its object must be the area-code String or the cast fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noteEvent(EventMessage message) {
        String tag = message.getTag();
        if (tag.equals("number_success")) {
            phone_area_code = (String) message.getObj();
            tv_xyvg.setText("+" + phone_area_code);
            tv_xyvg2.setText("+" + phone_area_code);

            tv_xyvg.setTextColor(getResources().getColor(R.color.color_333333));
            tv_xyvg2.setTextColor(getResources().getColor(R.color.color_333333));

            // Clearing the numbers fires the watchers, so both login buttons fall back to grey and
            // phone becomes empty.
            phone_et.setText("");
            phone_et2.setText("");
            // "86" caps input at 11 characters; any other code sets a filter of Integer.MAX_VALUE,
            // which removes the cap in practice.
            if ("86".equals(phone_area_code)) {
                phone_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                phone_et2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                phone_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
                phone_et2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first and then to the Google manager, with
        // request code 100 matching the initGoogle call in onViewClick.
        FaceBookLoginManager.getInstance().setOnActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        GoogleLoginManager.onActivityResult(requestCode, data, 100, new GoogleLoginManager.OnLoginSuccessListener() {
            @Override
            public void onSuccessResult(String token) {
                // The Google token becomes a Firebase credential; on success the current Firebase
                // user goes to thirdLogin with type "g".
                AuthCredential credential = GoogleAuthProvider.getCredential(token, null);
                mAuth.signInWithCredential(credential)
                        .addOnCompleteListener(PhoneLoginActivity.this, task -> {
                            if (task.isSuccessful()) {
                                //Firebase回调
                                FirebaseUser user = mAuth.getCurrentUser();
                                thirdLogin("g", user);
                            } else {
                                toast("Google login failed");
                            }
                        });
            }

            @Override
            public void onError() {
                toast("Google login failed");
            }
        });
    }

    private void handleFacebookAccessToken(AccessToken accessToken) {
        // Exchanges the Facebook token for a Firebase credential and signs in. Success passes the
        // current Firebase user to thirdLogin with type "f", and failure only toasts.
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            //Firebase回调
                            FirebaseUser user = mAuth.getCurrentUser();
                            thirdLogin("f", user);
                        } else {
                            toast("FaceBook login failed");
                        }
                    }
                });
    }

    /**
     * Posts the Firebase identity as JSON to login-with-auth. Only result 1 with non-null data
     * reaches loginEvent, so the rest of the flow matches phone and password login. Network
     * failures and any other result show the same error toast.
     */
    private void thirdLogin(String login_type, FirebaseUser user) {
        OkHttpClientManager.postJson(BookApplication.http_url + "/v2/user/login-with-auth", new OkHttpClientManager.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                toast(getString(R.string.logout_failed));
            }

            @Override
            public void onResponse(String res) {
                ThirdLoginBean bean = new Gson().fromJson(res, ThirdLoginBean.class);
                if (bean.getResult() == 1 && bean.getData() != null) {
                    loginEvent(bean.getData());

                } else {
                    toast(getString(R.string.logout_failed));
                }
            }
        }, startEncode(login_type, user));
    }

    /**
     * Builds the request body from the time in milliseconds, any stored user_token (empty string
     * if none), the login type, and the Firebase uid, email and display name. A JSONException is
     * only printed, so the partly filled object is still returned and sent.
     */
    private JSONObject startEncode(String login_type, FirebaseUser user) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("s_time", System.currentTimeMillis());
            jsonObject.put("user_token", SPUtils.get("user_token", ""));
            jsonObject.put("login_type", login_type);
            jsonObject.put("login_user_info", new JSONObject().put("uid", user.getUid())
                    .put("email", user.getEmail()).put("name", user.getDisplayName()));
            // Same clipboard rule as the phone and password logins: only text starting with "XHS"
            // is attached.
            if (AppUtils.getClipboardContent(mContext).startsWith("XHS")) {
                jsonObject.put("shareTraceId", AppUtils.getClipboardContent(mContext));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
    /**
     * Fetches app-init data and caches it under "app_init" so later launches skip this call. It
     * also keeps the data for the link buttons and sets BookHelperUtils.mNewTabBean from its
     * new-tab field; a null result changes nothing.
     */
    private void appInit() {
        HashMap<String, String> map = new HashMap<>();
        requestFactory.appInit(map, new ProgressObserver<appInitBean>(new OnResponseListener<appInitBean>() {
            @Override
            public void onSuccess(appInitBean data) {
                if (data != null) {
                    ACache.get(mContext).put("app_init", data);

                    appInitBean = data;

                    BookHelperUtils.mNewTabBean = data.getNew_tab();
                }
            }
        }, mContext, false));
    }


}
