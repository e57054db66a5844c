/*
 * Holds no data, so an instance of this type is itself the signal.
 */
package com.fenvevel.fun.bean.event;

public class AddFriendSuccessEvent {
}
