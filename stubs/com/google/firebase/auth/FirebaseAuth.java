// Stand-in for Firebase Auth (not available here). A credential with a token signs in the user of
// that provider account; an empty one fails the task. Tasks come from the real play-services-tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("empty " + credential.provider + " credential"));
        }
        // Uid embeds the token, so each new token yields another user, unlike Firebase's
        // per-account uid.
        currentUser = new FirebaseUser(credential.provider + ":" + credential.token);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
