/*
 * The server's reply envelope with a typed payload: code, message and data, as in bean/BaseBean.
 */
package com.fenvevel.fun.http;

public class HttpResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
