/* Stand-in for the Easemob IM SDK (com.hyphenate), a service that cannot be had here; see chat/EMClient. */
package com.hyphenate.chat;

/** The app uses no groups; there are none to load. */
public class EMGroupManager {
    public void loadAllGroups() {
    }
}
