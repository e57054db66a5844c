/*
 * Carries a videochat string together with the chat user id it belongs to. Both are null until
 * set.
 */
package com.fenvevel.fun.bean.event;

public class VideoChatEvent {
    private String videochat;
    private String chatUserId;

    public String getVideochat() {
        return videochat;
    }

    public void setVideochat(String videochat) {
        this.videochat = videochat;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }
}
