/*
 * Each backend endpoint is a method that posts to BookApplication.http_url plus its path, so
 * http_url must be set before the first call. Every method goes through post, which starts the
 * observer, sends the request through OkHttpClientManager, and handles the answer on the main
 * thread.
 */
package x1300.hxhxh.bks.http;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

import x1300.hxhxh.bks.BookApplication;
import x1300.hxhxh.bks.bean.BeforeLoginCheckBean;
import x1300.hxhxh.bks.bean.LoginBean;
import x1300.hxhxh.bks.bean.ResponseBean;
import x1300.hxhxh.bks.bean.UserInfoData;
import x1300.hxhxh.bks.bean.appInitBean;
import x1300.hxhxh.bks.utils.SPUtils;

/**
 * The backend's calls. Each sends its parameters and the saved user_token as JSON. A call typed
 * ResponseBean gets the whole answer; any other gets the answer's data, or null when the backend
 * refuses, whose message is then shown.
 */
public class RequestFactory {

    /**
     * One Gson instance, reused for both parses of every answer.
     */
    private final Gson gson = new Gson();

    public void before_login_check(HashMap<String, String> map, ProgressObserver<BeforeLoginCheckBean> observer) {
        post("/v2/user/before-login-check", map, BeforeLoginCheckBean.class, observer);
    }

    public void login_with_guest(HashMap<String, String> map, ProgressObserver<LoginBean> observer) {
        post("/v2/user/login-with-guest", map, LoginBean.class, observer);
    }

    /**
     * Typed ResponseBean, so its observer gets the whole answer even when result is not 1, and
     * must check isSuccess itself.
     */
    public void loginSendSms(HashMap<String, String> map, ProgressObserver<ResponseBean> observer) {
        post("/v2/user/login-send-sms", map, ResponseBean.class, observer);
    }

    public void phoneLogin(HashMap<String, String> map, ProgressObserver<LoginBean> observer) {
        post("/v2/user/login-with-phone", map, LoginBean.class, observer);
    }

    public void passwordLogin(HashMap<String, String> map, ProgressObserver<LoginBean> observer) {
        post("/v2/user/login-with-password", map, LoginBean.class, observer);
    }

    public void mine_user_info(HashMap<String, String> map, ProgressObserver<UserInfoData> observer) {
        post("/v2/user/mine-user-info", map, UserInfoData.class, observer);
    }

    public void appInit(HashMap<String, String> map, ProgressObserver<appInitBean> observer) {
        post("/v2/app/init", map, appInitBean.class, observer);
    }

    public void update_info(HashMap<String, String> map, ProgressObserver<ResponseBean> observer) {
        post("/v2/user/update-info", map, ResponseBean.class, observer);
    }

    private <T> void post(String path, HashMap<String, String> map, final Class<T> type, final ProgressObserver<T> observer) {
        // Writes into the caller's own map, replacing any user_token entry already there; the
        // map's entries become the fields of the JSON body.
        map.put("user_token", SPUtils.get("user_token", ""));
        // Called before sending, so the dialog is up before any answer can arrive.
        observer.onStart();
        OkHttpClientManager.postJson(BookApplication.http_url + path, new OkHttpClientManager.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On a network or body-read failure the listener is never called; the dialog is
                // dismissed and the network-error toast is shown.
                observer.onFailure();
            }

            @Override
            public void onResponse(String response) {
                // The first parse reads only result, message and data; data stays as raw JSON for
                // the second parse.
                ResponseBean bean = gson.fromJson(response, ResponseBean.class);
                if (type == ResponseBean.class) {
                    observer.onNext(type.cast(bean));
                } else if (bean.isSuccess()) {
                    // For example, a phoneLogin answer with result 1 and a data object becomes a
                    // LoginBean built from data alone.
                    observer.onNext(gson.fromJson(bean.data, type));
                } else {
                    observer.onError(bean.message);
                    // After the toast, null goes to the listener, and this onNext also dismisses
                    // the dialog, so listeners of these calls must accept null.
                    observer.onNext(null);
                }
            }
        }, new JSONObject(map));
    }
}
