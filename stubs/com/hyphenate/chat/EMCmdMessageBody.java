/* Stand-in for the Easemob IM SDK (com.hyphenate), a service that cannot be had here; see chat/EMClient. */
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String mAction;

    public EMCmdMessageBody(String action) {
        mAction = action;
    }

    public String action() {
        return mAction;
    }
}
