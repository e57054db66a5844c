/*
 * Carries a gift's name and URL together with the chat user id they concern. All three are strings
 * that start as null and are set one at a time through setters.
 */
package com.fenvevel.fun.bean.event;

public class MatchGiftEvent {
    private String matchGiftName;
    private String matchGiftUrl;
    private String chatUserId;

    public String getMatchGiftName() {
        return matchGiftName;
    }

    public void setMatchGiftName(String matchGiftName) {
        this.matchGiftName = matchGiftName;
    }

    public String getMatchGiftUrl() {
        return matchGiftUrl;
    }

    public void setMatchGiftUrl(String matchGiftUrl) {
        this.matchGiftUrl = matchGiftUrl;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }
}
