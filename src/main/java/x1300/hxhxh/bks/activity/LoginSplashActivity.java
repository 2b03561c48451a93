/*
 * Runs the start screen's sign-in choices: Facebook, Google, phone, and a guest button whose
 * visibility the server decides each time the screen resumes. Facebook and Google results come
 * back through onActivityResult and are exchanged for Firebase credentials. The resulting Firebase
 * user is then posted by thirdLogin, while guest login goes through requestFactory instead. Both
 * paths end in loginEvent, which stores the returned token and hash. It then opens profile setup
 * on a first login, or the main screen otherwise.
 */
package x1300.hxhxh.bks.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import x1300.hxhxh.bks.BookApplication;
import x1300.hxhxh.bks.MainActivity;
import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.adapter.SplashAdapter;
import x1300.hxhxh.bks.bean.BeforeLoginCheckBean;
import x1300.hxhxh.bks.bean.LoginBean;
import x1300.hxhxh.bks.bean.ThirdLoginBean;
import x1300.hxhxh.bks.http.OkHttpClientManager;
import x1300.hxhxh.bks.http.OnResponseListener;
import x1300.hxhxh.bks.http.ProgressObserver;
import x1300.hxhxh.bks.utils.ACache;
import x1300.hxhxh.bks.utils.AppUtils;
import x1300.hxhxh.bks.utils.FaceBookLoginManager;
import x1300.hxhxh.bks.utils.GoogleLoginManager;
import x1300.hxhxh.bks.utils.SPUtils;
import x1300.hxhxh.bks.view.LetterSpacingTextView;
import x1300.hxhxh.bks.view.scroll.ScollLinearLayoutManager;

public class LoginSplashActivity extends BaseActivity {

    @BindView(R.id.rlv_login_sp)
    RecyclerView mRecyclerView;

    @BindView(R.id.letter_spacing_tv)
    LetterSpacingTextView textView;

    @BindView(R.id.guest_login_tv)
    TextView guest_login_tv;

    /**
     * Set in init. Both provider callbacks use it to sign in and to read the current user.
     */
    private FirebaseAuth mAuth;

    @Override
    protected void bindLayout() {
        setContentView(R.layout.activity_login_splash);
    }

    @Override
    protected void init() {

        QMUIStatusBarHelper.translucent(mContext);

        QMUIStatusBarHelper.setStatusBarDarkMode(mContext);

        mRecyclerView.setAdapter(new SplashAdapter(this));

        mRecyclerView.setLayoutManager(new ScollLinearLayoutManager(this));

        //进行一个滑动的循环设置
        mRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);

        textView.setSpacing(35f);

        textView.setText(getResources().getString(R.string.login_splash1));

        mAuth = FirebaseAuth.getInstance();

        // Registers the Facebook callbacks for this activity, and onDestroy unregisters them. A
        // successful login hands its access token to handleFacebookAccessToken.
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
            public void onError(FacebookException e) {
                toast("FaceBook login failed");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the guest button follows the server's
        // latest answer when the user comes back from another screen.
        beforeLoginCheck();
    }

    @OnClick({R.id.fb_login_ll, R.id.phone_login_ll, R.id.gl_login_ll, R.id.guest_login_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fb_login_ll:
                //进入了Facebook登录
                FaceBookLoginManager.getInstance()
                        .faceBookLogin(this);
                break;
            case R.id.phone_login_ll:
                // The phone screen takes over and this one finishes, so pressing back does not
                // return here.
                PhoneLoginActivity.action(mContext);
                finish();
                break;
            // Google sign-in is started with request code 100, the same code onActivityResult
            // passes to the Google manager to pick up the result.
            case R.id.gl_login_ll:
                //进入了Google的登录
                //首先获取到Google的token
                GoogleLoginManager.initGoogle(this, "YOUR_GOOGLE_WEB_CLIENT_ID", 100);
                break;
            case R.id.guest_login_tv:
                guestLogin();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to both managers, with the Google one given code 100.
        FaceBookLoginManager.getInstance().setOnActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
        GoogleLoginManager.onActivityResult(requestCode, data, 100, new GoogleLoginManager.OnLoginSuccessListener() {
            @Override
            public void onSuccessResult(String idToken) {

                // The Google ID token becomes a Firebase credential; the access-token argument is
                // left null.
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);

                mAuth.signInWithCredential(credential).addOnCompleteListener(LoginSplashActivity.this, task -> {
                    if (task.isSuccessful()) {
                        // The current user can be posted only after Firebase sign-in succeeds. "g"
                        // marks a Google account.
                        FirebaseUser user = mAuth.getCurrentUser();

                        thirdLogin("g", user);

                    } else {
                        toast("Google login failed");
                    }
                });

            }

            @Override
            public void onError() {
                //gmail 登录失败
                toast("Google login failed");
            }
        });
    }

    /**
     * Turns the Facebook access token into a Firebase credential, signs in, and on success posts
     * the user with type "f".
     */
    private void handleFacebookAccessToken(AccessToken token) {

       AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
       mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            thirdLogin("f", user);
                        } else {
                            // If sign in fails, display a message to the user.
                            toast("FaceBook login failed");
                        }
                    }
                });
    }

    private void loginEvent(LoginBean data) {

        if (data != null) {

            // The cached imInit entry is dropped before the new token and hash are stored.
            ACache.get(mContext).remove("imInit");
            SPUtils.put("user_token", data.getUser_token());
            SPUtils.put("user_hash", data.getUser_hash());

            // The server's first-login flag decides the next screen. Either way this screen
            // finishes, so back does not return to it.
            if (data.isFirst_login()) {
                SexBirthdayActivity.action(mContext);
                finish();
            } else {
                MainActivity.toMain(mContext);
                finish();
            }
        } else {
            // A null login result is reported as a failure and the user stays on this screen.
            toast(getString(R.string.logout_failed));
        }
    }

    /**
     * Posts the JSON built by startEncode to /v2/user/login-with-auth. Only a result of 1 with
     * data present counts as a login; a network failure or any other result shows the failure
     * text.
     */
    private void thirdLogin(String loginType, FirebaseUser user) {

        OkHttpClientManager.postJson(BookApplication.http_url + "/v2/user/login-with-auth",
                new OkHttpClientManager.StringCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        toast(getString(R.string.logout_failed));
                    }

                    @Override
                    public void onResponse(String response) {
                        ThirdLoginBean bean =
                                new Gson().fromJson(response, ThirdLoginBean.class);
                        if (bean.getResult() == 1 && bean.getData() != null) {
                            loginEvent(bean.getData());
                        } else {
                            toast(getString(R.string.logout_failed));
                        }
                    }
                }, startEncode(loginType, user));
    }

    /**
     * Builds the request body: the current time in milliseconds, the stored user_token (an empty
     * string if none is stored), the login type, and the Firebase user's uid, email and display
     * name. A JSONException is printed and the object built so far is still returned.
     */
    private JSONObject startEncode(String loginType, FirebaseUser user) {
        JSONObject object = new JSONObject();
        try {
            object.put("s_time", System.currentTimeMillis());
            object.put("user_token", SPUtils.get("user_token", ""));
            //f:facebook,g:googleAccount
            object.put("login_type", loginType);
            object.put("login_user_info", new JSONObject().put("uid", user.getUid())
                    .put("email", user.getEmail()).put("name", user.getDisplayName()));
            // Clipboard text that starts with XHS is sent whole as shareTraceId; any other
            // clipboard content is left out.
            if (AppUtils.getClipboardContent(mContext).startsWith("XHS")) {
                object.put("shareTraceId", AppUtils.getClipboardContent(mContext));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Flag 0 shows the guest button. Any other flag, or a null result, hides it with INVISIBLE,
     * which keeps its space in the layout.
     */
    private void beforeLoginCheck() {
        HashMap<String, String> map = new HashMap<>();
        requestFactory.before_login_check(map, new ProgressObserver<BeforeLoginCheckBean>(new OnResponseListener<BeforeLoginCheckBean>() {
            @Override
            public void onSuccess(BeforeLoginCheckBean result) {
                if (result != null) {
                    if (result.getFlag() == 0) {
                        //需要显示游客
                        guest_login_tv.setVisibility(View.VISIBLE);
                    } else {
                        guest_login_tv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    guest_login_tv.setVisibility(View.INVISIBLE);
                }
            }
        }, mContext, false));
    }

    /**
     * Logs in as a guest, sending the same XHS clipboard trace as startEncode when present, and
     * passes the result to loginEvent.
     */
    private void guestLogin() {

        HashMap<String, String> map = new HashMap<>();
        if (AppUtils.getClipboardContent(mContext).startsWith("XHS")) {
            map.put("shareTraceId", AppUtils.getClipboardContent(mContext));
        }
        requestFactory.login_with_guest(map, new ProgressObserver<LoginBean>(new OnResponseListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                loginEvent(result);
            }
        }, mContext, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the Facebook callbacks set up in init.
        FaceBookLoginManager.getInstance().unRegiestFaceBook();
    }
}
