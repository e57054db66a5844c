/*
 * Holds a form_user whose only field is an int id.
 */
package com.fenvevel.fun.bean;

public class ChatFriendTXBean {
    private FormUserBean form_user;

    public FormUserBean getForm_user() {
        return form_user;
    }

    public void setForm_user(FormUserBean form_user) {
        this.form_user = form_user;
    }

    public static class FormUserBean {
        /**
         * An int, so it reads 0 when the value is absent.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
