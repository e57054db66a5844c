/*
 * Wraps the EMClient instant-messaging SDK as a single shared object. Call init before login. Both
 * the success and the failure path of login attach msgListener. Outgoing chat text is a
 * MessageBean serialized to JSON. Incoming text messages are parsed back from that JSON, stored,
 * used to create or update the local conversation, and then posted on EventBus. Incoming command
 * messages are sorted by their attributes into friend, match, gift, video-invite and online-status
 * events. The online check is answered automatically with another command message.
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.base.CCApplication;
import com.fenvevel.fun.bean.CMDMessageBean;
import com.fenvevel.fun.bean.ChatFriendTXBean;
import com.fenvevel.fun.bean.ChatGiftBean;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.bean.ICallback;
import com.fenvevel.fun.bean.MatchUserInfo;
import com.fenvevel.fun.bean.MatchVideo;
import com.fenvevel.fun.bean.MessageBean;
import com.fenvevel.fun.bean.event.AddFriendEvent;
import com.fenvevel.fun.bean.event.AddFriendSuccessEvent;
import com.fenvevel.fun.bean.event.MatchGiftEvent;
import com.fenvevel.fun.bean.event.MatchSuccessEvent;
import com.fenvevel.fun.bean.event.MatchVideoEvent;
import com.fenvevel.fun.bean.event.OnlineEvent;
import com.fenvevel.fun.bean.event.SendGiftEvent;
import com.fenvevel.fun.bean.event.VideoChatEvent;
import com.fenvevel.fun.log.PandaLog;
import com.fenvevel.fun.notification.ReceiveCommandMessageHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMManagerHelper {
    private static final PandaLog logger = new PandaLog(IMManagerHelper.class.getSimpleName());
    /**
     * The field is volatile so the double-checked locking in getInstance never hands out an
     * instance that is only partly built.
     */
    private volatile static IMManagerHelper imManageHelper = null;
    /**
     * Static and overwritten on each startVibrator call.
     */
    private static Vibrator mVibrator;


    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static IMManagerHelper getInstance() {
        if (imManageHelper == null) {
            synchronized (IMManagerHelper.class) {
                if (imManageHelper == null) {
                    imManageHelper = new IMManagerHelper();
                }
            }
        }
        return imManageHelper;
    }

    /**
     * Sets the app key from BuildConfig.DEBUG_MODE and initializes the SDK. This must run before
     * login, sending, or registering listeners.
     */
    public void init(Context mContext) {
        EMOptions options = new EMOptions();
        options.setAppKey(BuildConfig.DEBUG_MODE ? "YOUR_DEBUG_APP_KEY" : "YOUR_RELEASE_APP_KEY");
        EMClient.getInstance().init(mContext, options);
    }

    /**
     * Login is asynchronous. On success, groups and conversations are loaded into the SDK before
     * the listener is attached. A failed login still attaches the listener, so the listener is
     * registered after every login attempt.
     */
    public void login(final String id, final String password) {
        EMClient.getInstance().login(id, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                logger.d("login登录聊天服务器成功！id ： " + id);
                addMessageListener();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                logger.d("login登录聊天服务器失败！id ： " + id);
                addMessageListener();

            }
        });
    }

    public void logOut() {
        EMClient.getInstance().logout(true);

    }

    /**
     * Removing first makes repeated calls, such as one per login, keep a single registration, so
     * each message is not handled twice.
     */
    public void addMessageListener() {
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    /**
     * Every incoming message and command passes through this listener. Apart from the vibration
     * call, the listener changes nothing on this object; results leave only through local storage
     * helpers and EventBus posts.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {

            // A null or empty batch returns before vibrating. Otherwise the phone vibrates once
            // per batch, not once per message.
            if (messages == null || messages.isEmpty()) return;
            Log.e("data", "----------------收到消息------" + messages.get(0).toString());
            startVibrator();
            for (EMMessage msg : messages) {
                //从解析message可从EMMessage msg中拿到环信相关信息以及自定义参数。
                EMTextMessageBody body = (EMTextMessageBody) msg.getBody();
                if (body == null) {
                    continue;
                }
                String msgStr = body.getMessage(); // 获取消息
                logger.d("EMMessageListener onMessageReceived 收到消息 : " + messages);
                if (TextUtils.isEmpty(msgStr)) {
                    continue;
                }
                // The text body must be the JSON made by sendTextChatMessage. A body that gives a
                // null bean is skipped without storing anything.
                MessageBean messageModel = GsonConverter.fromJson(msgStr , MessageBean.class);
                if (messageModel == null) {
                    continue;
                } else {
                    //插入一条数据
                    MessageBeanUtils.getInstance().insertOneData(messageModel);
                    //更新会话列表
                    Conversation conversation = ConversationListUtils.getInstance().queryConversationOnMainThread(messageModel.getSendUserId(), messageModel.getReceiveUserId());
                    // A first message from this sender creates the conversation from the sender's
                    // name, avatar and gender, plus the message as its latest entry.
                    if (null == conversation) {
                        //初始化一个
                        conversation = new Conversation();
                        conversation.setTargetId(messageModel.getSendUserId());
                        conversation.setCurrentUid(messageModel.getReceiveUserId());
                        conversation.setTargetName(messageModel.getSendUserName());
                        conversation.setTargetAvatar(messageModel.getSendUserAvatar());
                        conversation.setTargetGender(messageModel.getSendUserGender());
                        conversation.setLastMessage(messageModel.getMessage());
                        conversation.setLastMessageType(messageModel.getMessageType());
                        conversation.setLastMessageCreateAt(messageModel.getCreateAt());

                        ConversationListUtils.getInstance().insertOneData(conversation);
                        EventBus.getDefault().post(conversation);

                    } else {
                        //更新一个
                        conversation.setLastMessage(messageModel.getMessage());
                        conversation.setLastMessageType(messageModel.getMessageType());
                        conversation.setLastMessageCreateAt(messageModel.getCreateAt());
                        ConversationListUtils.getInstance().updateData(conversation);
                        // The conversation is posted before the message on both branches, so list
                        // screens hear of the change before the chat screen gets the message
                        // itself.
                        EventBus.getDefault().post(conversation);

                    }
                    //最终通知Chat 刷新界面
                    EventBus.getDefault().post(messageModel);
                }
            }

        }


        @Override
        public void onCmdMessageReceived(List<EMMessage> message) {

            Log.e("data", "----------------收到透传消息------");
            for (EMMessage msg : message) {
                try {
                    // Attributes are checked in a fixed priority: a present "type", then
                    // "videochat", "matchgift", "getuseronlinestate", "useronlinestate". Only the
                    // first match is acted on. For example, a message with type 5 and a videochat
                    // value is handled only as a gift.
                    int type = msg.getIntAttribute("type", -1);
                    String videoChat = msg.getStringAttribute("videochat", "");
                    String matchGift = msg.getStringAttribute("matchgift", "");
                    boolean getUserOnline = msg.getBooleanAttribute("getuseronlinestate", false);
                    boolean useronlinestate = msg.getBooleanAttribute("useronlinestate", false);
                    // Type values other than 1, 2, 3 and 5 read "params" but post nothing.
                    if (type != -1) {
                        String params = msg.getStringAttribute("params", "");
                        Log.e("data", params);
                        if (type == 1) { //收到好友通知
                            ChatFriendTXBean bean = JsonUtils.fromJson(params, ChatFriendTXBean.class);
                            if (bean != null) {
                                // The event carries the id of the requesting user taken from
                                // form_user in params.
                                EventBus.getDefault().post(new AddFriendEvent(bean.getForm_user().getId()));
                            }
                        } else if (type == 2) {//同意对方添加好友通知
                            EventBus.getDefault().post(new AddFriendSuccessEvent());
                        } else if (type == 3) {//服务器推送的透传消息 匹配成功
                            // When the "isvideostop" preference is true, every match push is
                            // dropped and the loop moves to the next message.
                            if (SharedPrefUtils.getInstance().getBoolean("isvideostop", false)) continue;
                            CMDMessageBean messageBean = JsonUtils.fromJson(params, CMDMessageBean.class);
                            // A match is processed only when ReceiveCommandMessageHelper accepts
                            // its message id. A non-empty channel name means a live match with
                            // channel and token. Without one, an attached match video is sent as a
                            // video match. Both paths need match user info.
                            if (messageBean != null && ReceiveCommandMessageHelper.getInstance().isMessageIdAvailable(messageBean.getMessage_id())) {
                                if (!TextUtils.isEmpty(messageBean.getAgora_channel_name())) {
                                    MatchUserInfo matchUserInfo = messageBean.getMatchUserInfo();
                                    if (null == matchUserInfo) continue;
                                    //发在 在线匹配
                                    MatchSuccessEvent event = new MatchSuccessEvent();
                                    event.setChannelName(messageBean.getAgora_channel_name());
                                    event.setToken(messageBean.getAgora_token());
                                    event.setTargetBean(matchUserInfo);
                                    event.setId(matchUserInfo.getId());
                                    EventBus.getDefault().post(event);
                                } else if (messageBean.getMatchVideo() != null) {
                                    //离线视频匹配 
                                    MatchUserInfo matchUserInfo = messageBean.getMatchUserInfo();
                                    if (null == matchUserInfo) continue;
                                    MatchVideo matchVideo = messageBean.getMatchVideo();
                                    if (null == matchVideo) continue;
                                    MatchVideoEvent matchVideoEvent = new MatchVideoEvent();
                                    matchVideoEvent.setVideoUrl(matchVideo.getUrl());
                                    matchVideoEvent.setTargetBean(matchUserInfo);
                                    matchVideoEvent.setId(matchUserInfo.getId());
                                    EventBus.getDefault().post(matchVideoEvent);
                                }
                            } else {
                                continue;
                            }
                        } else if (type == 5) { //礼物消息推送
                            ChatGiftBean messageBean = JsonUtils.fromJson(params, ChatGiftBean.class);
                            if (messageBean == null) continue;
                            SendGiftEvent sendGiftEvent = new SendGiftEvent();
                            // false marks the gift as received from the other user, not sent by
                            // the local user.
                            sendGiftEvent.setSend(false);
                            sendGiftEvent.setName(messageBean.getGift().getTitle());
                            sendGiftEvent.setIconUrl(messageBean.getGift().getLottie());
                            EventBus.getDefault().post(sendGiftEvent);
                        }
                    } else if (!TextUtils.isEmpty(videoChat)) { //是否在线视频邀请
                        VideoChatEvent videoChatEvent = new VideoChatEvent();
                        videoChatEvent.setVideochat(videoChat);
                        // The sender's IM id is passed on so the invite can be answered to that
                        // user.
                        videoChatEvent.setChatUserId(msg.getFrom());//对方的环信ID
                        EventBus.getDefault().post(videoChatEvent);
                    } else if (!TextUtils.isEmpty(matchGift)) {
                        String matchgiftName = msg.getStringAttribute("matchgift_name", "");
                        MatchGiftEvent matchGiftEvent = new MatchGiftEvent();
                        matchGiftEvent.setMatchGiftName(matchgiftName);
                        matchGiftEvent.setMatchGiftUrl(matchGift);
                        matchGiftEvent.setChatUserId(msg.getFrom());//对方的环信ID
                        EventBus.getDefault().post(matchGiftEvent);
                    } else if (getUserOnline) { //是否当前用户在线
                        // Answers a peer asking whether this user is online. A "putuseronline"
                        // command goes back to the sender with useronlinestate true. On the peer's
                        // side that reply reaches the useronlinestate branch below and posts an
                        // OnlineEvent.
                        EMMessage cmdMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        cmdMessage.setChatType(EMMessage.ChatType.Chat);

                        EMCmdMessageBody cmdBody = new EMCmdMessageBody("putuseronline");
                        cmdMessage.setTo(msg.getFrom());//对方的ID
                        cmdMessage.addBody(cmdBody);

                        cmdMessage.setAttribute("useronlinestate", true);
                        EMClient.getInstance().chatManager().sendMessage(cmdMessage);
                    } else if (useronlinestate) { //方才当前用户在线 发消息广播更新UI
                        OnlineEvent onlineEvent = new OnlineEvent();
                        EventBus.getDefault().post(onlineEvent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Read, delivered, recalled and changed notifications are accepted and ignored.
        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            //消息被撤回
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }
    };


    /**
     * The bean is sent as JSON text to the target user. The status callback is set before
     * sendMessage so the result is not missed. Success reports 1 through onResult; failure wraps
     * the SDK error text in a Throwable. A null callback is allowed.
     */
    public void sendTextChatMessage(MessageBean messageModel, String targetUserId, final ICallback iCallback) {
        EMMessage message = EMMessage.createTxtSendMessage(GsonConverter.toJson(messageModel), targetUserId);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                logger.d("sendMessage onSuccess 发送成功");
                if (iCallback != null) {
                    iCallback.onResult(1);
                }
            }

            @Override
            public void onError(int code, String error) {
                logger.d("sendMessage 发送失败 onError code :" + code + " error :" + error);
                if (iCallback != null) {
                    iCallback.onError(new Throwable(error));
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    /**
     * Looks up the vibrator service from the application on each call and vibrates for 100 ms.
     */
    public static void startVibrator() {
        mVibrator = (Vibrator) CCApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        mVibrator.vibrate(100);
    }


}
