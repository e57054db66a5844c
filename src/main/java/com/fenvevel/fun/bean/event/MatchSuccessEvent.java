/*
 * Carries the result of a match: an int id, a channel name, a token and the matched peer's
 * MatchUserInfo. There is only the implicit no-arg constructor, so each field holds null or 0
 * until the producer calls its setter.
 */
package com.fenvevel.fun.bean.event;

import com.fenvevel.fun.bean.MatchUserInfo;

public class MatchSuccessEvent {
    private int id;
    private String channelName;
    private String token;
    private MatchUserInfo targetBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public MatchUserInfo getTargetBean() {
        return targetBean;
    }

    public void setTargetBean(MatchUserInfo targetBean) {
        this.targetBean = targetBean;
    }
}
