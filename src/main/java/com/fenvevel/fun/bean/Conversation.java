/*
 * Summarizes one chat conversation for display: the other user's id, name, avatar and gender, the
 * local user's id, and the last message with its type, creation time and unread count. It is
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, or every value after the first
 * mismatch is read into the wrong field.
 */
package com.fenvevel.fun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Conversation implements Parcelable {

    /********************对方的基本信息**********************/
    private Long targetId;
    private long currentUid;
    private String targetName;
    private String targetAvatar;
    private int targetGender;

    /****************最后消息************************/
    private String lastMessage;
    private String lastMessageType;
    private long lastMessageCreateAt;
    /**
     * Part of neither writeToParcel nor the Parcel constructor, so a copy rebuilt from a Parcel
     * has a count of 0 until it is set again.
     */
    private int unReadMessageCount;


    /**
     * Assigns every field exactly as given with no validation; targetId may be null.
     */
    public Conversation(Long targetId, long currentUid, String targetName, String targetAvatar, int targetGender, String lastMessage, String lastMessageType, long lastMessageCreateAt, int unReadMessageCount) {
        this.targetId = targetId;
        this.currentUid = currentUid;
        this.targetName = targetName;
        this.targetAvatar = targetAvatar;
        this.targetGender = targetGender;
        this.lastMessage = lastMessage;
        this.lastMessageType = lastMessageType;
        this.lastMessageCreateAt = lastMessageCreateAt;
        this.unReadMessageCount = unReadMessageCount;
    }

    /**
     * Leaves targetId null, the other numbers at 0 and the strings null.
     */
    public Conversation() {
    }

    protected Conversation(Parcel in) {
        // A leading byte records whether targetId is present: 0 means null, and any other value
        // means a long follows. For example, the byte 1 followed by the long 42 gives a targetId
        // of 42.
        if (in.readByte() == 0) {
            targetId = null;
        } else {
            targetId = in.readLong();
        }
        // The remaining reads follow writeToParcel's order: a long, two strings, an int, two
        // strings and a long. Reordering either side shifts every later value.
        currentUid = in.readLong();
        targetName = in.readString();
        targetAvatar = in.readString();
        targetGender = in.readInt();
        lastMessage = in.readString();
        lastMessageType = in.readString();
        lastMessageCreateAt = in.readLong();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public long getCurrentUid() {
        return currentUid;
    }

    public void setCurrentUid(long currentUid) {
        this.currentUid = currentUid;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public int getTargetGender() {
        return targetGender;
    }

    public void setTargetGender(int targetGender) {
        this.targetGender = targetGender;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageType() {
        return lastMessageType;
    }

    public void setLastMessageType(String lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public long getLastMessageCreateAt() {
        return lastMessageCreateAt;
    }

    public void setLastMessageCreateAt(long lastMessageCreateAt) {
        this.lastMessageCreateAt = lastMessageCreateAt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte that the Parcel constructor tests before reading targetId,
        // because a null Long can't be passed to writeLong.
        if (targetId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(targetId);
        }
        dest.writeLong(currentUid);
        dest.writeString(targetName);
        dest.writeString(targetAvatar);
        dest.writeInt(targetGender);
        dest.writeString(lastMessage);
        dest.writeString(lastMessageType);
        dest.writeLong(lastMessageCreateAt);
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    @Override
    public String toString() {
        return "Conversation{" +
                "targetId=" + targetId +
                ", currentUid=" + currentUid +
                ", targetName='" + targetName + '\'' +
                ", targetAvatar='" + targetAvatar + '\'' +
                ", targetGender=" + targetGender +
                ", lastMessage='" + lastMessage + '\'' +
                ", lastMessageType='" + lastMessageType + '\'' +
                ", lastMessageCreateAt=" + lastMessageCreateAt +
                ", unReadMessageCount=" + unReadMessageCount +
                '}';
    }
}
