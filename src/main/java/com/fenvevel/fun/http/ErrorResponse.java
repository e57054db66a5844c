/*
 * The error body of an unsuccessful reply, read by ResponseException.valueOf.
 */
package com.fenvevel.fun.http;

public class ErrorResponse {
    private String errorMessage;
    private int errorCode;
    private String errorType;

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }
}
