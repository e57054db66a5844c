/*
 * Base for Runnable tasks that report a typed outcome to an ICallback; subclasses implement run
 * and call notifySuccess or notifyFail.
 */
package com.fenvevel.fun.utils.bill;

import com.fenvevel.fun.bean.ICallback;

public abstract class CallbackTask<RESULT> implements Runnable{
    protected ICallback<RESULT> mCallback;

    public CallbackTask(ICallback<RESULT> callback) {
        mCallback = callback;
    }

    /**
     * Invokes the callback on whatever thread runs the task, with no main-thread hop; a null
     * callback makes both notify methods no-ops.
     */
    public void notifySuccess(RESULT result) {
        if (mCallback != null) {
            mCallback.onResult(result);
        }
    }

    public void notifyFail(Throwable e) {
        if (mCallback != null) {
            mCallback.onError(e);
        }
    }

}
