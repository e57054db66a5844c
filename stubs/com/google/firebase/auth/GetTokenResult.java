/* Stand-in for Firebase Auth (com.google.firebase.auth), a sign-in service that can't be had here. */
package com.google.firebase.auth;

public class GetTokenResult {
    private final String mToken;

    GetTokenResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
