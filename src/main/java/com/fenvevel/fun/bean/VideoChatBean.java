/*
 * Holds one video chat line: the sender's user id and head photo, the message content and a
 * translation. All four are strings that stay null until set.
 */
package com.fenvevel.fun.bean;

public class VideoChatBean {
    private String userid;
    private String headphoto;
    private String content;
    private String translation;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stays null until setTranslation runs, because nothing here derives it from content.
     */
    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
