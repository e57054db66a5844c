/* Stand-in for Google sign-in (com.google.android.gms.auth.api.signin), a sign-in service that can't be had here: a signed-in account is its ID token. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String mIdToken;

    public GoogleSignInAccount(String idToken) {
        mIdToken = idToken;
    }

    public String getIdToken() {
        return mIdToken;
    }
}
