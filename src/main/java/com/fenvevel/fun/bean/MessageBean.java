/*
 * Describes one chat message: its id, the sender's id, name, avatar and gender, the receiver's id,
 * the text, a type string and a creation time. Implementing Serializable lets Java serialization
 * write it, and every field is a String or a primitive, so each is written as it stands.
 */
package com.fenvevel.fun.bean;

public class MessageBean implements java.io.Serializable {
    private String messageId;
    /**
     * Both user ids are longs, while CurrentUser and UserBean hold id as an int, so turning one of
     * these ids into those needs a narrowing cast.
     */
    private long sendUserId;
    private String sendUserName;
    private String sendUserAvatar;
    private int sendUserGender;
    private long receiveUserId;
    private String message;
    private String messageType;
    /**
     * A primitive long, so a message never given a time reads 0.
     */
    private long createAt;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public int getSendUserGender() {
        return sendUserGender;
    }

    public void setSendUserGender(int sendUserGender) {
        this.sendUserGender = sendUserGender;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }
}
