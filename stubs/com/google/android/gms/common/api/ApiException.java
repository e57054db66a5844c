/* Stand-in for Google Play services (com.google.android.gms.common.api), a sign-in service that can't be had here: a failed call with its status code. */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int mStatusCode;

    public ApiException(int statusCode) {
        super("status " + statusCode);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
