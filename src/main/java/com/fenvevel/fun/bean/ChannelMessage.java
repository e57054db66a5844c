/*
 * Describes one message sent over a channel: the sender's id, name, avatar and gender, a body, a
 * type and a time. The type field is meant to hold one of the string constants below, but no
 * setter checks it, so any string is accepted. Each field maps to a JSON key through Gson's
 * SerializedName. The class is Java-serializable with a fixed version id.
 */
package com.fenvevel.fun.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelMessage implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class;
     * changing this number makes previously serialized data fail to load.
     */
    private static final long serialVersionUID = -791627080221885378L;

    /**
     * 文本消息类型
     */
    public static final String TEXT = "text";
    /**
     * 好友
     */
    public static final String FRIEND = "friend";
    /**
     * 礼物消息类型
     */
    public static final String GIFT = "gift";
    /**
     * 转为后台
     */
    public static final String TURN_TO_BACKGROUND = "turntobackground";

    public static final String PCEOUT = "pceout";
    /**
     * 转为前台
     */
    public static final String TURN_TO_FOREGROUND = "turntoforeground";

    /**
     * 打字消息类型
     */
    public static final String TYPING = "typing";

    /**
     * Differs from TYPING only by its capital T, so the two are distinct values under
     * String.equals.
     */
    public static final String TYPING_BODY = "Typing";

    /**
     * Capitalized, like FOLLOWING, while most other type values are lower case, so case matters
     * when these values are compared.
     */
    public static final String MATCH = "Match";
    /**
     * 关注
     */
    public static final String FOLLOWING = "Following";

    public static final String SNAPCHAT = "snapchat_username";

    /**
     * 解开静音
     */
    public static final String UNMUTE = "unmute";

    public static final String TWOP_MATCH_REQUEST = "twop_match_request";


    /**
     * 邀请消息类型
     */
    public static final String REQUEST = "request";

    /**
     * 确认邀请消息类型
     */
    public static final String CONFIRM = "confirm";

    /**
     * 回应消息类型
     */
    public static final String ACCEPT = "ready";

    /**
     * 拒绝消息类型
     */
    public static final String SKIP = "skip";

    /**
     * 分钟消息类型
     */
    public static final String MINUTE = "minute";

    /**
     * 离开频道
     */
    public static final String LEAVE_CHANNEL = "leaveChannel";

    public static final String REPORT = "report";

    /**
     * Each serialized name equals its field name, so renaming the Java field leaves the JSON key
     * unchanged, while editing the annotation changes the key.
     */
    @SerializedName("senderId")
    private long senderId;
    @SerializedName("senderName")
    private String senderName;
    @SerializedName("senderAvatar")
    private String senderAvatar;
    @SerializedName("body")
    private String body;
    @SerializedName("type")
    private String type;
    /**
     * Stored as a long; this class fixes no unit or clock for it.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("gender")
    private int gender;

    /**
     * Leaves senderId, time and gender at 0 and every string null, so a reflective deserializer
     * can create the object before filling in its fields.
     */
    public ChannelMessage() {
    }


    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }


    @Override
    public String toString() {
        return "ChannelMessage{" +
                "senderId=" + senderId +
                ", senderName='" + senderName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", body='" + body + '\'' +
                ", type='" + type + '\'' +
                ", time=" + time +
                '}';
    }
}
