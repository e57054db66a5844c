/*
 * Carries a single chat user id string, which is null until setChatUserId is called.
 */
package com.fenvevel.fun.bean.event;

public class OnlineEvent {
    private String chatUserId;

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }
}
