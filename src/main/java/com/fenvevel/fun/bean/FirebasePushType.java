/*
 * Holds a push message's type and its data as a string; isCommandMessage separates command pushes
 * from all others.
 */
package com.fenvevel.fun.bean;

public class FirebasePushType {

    public static final String COMMAND = "command";
    public static final String NORMAL = "normal";


    private String push_type;

    private String push_data;

    public String getPush_data() {
        return push_data;
    }

    public void setPush_data(String push_data) {
        this.push_data = push_data;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    /**
     * Calls equals on the constant, so a null push_type yields false instead of throwing. Any
     * value other than command, including normal, also yields false.
     */
    public boolean isCommandMessage() {
        return COMMAND.equals(push_type);
    }


    @Override
    public String toString() {
        return "FirebasePushType{" +
                "push_type='" + push_type + '\'' +
                ", push_data='" + push_data + '\'' +
                '}';
    }
}
