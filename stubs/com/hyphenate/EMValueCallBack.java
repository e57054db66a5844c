/* Stand-in for the Easemob IM SDK (com.hyphenate), a service that cannot be had here; see chat/EMClient. */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
