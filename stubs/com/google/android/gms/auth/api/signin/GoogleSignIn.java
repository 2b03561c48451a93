// Stand-in for Google sign-in (play-services-auth, not available here). The sign-in screen's
// result carries the account's ID token as the extra "id_token"; no result is a cancel.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        // Any non-null intent succeeds here, token or not; the library fails a cancelled sign-in.
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra("id_token")));
    }
}
