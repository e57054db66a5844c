/*
 * Describes a gift by its name and icon URL. The send flag reads false until setSend(true) is
 * called.
 */
package com.fenvevel.fun.bean.event;

public class SendGiftEvent {
    private boolean send;
    private String name;
    private String iconUrl;

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
