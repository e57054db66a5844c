/*
 * Holds a chat line's text, the sender's avatar and the sender's gender.
 */
package com.fenvevel.fun.bean;

public class RVCChatMessage {
    private String messageValue;
    private String userAvatar;
    private int gender;

    public String getMessageValue() {
        return messageValue;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Only gender 1 counts as male; 0, 2 or any other value returns false, so an unset gender
     * reads as not male.
     */
    public boolean isMale() {
        return gender == 1;
    }
}
