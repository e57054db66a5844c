/*
 * Response read by MainActivity.checkAppUpdate, which uses it only with code 0 and non-null data.
 * It compares data.version with the app's own version name and passes force_info to
 * UpdateAPPDialog.
 */
package com.fenvevel.fun.bean;

public class AppConfigBean {
    private int code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The newest version of the app and how to ask for the update. */
    public static class DataBean {
        private String version;
        private ForceUpdateData.ForceInfoBean force_info;

        public String getVersion() {
            return version;
        }

        public ForceUpdateData.ForceInfoBean getForce_info() {
            return force_info;
        }
    }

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
}
