/*
 * Holds one message's call data: an Agora channel name and token, a message id, a matched user and
 * a match video. Each field is set and read through plain accessors with no checks, so any of them
 * may be null.
 */
package com.fenvevel.fun.bean;

public class CMDMessageBean {

    private String agora_channel_name;
    private String agora_token;
    private String message_id;
    /**
     * Read and written through getMatchUserInfo and setMatchUserInfo rather than through names
     * matching the field; toString still prints it as target.
     */
    private MatchUserInfo target;
    /**
     * Written through setVideo but read through getMatchVideo, so the two accessor names differ.
     */
    private MatchVideo video;


    public String getAgora_channel_name() {
        return agora_channel_name;
    }

    public void setAgora_channel_name(String agora_channel_name) {
        this.agora_channel_name = agora_channel_name;
    }

    public String getAgora_token() {
        return agora_token;
    }

    public void setAgora_token(String agora_token) {
        this.agora_token = agora_token;
    }

    public MatchUserInfo getMatchUserInfo() {
        return target;
    }

    public void setMatchUserInfo(MatchUserInfo target) {
        this.target = target;
    }

    public MatchVideo getMatchVideo() {
        return video;
    }

    public void setVideo(MatchVideo video) {
        this.video = video;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    @Override
    public String toString() {
        return "CMDMessageBean{" +
                "agora_channel_name='" + agora_channel_name + '\'' +
                ", agora_token='" + agora_token + '\'' +
                ", message_id='" + message_id + '\'' +
                ", target=" + target +
                ", video=" + video +
                '}';
    }
}
