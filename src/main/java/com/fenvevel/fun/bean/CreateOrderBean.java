/*
 * Wraps an int code, a message string and a CreateOrder payload; the accessors pass values
 * straight through, so data stays null until set.
 */
package com.fenvevel.fun.bean;

public class CreateOrderBean {
    private int code;
    private String message;
    private CreateOrder data;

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

    public CreateOrder getData() {
        return data;
    }

    public void setData(CreateOrder data) {
        this.data = data;
    }
}
