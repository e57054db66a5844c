/*
 * Response shape with an int code, a message and a data object. The data carries a version string
 * plus three URL strings: privacy policy, terms of service and logo. Every field has a plain
 * getter and setter. The app's other responses treat code 0 as success.
 */
package com.fenvevel.fun.bean;

public class AboutBean {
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
     * Payload with four plain string fields; the bean does not validate or parse any of them.
     */
    public static class DataBean {
        private String version;
        private String app_privacy_url;
        private String app_terms_of_service_url;
        private String app_logo_url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getApp_privacy_url() {
            return app_privacy_url;
        }

        public void setApp_privacy_url(String app_privacy_url) {
            this.app_privacy_url = app_privacy_url;
        }

        public String getApp_terms_of_service_url() {
            return app_terms_of_service_url;
        }

        public void setApp_terms_of_service_url(String app_terms_of_service_url) {
            this.app_terms_of_service_url = app_terms_of_service_url;
        }

        public String getApp_logo_url() {
            return app_logo_url;
        }

        public void setApp_logo_url(String app_logo_url) {
            this.app_logo_url = app_logo_url;
        }
    }
}
