/*
 * Stand-in for Google sign-in (com.google.android.gms.auth.api.signin), a sign-in service that
 * can't be had here. There is no account picker: the sign-in intent names no activity, and the
 * result that comes back for it carries the chosen account's ID token as GoogleSignIn.EXTRA_ID_TOKEN.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
