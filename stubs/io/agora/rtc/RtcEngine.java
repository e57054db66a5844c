/*
 * Stand-in for the Agora video SDK (io.agora.rtc), a device and renderer that can't run here.
 * Channels live in this process: an engine that joins a channel is told of the users already in
 * it and they of it, leaving tells the others (reason 0, quit), and a stream message reaches every
 * other user of the channel. Callbacks come on the main thread. Renderer views are plain surfaces.
 */
package io.agora.rtc;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> sChannels = new HashMap<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final IRtcEngineEventHandler mHandler;
    private String mChannel;
    private int mUid;
    private long mJoinedAt;
    private int mStreams;

    private RtcEngine(IRtcEngineEventHandler handler) {
        mHandler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (handler == null) {
            throw new IllegalArgumentException("no event handler");
        }
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        SurfaceView view = new SurfaceView(context);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    public int enableVideo() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    /** Joins channelName as uid, or as a new uid when uid is 0; -17 when already in a channel. */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (mChannel != null) {
            return -17;
        }
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        mChannel = channelName;
        mUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        mJoinedAt = SystemClock.elapsedRealtime();
        List<RtcEngine> members;
        synchronized (sChannels) {
            members = sChannels.computeIfAbsent(channelName, k -> new ArrayList<>());
            members = new ArrayList<>(members);
            sChannels.get(channelName).add(this);
        }
        final int joinedUid = mUid;
        sHandler.post(() -> mHandler.onJoinChannelSuccess(channelName, joinedUid, 0));
        for (RtcEngine other : members) {
            sHandler.post(() -> other.mHandler.onUserJoined(joinedUid, 0));
            final int otherUid = other.mUid;
            sHandler.post(() -> mHandler.onUserJoined(otherUid, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        List<RtcEngine> others;
        synchronized (sChannels) {
            List<RtcEngine> members = sChannels.get(mChannel);
            members.remove(this);
            others = new ArrayList<>(members);
            if (members.isEmpty()) {
                sChannels.remove(mChannel);
            }
        }
        final int uid = mUid;
        for (RtcEngine other : others) {
            sHandler.post(() -> other.mHandler.onUserOffline(uid, 0));
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - mJoinedAt) / 1000);
        stats.users = others.size() + 1;
        sHandler.post(() -> mHandler.onLeaveChannel(stats));
        mChannel = null;
        mStreams = 0;
        return 0;
    }

    /** A stream id for this channel; -5 when not in one. */
    public int createDataStream(boolean reliable, boolean ordered) {
        return mChannel == null ? -5 : ++mStreams;
    }

    public int sendStreamMessage(int streamId, byte[] message) {
        if (mChannel == null || streamId < 1 || streamId > mStreams) {
            return -5;
        }
        List<RtcEngine> others;
        synchronized (sChannels) {
            others = new ArrayList<>(sChannels.get(mChannel));
        }
        final int uid = mUid;
        for (RtcEngine other : others) {
            if (other != this) {
                byte[] copy = message.clone();
                sHandler.post(() -> other.mHandler.onStreamMessage(uid, streamId, copy));
            }
        }
        return 0;
    }
}
