/*
 * Wraps a code and message around data holding a list of reasons, each with a reason string, a
 * text and a select flag. Because setSelect changes an entry in place, an entry can be marked
 * without rebuilding the list.
 */
package com.fenvevel.fun.bean;

import java.util.List;

public class ReasonBean {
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
         * The getter returns this list itself, and it is null until set.
         */
        private List<ReasonListBean> reason_list;

        public List<ReasonListBean> getReason_list() {
            return reason_list;
        }

        public void setReason_list(List<ReasonListBean> reason_list) {
            this.reason_list = reason_list;
        }

        public static class ReasonListBean {
            private String reason;
            private String text;
            /**
             * Select defaults to false; because the list comes back by reference, toggling an
             * entry changes the state held by this bean.
             */
            private boolean select;

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
