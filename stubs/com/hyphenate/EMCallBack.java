/* Stand-in for the Easemob IM SDK (com.hyphenate), a service that cannot be had here; see chat/EMClient. */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
