/*
 * Turns an unsuccessful Retrofit response into an IOException that carries the server's error
 * message, code and type. valueOf parses the error body as ErrorResponse; if that fails for any
 * reason, it falls back to a generic message with the HTTP status code as errorCode.
 */
package com.fenvevel.fun.http;

import com.fenvevel.fun.utils.GsonConverter;

import java.io.IOException;

import retrofit2.Response;

public class ResponseException extends IOException {

    private static final long serialVersionUID = -1290469364088059886L;

    private int errorCode;
    private String errorType;

    public static ResponseException valueOf(Response response) {
        try {
            // Any exception here lands in the catch: a null error body, an unreadable body, bad
            // JSON, or a null parse result that makes the constructor throw.
            ErrorResponse errorResponse = GsonConverter.fromJson(response.errorBody().string(), ErrorResponse.class);
            return new ResponseException(errorResponse);
        } catch (Exception e) {
            e.printStackTrace();
            // errorType stays null on this path.
            return new ResponseException("Invalid response", response.code());
        }
    }

    public ResponseException(ErrorResponse errorResponse) {
        this(errorResponse.getErrorMessage());
        this.errorCode = errorResponse.getErrorCode();
        this.errorType = errorResponse.getErrorType();
    }

    /**
     * errorCode stays 0 and errorType stays null.
     */
    public ResponseException(String message) {
        super(message);
    }

    public ResponseException(String message, int code) {
        super(message);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "ResponseException{" +
                "errorCode=" + errorCode +
                ", errorType='" + errorType + '\'' +
                '}';
    }
}
