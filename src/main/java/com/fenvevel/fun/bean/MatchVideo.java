/*
 * Holds one url string, set and read without checks.
 */
package com.fenvevel.fun.bean;

public class MatchVideo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
