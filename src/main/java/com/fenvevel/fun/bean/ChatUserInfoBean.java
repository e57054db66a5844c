/*
 * Chat user record with a boxed Long id, a separate string userid, a name, a head photo string and
 * a long timestamp.
 */
package com.fenvevel.fun.bean;

public class ChatUserInfoBean {
    /**
     * Boxed, so it can be null, unlike timestamp, which reads 0 when unset.
     */
    private Long id;
    private String userid;
    private String username;
    private String headphoto;
    private long timestamp;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
