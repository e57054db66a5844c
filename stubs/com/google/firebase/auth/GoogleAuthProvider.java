/* Stand-in for Firebase Auth (com.google.firebase.auth), a sign-in service that can't be had here. */
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
