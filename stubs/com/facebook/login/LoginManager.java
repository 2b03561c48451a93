// Stand-in for the Facebook login SDK (not available here). Logging in starts the sign-in screen
// (action "com.facebook.LOGIN") for a result; CallbackManager reads that result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbackManager.callback = null;
    }

    /**
     * Starts one implicit intent only; the SDK picks the Facebook app, a browser tab or its own
     * activity.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN").putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, CallbackManager.REQUEST_CODE);
    }
}
