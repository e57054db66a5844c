/* Stand-in for Firebase Auth (com.google.firebase.auth), a sign-in service that can't be had here: the user's ID token is the provider token it signed in with. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String mIdToken;

    FirebaseUser(String idToken) {
        mIdToken = idToken;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return new Task<>(new GetTokenResult(mIdToken), null);
    }
}
