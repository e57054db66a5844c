/*
 * Payment result callback: a failure message, or plain success.
 */
package com.fenvevel.fun.base;

/**
 * <p>描述：支付回调</p>
 */
public abstract class BasePayCallBack {
    public abstract void onError(String msg);

    public abstract void onSuccess();
}
