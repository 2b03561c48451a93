// Stand-in for Firebase Auth (not available here): the signed-in user, one per provider account.
// Its text form is its uid.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return uid;
    }
}
