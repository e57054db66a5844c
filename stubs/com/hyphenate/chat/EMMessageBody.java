/* Stand-in for the Easemob IM SDK (com.hyphenate), a service that cannot be had here; see chat/EMClient. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
