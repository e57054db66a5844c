/*
 * Wraps a code and message around data carrying a token string and a flag telling whether the
 * user's info is complete.
 */
package com.fenvevel.fun.bean;

public class LoginBean {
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
         * The token is stored and returned exactly as given and is null until set.
         */
        private String token;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean user_info_is_complete;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public boolean isUser_info_is_complete() {
            return user_info_is_complete;
        }

        public void setUser_info_is_complete(boolean user_info_is_complete) {
            this.user_info_is_complete = user_info_is_complete;
        }
    }
}
