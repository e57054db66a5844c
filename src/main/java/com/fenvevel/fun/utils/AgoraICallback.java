/*
 * Callback contract for RTC engine events: remote users joining or going offline, leaving a
 * channel with its stats, and data arriving on a stream.
 */
package com.fenvevel.fun.utils;

import io.agora.rtc.IRtcEngineEventHandler;

public interface AgoraICallback {

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats);

    void onStreamMessage(int uid, int streamId, byte[] data);
}
