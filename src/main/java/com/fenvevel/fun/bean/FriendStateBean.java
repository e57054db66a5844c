/*
 * Wraps a code and a message around a nested data object holding two flags, is_friends and
 * like_you; the accessors pass values straight through.
 */
package com.fenvevel.fun.bean;

public class FriendStateBean {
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

    public static class DataBean {
        /**
         * Both flags are primitive booleans, so an unset value reads as false and a caller cannot
         * tell an absent value from a false one.
         */
        private boolean is_friends;
        private boolean like_you;

        public boolean isIs_friends() {
            return is_friends;
        }

        public void setIs_friends(boolean is_friends) {
            this.is_friends = is_friends;
        }

        public boolean isLike_you() {
            return like_you;
        }

        public void setLike_you(boolean like_you) {
            this.like_you = like_you;
        }
    }
}
