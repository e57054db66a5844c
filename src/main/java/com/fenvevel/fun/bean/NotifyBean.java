/*
 * Wraps a code and message around data holding four notification switches: new match, new message,
 * new push and daily reward. Each switch is a primitive boolean with its own getter and setter,
 * and none depends on another.
 */
package com.fenvevel.fun.bean;

public class NotifyBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four flags default to false, so a new DataBean reads as every notification off until its
     * setters are called.
     */
    public static class DataBean {
        /**
         * Setting one flag leaves the other three unchanged.
         */
        private boolean notify_chat_new_match;
        private boolean notify_chat_new_msg;
        private boolean notify_chat_new_push;
        private boolean notify_daily_reward;

        public boolean isNotify_chat_new_match() {
            return notify_chat_new_match;
        }

        public void setNotify_chat_new_match(boolean notify_chat_new_match) {
            this.notify_chat_new_match = notify_chat_new_match;
        }

        public boolean isNotify_chat_new_msg() {
            return notify_chat_new_msg;
        }

        public void setNotify_chat_new_msg(boolean notify_chat_new_msg) {
            this.notify_chat_new_msg = notify_chat_new_msg;
        }

        public boolean isNotify_chat_new_push() {
            return notify_chat_new_push;
        }

        public void setNotify_chat_new_push(boolean notify_chat_new_push) {
            this.notify_chat_new_push = notify_chat_new_push;
        }

        public boolean isNotify_daily_reward() {
            return notify_daily_reward;
        }

        public void setNotify_daily_reward(boolean notify_daily_reward) {
            this.notify_daily_reward = notify_daily_reward;
        }
    }
}
