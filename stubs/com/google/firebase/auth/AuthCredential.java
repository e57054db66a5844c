/* Stand-in for Firebase Auth (com.google.firebase.auth), a sign-in service that can't be had here: a credential is the provider's ID token. */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
