/*
 * Google sign-in in two steps. initGoogle starts the sign-in screen for a result under a request
 * code. The caller's onActivityResult then passes that result to onActivityResult, which calls the
 * listener exactly once for the matching code: with the ID token, or with onError.
 */
package x1300.hxhxh.bks.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

/**
 * Google sign-in: starts it for a result and reads the account's ID token back.
 */
public class GoogleLoginManager {

    /**
     * requestIdToken(clientId) is what makes the returned account carry an ID token; without it,
     * getIdToken would give null.
     */
    public static void initGoogle(Activity activity, String clientId, int requestCode) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId).build();
        // The same requestCode must be passed as expectedCode later, or the result is ignored.
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), requestCode);
    }

    /** Answers only a result for expectedCode: the ID token, or onError when there is none. */
    public static void onActivityResult(int requestCode, Intent data, int expectedCode, OnLoginSuccessListener listener) {
        // Results for other request codes return without calling the listener, so one
        // onActivityResult can serve several flows.
        if (requestCode != expectedCode) {
            return;
        }
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            if (account.getIdToken() != null) {
                listener.onSuccessResult(account.getIdToken());
                return;
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
        // Reached either after an exception or when the token is null, so every matching result
        // ends in exactly one listener call.
        listener.onError();
    }

    public interface OnLoginSuccessListener {

        void onSuccessResult(String idToken);

        void onError();
    }
}
