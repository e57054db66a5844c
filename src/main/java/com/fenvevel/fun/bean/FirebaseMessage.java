/*
 * Carries a single data string, stored and returned without change.
 */
package com.fenvevel.fun.bean;

public class FirebaseMessage {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
