/* Stand-in for the Easemob IM SDK (com.hyphenate), a service that can't be had here: the signed-in user's IM profile, kept by the API replacement (im/updateOwnInfo). */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMValueCallBack;

public class EMUserInfoManager {
    private final EMClient mClient;

    EMUserInfoManager(EMClient client) {
        mClient = client;
    }

    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callback) {
        mClient.execute(() -> {
            String error = mClient.getCurrentUser() == null ? "not logged in" : mClient.post("im/updateOwnInfo", userInfo);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error == null) {
                    callback.onSuccess(userInfo.userId);
                } else {
                    callback.onError(EMClient.ERROR_SEND, error);
                }
            });
        });
    }
}
