/* Stand-in for Firebase (com.google.firebase), a service that can't be had here. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp sInstance = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return sInstance;
    }
}
