/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a push service that can't be had here: a message is its data map. */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    public Map<String, String> getData() {
        return mData;
    }
}
