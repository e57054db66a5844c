/*
 * Runs the video call of the match tab on one RtcEngine, made on first use with video enabled. The
 * local camera shows in one renderer view that setupLocalVideo moves into the container it is
 * given; setupRemoteVideo puts a new renderer for a remote user into its container. joinChannel
 * keeps the caller's AgoraICallback, and the engine's remote-user, leave and stream-message events
 * are passed on to it on the engine's thread. sendChannelMessage sends a ChannelMessage as JSON
 * on the channel's data stream, signed with the current user's id, name, avatar and gender.
 */
package com.fenvevel.fun.manager;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.fenvevel.fun.base.CCApplication;
import com.fenvevel.fun.bean.ChannelMessage;
import com.fenvevel.fun.bean.CurrentUser;
import com.fenvevel.fun.log.PandaLog;
import com.fenvevel.fun.utils.AgoraICallback;
import com.fenvevel.fun.utils.GsonConverter;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.nio.charset.StandardCharsets;

public class AgoraHelper {

    private static final PandaLog logger = new PandaLog("AgoraHelper");

    private static final String APP_ID = "YOUR_AGORA_APP_ID";

    private static AgoraHelper mAgoraHelper;

    public static AgoraHelper getInstance() {
        if (mAgoraHelper == null) {
            synchronized (AgoraHelper.class) {
                if (mAgoraHelper == null) {
                    mAgoraHelper = new AgoraHelper();
                }
            }
        }
        return mAgoraHelper;
    }

    private RtcEngine mRtcEngine;
    /**
     * Receiver of the current channel's events, replaced by each joinChannel.
     */
    private volatile AgoraICallback mCallback;
    private SurfaceView mLocalView;
    /**
     * Data stream of the joined channel; -1 until the first message is sent in it.
     */
    private int mStreamId = -1;

    private final IRtcEngineEventHandler mEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            logger.d("onJoinChannelSuccess channel : " + channel + " uid : " + uid);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            AgoraICallback callback = mCallback;
            if (callback != null) {
                callback.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            AgoraICallback callback = mCallback;
            if (callback != null) {
                callback.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            AgoraICallback callback = mCallback;
            if (callback != null) {
                callback.onLeaveChannel(stats);
            }
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            AgoraICallback callback = mCallback;
            if (callback != null) {
                callback.onStreamMessage(uid, streamId, data);
            }
        }
    };

    private Context getContext() {
        return CCApplication.getInstance();
    }

    /**
     * The engine, made on first use; null when it cannot be made, and every call then does
     * nothing.
     */
    private RtcEngine getEngine() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(getContext(), APP_ID, mEventHandler);
                mRtcEngine.enableVideo();
            } catch (Exception e) {
                logger.d("RtcEngine.create failed : " + e);
                mRtcEngine = null;
            }
        }
        return mRtcEngine;
    }

    /**
     * Shows the local camera in container, taking the renderer out of the container that held it
     * before.
     */
    public void setupLocalVideo(ViewGroup container) {
        RtcEngine engine = getEngine();
        if (engine == null || container == null) {
            return;
        }
        if (mLocalView == null) {
            mLocalView = RtcEngine.CreateRendererView(getContext());
        }
        if (mLocalView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mLocalView.getParent()).removeView(mLocalView);
        }
        container.removeAllViews();
        container.addView(mLocalView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVisibility(View.VISIBLE);
        engine.setupLocalVideo(new VideoCanvas(mLocalView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    /**
     * Shows the remote user uid of the joined channel in container, in place of what it held.
     */
    public void setupRemoteVideo(ViewGroup container, int uid) {
        RtcEngine engine = getEngine();
        if (engine == null || container == null) {
            return;
        }
        SurfaceView remoteView = RtcEngine.CreateRendererView(getContext());
        container.removeAllViews();
        container.addView(remoteView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVisibility(View.VISIBLE);
        engine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    public void startPreview() {
        RtcEngine engine = getEngine();
        if (engine != null) {
            engine.startPreview();
        }
    }

    public void stopPreview() {
        RtcEngine engine = getEngine();
        if (engine != null) {
            engine.stopPreview();
        }
    }

    public void switchCamera() {
        RtcEngine engine = getEngine();
        if (engine != null) {
            engine.switchCamera();
        }
    }

    public void joinChannel(String token, String channelName, int uid, AgoraICallback callback) {
        RtcEngine engine = getEngine();
        if (engine == null) {
            return;
        }
        mCallback = callback;
        mStreamId = -1;
        int result = engine.joinChannel(token, channelName, "", uid);
        logger.d("joinChannel channel : " + channelName + " uid : " + uid + " result : " + result);
    }

    /**
     * The callback of the channel left still gets its onLeaveChannel.
     */
    public void leaveChannel() {
        RtcEngine engine = getEngine();
        if (engine != null) {
            engine.leaveChannel();
        }
        mStreamId = -1;
    }

    /**
     * Sends {senderId, senderName, senderAvatar, body, type, time, gender} to the others in the
     * channel; without a signed-in user nothing is sent.
     */
    public void sendChannelMessage(String type, String body) {
        RtcEngine engine = getEngine();
        CurrentUser user = CurrentUserHelper.getInstance().getCurrentUser();
        if (engine == null || user == null) {
            return;
        }
        ChannelMessage message = new ChannelMessage();
        message.setSenderId(user.getId());
        message.setSenderName(user.getName());
        message.setSenderAvatar(user.getIcon());
        message.setGender(user.getGender());
        message.setBody(body);
        message.setType(type);
        message.setTime(System.currentTimeMillis());
        if (mStreamId < 0) {
            mStreamId = engine.createDataStream(true, true);
        }
        if (mStreamId < 0) {
            logger.d("sendChannelMessage no data stream : " + mStreamId);
            return;
        }
        engine.sendStreamMessage(mStreamId, GsonConverter.toJson(message).getBytes(StandardCharsets.UTF_8));
    }
}
