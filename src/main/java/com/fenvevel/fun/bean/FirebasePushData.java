/*
 * Pairs a params string with an rtc flag; the flag reads false and the string null until set.
 */
package com.fenvevel.fun.bean;

public class FirebasePushData {
    private String params;
    private boolean rtc;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public boolean isRtc() {
        return rtc;
    }

    public void setRtc(boolean rtc) {
        this.rtc = rtc;
    }
}
