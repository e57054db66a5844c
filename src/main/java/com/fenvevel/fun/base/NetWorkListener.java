/*
 * Request outcome callback with untyped varargs for success or failure.
 */
package com.fenvevel.fun.base;

public interface NetWorkListener {

    /**
     * 请求成功
     *
     * @param args
     */

    void Success(Object... args);

    /**
     * 请求失败
     * @param args
     */
    void Error(Object... args);

}
