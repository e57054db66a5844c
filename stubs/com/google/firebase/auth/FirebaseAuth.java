/*
 * Stand-in for Firebase Auth (com.google.firebase.auth), a sign-in service that can't be had here:
 * a credential with a token signs its user in at once, until signOut.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth sInstance = new FirebaseAuth();
    private FirebaseUser mCurrentUser;

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return new Task<>(null, new IllegalArgumentException("no ID token"));
        }
        mCurrentUser = new FirebaseUser(credential.idToken);
        return new Task<>(new AuthResult(mCurrentUser), null);
    }

    public FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    public void signOut() {
        mCurrentUser = null;
    }
}
