/*
 * The outer class has no members of its own; it only nests ForceInfoBean, which pairs a
 * description string with a force flag that reads false until set.
 */
package com.fenvevel.fun.bean;

public class ForceUpdateData {

    public static class ForceInfoBean {
        private String description;
        private boolean force;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }
    }
}
