/* Stand-in for the Easemob IM SDK (com.hyphenate), a service that can't be had here: a text or command message with its attributes. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Type {
        TXT, CMD
    }

    /**
     * Only one-to-one chat exists in this stub; the real SDK also has group and chat-room types.
     */
    public enum ChatType {
        Chat
    }

    String msgId = UUID.randomUUID().toString();
    String from;
    String to;
    Type type;
    ChatType chatType = ChatType.Chat;
    String text;
    String action;
    long time;
    Map<String, Object> attributes = new HashMap<>();
    transient EMCallBack statusCallback;

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage();
        message.type = type;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.text = content;
        message.to = to;
        return message;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void addBody(EMMessageBody body) {
        if (body instanceof EMTextMessageBody) {
            text = ((EMTextMessageBody) body).getMessage();
        } else if (body instanceof EMCmdMessageBody) {
            action = ((EMCmdMessageBody) body).action();
        }
    }

    /**
     * The body is built anew on each call from the type, unlike the real SDK, which returns the
     * body added; a command body added to a text message comes back as text.
     */
    public EMMessageBody getBody() {
        return type == Type.CMD ? new EMCmdMessageBody(action) : new EMTextMessageBody(text);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    @Override
    public String toString() {
        return "EMMessage{" + type + " " + from + "->" + to + " " + (type == Type.CMD ? action : text) + " " + attributes + "}";
    }
}
