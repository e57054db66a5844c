package com.fenvevel.fun.bean;

public class SimpleResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Code 401 is the server's answer to a missing, unknown or expired session token. */
    public boolean isTokenTimeout() {
        return code == 401;
    }
}
