/* Stand-in for the Facebook SDK (com.facebook), a sign-in service that can't be had here. */
package com.facebook;

public class AccessToken {
    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
