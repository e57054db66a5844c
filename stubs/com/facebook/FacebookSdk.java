/* Stand-in for the Facebook SDK (com.facebook), a sign-in service that can't be had here. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
