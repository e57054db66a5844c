/*
 * Carries an int id that is fixed at construction and can be changed later through setId.
 */
package com.fenvevel.fun.bean.event;

public class AddFriendEvent {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AddFriendEvent(int id) {
        this.id = id;
    }
}
