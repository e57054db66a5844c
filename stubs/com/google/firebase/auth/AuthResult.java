/* Stand-in for Firebase Auth (com.google.firebase.auth), a sign-in service that can't be had here. */
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser mUser;

    AuthResult(FirebaseUser user) {
        mUser = user;
    }

    public FirebaseUser getUser() {
        return mUser;
    }
}
