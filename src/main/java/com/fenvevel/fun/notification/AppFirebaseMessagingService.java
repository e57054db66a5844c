/*
 * Handles incoming push messages and token refreshes. A push arrives as a flat data map, and its
 * payload is JSON nested several layers deep: the map becomes a FirebaseMessage, its data becomes
 * a FirebasePushType, its push_data becomes a FirebasePushData, and its params becomes a
 * CMDMessageBean. Only command messages of the RTC kind get through every layer, and they are
 * dropped when the ISVIDEOSTOP preference is set or when ReceiveCommandMessageHelper rejects the
 * message id. A message that passes is posted on the default EventBus as either a match-success or
 * a match-video event. A refreshed token is sent to the server through updateUserInfo.
 */
package com.fenvevel.fun.notification;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.CMDMessageBean;
import com.fenvevel.fun.bean.FirebaseMessage;
import com.fenvevel.fun.bean.FirebasePushData;
import com.fenvevel.fun.bean.FirebasePushType;
import com.fenvevel.fun.bean.MatchUserInfo;
import com.fenvevel.fun.bean.MatchVideo;
import com.fenvevel.fun.bean.event.MatchSuccessEvent;
import com.fenvevel.fun.bean.event.MatchVideoEvent;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.Conts;
import com.fenvevel.fun.utils.GsonConverter;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.SharedPrefUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "AppMessage";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.i(TAG, "onMessageReceived() 22 dataMap  : " + message);
        Map<String, String> dataMap = message.getData();
        Log.i(TAG, "onMessageReceived() 3 dataMap  : " + dataMap);
        if (dataMap == null) {
            return;
        }
        if (dataMap.isEmpty()) {
            return;
        }

        // The map is turned back into JSON so Gson can bind its keys onto FirebaseMessage fields.
        // The data field there is itself a JSON string and is parsed in a second pass.
        String json = GsonConverter.toJson(dataMap);
        Log.i(TAG, "onMessageReceived() 44 json  : " + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }

        FirebaseMessage firebaseMessage = GsonConverter.fromJson(json, FirebaseMessage.class);
        Log.i(TAG, "onMessageReceived() 55 firebaseMessage  : " + firebaseMessage);
        if (firebaseMessage == null) {
            return;
        }

        String data = firebaseMessage.getData();
        Log.i(TAG, "onMessageReceived() 6 data  : " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }

        FirebasePushType firebasePushType = GsonConverter.fromJson(data, FirebasePushType.class);
        Log.i(TAG, "onMessageReceived() 7 firebasePushType  : " + firebasePushType);
        if (firebasePushType == null) {
            return;
        }

        // Messages that are not command messages go no further than this check and produce no
        // event.
        if (firebasePushType.isCommandMessage()) {
            String pushData = firebasePushType.getPush_data();
            Log.i(TAG, "onMessageReceived() 8 push_data  : " + pushData);
            if (TextUtils.isEmpty(pushData)) {
                return;
            }

            FirebasePushData firebasePushData = GsonConverter.fromJson(pushData, FirebasePushData.class);
            Log.i(TAG, "onMessageReceived() 9 firebasePushData  : " + firebasePushData);
            if (firebasePushData == null) {
                return;
            }

            if (firebasePushData.isRtc()) {
                String params = firebasePushData.getParams();
                Log.i(TAG, "onMessageReceived() 10 params  : " + params);
                if (TextUtils.isEmpty(params)) {
                    return;
                }


                // This flag is read with a default of false, so RTC pushes go through unless the
                // flag has been stored as true.
                boolean isVideoStop = SharedPrefUtils.getInstance().getBoolean(Conts.ISVIDEOSTOP, false);
                Log.i(TAG, "onMessageReceived() 12 isvideostop:  " + isVideoStop);
                if (isVideoStop ) {
                    return;
                }

                CMDMessageBean cmdMessageBean = JsonUtils.fromJson(params, CMDMessageBean.class);
                Log.i(TAG, "onMessageReceived() 13 cmdMessageBean:  " + cmdMessageBean);
                if (cmdMessageBean == null) {
                    return;
                }

                // The helper returns false for the second arrival of the same id, so a duplicate
                // push of one match is not posted twice. An empty id always passes.
                if (!ReceiveCommandMessageHelper.getInstance().isMessageIdAvailable(cmdMessageBean.getMessage_id())) {
                    Log.i(TAG, "onMessageReceived() 13444446 cmdMessageBean:  " + cmdMessageBean);
                    return;
                }

                // A non-empty channel name takes priority and yields a match-success event
                // carrying the channel and token. Otherwise a present match video yields a video
                // event. A message with neither posts nothing.
                if (!TextUtils.isEmpty(cmdMessageBean.getAgora_channel_name())) {
                    Log.i(TAG, "onMessageReceived() 14 cmdMessageBean:  " + cmdMessageBean);
                    MatchUserInfo targetBean = cmdMessageBean.getMatchUserInfo();
                    if (targetBean == null) {
                        return;
                    }

                    MatchSuccessEvent event = new MatchSuccessEvent();
                    event.setChannelName(cmdMessageBean.getAgora_channel_name());
                    event.setToken(cmdMessageBean.getAgora_token());
                    event.setTargetBean(targetBean);
                    event.setId(targetBean.getId());
                    // Subscribers receive the event through EventBus. The event's id is the
                    // matched user's id.
                    EventBus.getDefault().post(event);
                } else if (cmdMessageBean.getMatchVideo() != null) {
                    MatchUserInfo targetBean = cmdMessageBean.getMatchUserInfo();
                    if (targetBean == null) {
                        return;
                    }

                    MatchVideo matchVideo = cmdMessageBean.getMatchVideo();
                    if (matchVideo == null) {
                        return;
                    }

                    MatchVideoEvent event = new MatchVideoEvent();
                    // Only the URL of the match video is carried over to the event.
                    event.setVideoUrl(matchVideo.getUrl());
                    event.setTargetBean(targetBean);
                    event.setId(targetBean.getId());
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.i(TAG, "onNewToken  token: " + token);
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("fcm_token", token);

        // The body is the JSON object {"fcm_token": token} sent as UTF-8 application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params));

        // Both callbacks are empty, so the outcome of the upload is not acted on either way.
        ApiEndpointClient.getEndpointV2().updateUserInfo(body)
                .enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                    @Override
                    public void onResponseFail(Call<BaseBean> call, String msg) {
                    }

                    @Override
                    public void onResponseSuccess(Call<BaseBean> call, BaseBean body) {
                    }
                });

    }
}
