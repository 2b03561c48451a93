/*
 * Sends a JSON body by POST through one shared OkHttpClient and hands the outcome to a
 * StringCallback on the main thread. The call is queued, so postJson returns at once. The network
 * work and the body read happen on OkHttp's threads, and the Handler on the main looper runs each
 * callback.
 */
package x1300.hxhxh.bks.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Posts JSON to the backend and answers on the main thread.
 */
public class OkHttpClientManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * A single client for every call, so all calls share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postJson(String url, final StringCallback callback, JSONObject json) {
        final Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final String body = response.body().string();
                    mainHandler.post(() -> callback.onResponse(body));
                } catch (IOException e) {
                    // A failed body read is reported like a network failure, so the callback gets
                    // exactly one of its two methods.
                    onFailure(call, e);
                }
            }
        });
    }

    public interface StringCallback {

        void onFailure(Request request, IOException e);

        void onResponse(String response);
    }
}
