/*
 * Wraps a code and message around data holding temporary credentials, a start time and an expiry
 * time. The credentials are three strings, a temporary id, a temporary key and a session token,
 * kept in their own nested class so they travel as one object.
 */
package com.fenvevel.fun.bean;

public class StsBean {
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
        private CredentialsBean credentials;
        /**
         * Both times are primitive longs that read 0 when unset, and nothing here checks that
         * expiredTime comes after startTime.
         */
        private long startTime;
        private long expiredTime;

        public CredentialsBean getCredentials() {
            return credentials;
        }

        public void setCredentials(CredentialsBean credentials) {
            this.credentials = credentials;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        /**
         * toString is not overridden, so Object's default prints only the class name and a hash
         * code and never these three strings.
         */
        public static class CredentialsBean {
            private String tmpSecretId;
            private String tmpSecretKey;
            private String sessionToken;

            public String getTmpSecretId() {
                return tmpSecretId;
            }

            public void setTmpSecretId(String tmpSecretId) {
                this.tmpSecretId = tmpSecretId;
            }

            public String getTmpSecretKey() {
                return tmpSecretKey;
            }

            public void setTmpSecretKey(String tmpSecretKey) {
                this.tmpSecretKey = tmpSecretKey;
            }

            public String getSessionToken() {
                return sessionToken;
            }

            public void setSessionToken(String sessionToken) {
                this.sessionToken = sessionToken;
            }
        }
    }
}
