/*
 * A logger bound to one tag, e.g. new PandaLog("MatchFragment").d("..."); messages go through
 * LogUtil, which splits long ones and drops empty ones.
 */
package com.fenvevel.fun.log;

import com.fenvevel.fun.utils.LogUtil;

public class PandaLog {
    private final String tag;

    public PandaLog(String tag) {
        this.tag = tag;
    }

    public void d(String msg) {
        LogUtil.log(tag, msg);
    }
}
