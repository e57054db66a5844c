/*
 * Generic callback: onResult receives a success value, onError receives a failure.
 */
package com.fenvevel.fun.bean;

public interface ICallback<RESULT> {

    void onResult(RESULT result);

    void onError(Throwable error);

}
