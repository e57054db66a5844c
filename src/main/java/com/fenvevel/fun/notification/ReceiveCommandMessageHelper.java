/*
 * Keeps one process-wide set of command message ids that AppFirebaseMessagingService consults to
 * drop repeated pushes. The single instance is created lazily, and the volatile field plus
 * double-checked locking lets concurrent callers share it.
 */
package com.fenvevel.fun.notification;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

public class ReceiveCommandMessageHelper {

    private static final String TAG = "CommandMessageHelper";

    private static volatile ReceiveCommandMessageHelper INSTANCE;

    /**
     * All access in isMessageIdAvailable synchronizes on this set, because pushes may be handled
     * on more than one thread.
     */
    public ArraySet<String> messageIds = new ArraySet<>();

    public static ReceiveCommandMessageHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (ReceiveCommandMessageHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReceiveCommandMessageHelper();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isMessageIdAvailable(String messageId) {
        Log.i(TAG, "handlePushMessage messageId :" + messageId);
        if (TextUtils.isEmpty(messageId)) {
            return true;
        }
        synchronized (messageIds) {
            // The first sighting of an id is recorded and accepted. The second sighting is
            // rejected and removes the id, so a third sighting of "m1" is accepted again.
            if (messageIds.add(messageId)) {
                return true;
            } else {
                messageIds.remove(messageId);
                return false;
            }
        }
    }

}
