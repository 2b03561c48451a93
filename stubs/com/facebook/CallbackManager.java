// Stand-in for the Facebook login SDK (not available here). Turns the sign-in screen's result
// into the registered callback: RESULT_OK with the extra "access_token" is a success, RESULT_OK
// without it an error, anything else a cancel.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

/**
 * The SDK's CallbackManager is an interface; here it is a class whose public callback field
 * LoginManager sets.
 */
public class CallbackManager {

    /** The request code of the sign-in screen. */
    public static final int REQUEST_CODE = 64206;

    public FacebookCallback<LoginResult> callback;

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
        } else if (token == null) {
            callback.onError(new FacebookException("no access token"));
        } else {
            callback.onSuccess(new LoginResult(new AccessToken(token)));
        }
        return true;
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
