/*
 * Holds one shared Facebook sign-in setup. initFaceBook remembers the activity and registers a
 * fresh CallbackManager whose callback forwards success, cancel and error to the listener.
 * faceBookLogin starts the sign-in. The activity's onActivityResult must pass its results to
 * setOnActivityResult, which feeds the CallbackManager, and only that makes the listener fire.
 * unRegiestFaceBook clears the setup, so initFaceBook must run again before the next sign-in.
 */
package x1300.hxhxh.bks.utils;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

/**
 * Facebook sign-in for the screen that last called initFaceBook.
 */
public class FaceBookLoginManager {

    /**
     * Created eagerly, so every caller shares one callbackManager and one activity field.
     */
    private static final FaceBookLoginManager instance = new FaceBookLoginManager();

    private CallbackManager callbackManager;
    private Activity activity;

    public static FaceBookLoginManager getInstance() {
        return instance;
    }

    public void initFaceBook(Activity activity, final OnLoginSuccessListener listener) {
        this.activity = activity;
        // A new manager replaces the previous one in this object, so results go only to the
        // listener given last.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                listener.OnSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                listener.onError(error);
            }
        });
    }

    /**
     * The activity passed here is not stored; without an earlier initFaceBook, the result reaches
     * no listener.
     */
    public void faceBookLogin(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    public void setOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Null before initFaceBook or after unRegiestFaceBook; results are then dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called from onDestroy. A screen closing after the next one has called initFaceBook leaves
     * that one's registration alone.
     */
    public void unRegiestFaceBook() {
        // Acts only when the remembered activity reports itself destroyed.
        if (activity != null && activity.isDestroyed()) {
            LoginManager.getInstance().unregisterCallback(callbackManager);
            // With the manager cleared, setOnActivityResult ignores later results until
            // initFaceBook runs again.
            callbackManager = null;
            activity = null;
        }
    }

    public interface OnLoginSuccessListener {

        void OnSuccess(LoginResult loginResult);

        void onCancel();

        void onError(FacebookException e);
    }
}
