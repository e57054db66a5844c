/*
 * Keeps a user's id, name, icon and gender, and builds one from a UserBean, handing the new object
 * to the CurrentUserHelper singleton as part of creating it.
 */
package com.fenvevel.fun.bean;

import com.fenvevel.fun.manager.CurrentUserHelper;

public class CurrentUser {
    private int id;
    private String name;
    private String icon;
    private int gender;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /** Copies the server's profile into the stored current user. */
    public static CurrentUser createCurrentUser(UserBean userBean) {
        CurrentUser user = new CurrentUser();
        // If userBean or its data is null, the next calls throw NullPointerException, since
        // nothing is checked before copying.
        UserBean.DataBean data = userBean.getData();
        // Only id, name, icon and gender are copied; the data's age, money_total and is_vip are
        // left out.
        user.setId(data.getId());
        user.setName(data.getName());
        user.setIcon(data.getIcon());
        user.setGender(data.getGender());
        // Saving happens before the return, so callers get the same object that was passed to
        // saveCurrentUser.
        CurrentUserHelper.getInstance().saveCurrentUser(user);
        return user;
    }
}
