/*
 * Pairs an int id and a video URL with the peer's MatchUserInfo. It matches MatchSuccessEvent in
 * its id and peer fields, but carries a video URL in place of a channel name and token.
 */
package com.fenvevel.fun.bean.event;

import com.fenvevel.fun.bean.MatchUserInfo;

public class MatchVideoEvent {
    private int id;
    private String videoUrl;
    private MatchUserInfo targetBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public MatchUserInfo getTargetBean() {
        return targetBean;
    }

    public void setTargetBean(MatchUserInfo targetBean) {
        this.targetBean = targetBean;
    }
}
