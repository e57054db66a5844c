/*
 * Runs a one-to-one random video match screen. It shows the local camera, asks the server for a
 * match filtered by the chosen country code and gender, and then waits for EventBus events. A
 * MatchSuccessEvent supplies a live channel token and name that are joined through AgoraHelper,
 * while a MatchVideoEvent supplies a video URL that is played in flvMomentoView. Two Runnables
 * scheduled through ThreadExecutor act as timers: restartMatchRunnable repeats the match request
 * 15 s after each request, and connectingRunnable abandons a live channel when no peer has joined
 * after 8 s. The matched user is kept in mMatchUserInfo and shared by the report, friend, chat and
 * gift actions, and the host learns of state changes through OnMatchStateChangeListener.
 */
package com.fenvevel.fun.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.fenvevel.fun.R;
import com.fenvevel.fun.activity.DailyRewardActivity;
import com.fenvevel.fun.adapter.RVCChatAdapter;
import com.fenvevel.fun.base.BaseFragment;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.ChannelMessage;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.bean.CountryListBean;
import com.fenvevel.fun.bean.CurrentUser;
import com.fenvevel.fun.bean.FriendStateBean;
import com.fenvevel.fun.bean.GiftListBean;
import com.fenvevel.fun.bean.ICallback;
import com.fenvevel.fun.bean.MatchRequest;
import com.fenvevel.fun.bean.MatchRequestOption;
import com.fenvevel.fun.bean.MatchUserInfo;
import com.fenvevel.fun.bean.MessageBean;
import com.fenvevel.fun.bean.RVCChatMessage;
import com.fenvevel.fun.bean.ReasonBean;
import com.fenvevel.fun.bean.RefreshTotalMoney;
import com.fenvevel.fun.bean.SendGiftsBean;
import com.fenvevel.fun.bean.VideoChatBean;
import com.fenvevel.fun.bean.event.AddFriendEvent;
import com.fenvevel.fun.bean.event.AddFriendSuccessEvent;
import com.fenvevel.fun.bean.event.MatchGiftEvent;
import com.fenvevel.fun.bean.event.MatchSuccessEvent;
import com.fenvevel.fun.bean.event.MatchVideoEvent;
import com.fenvevel.fun.databinding.FragmentRvcMatchBinding;
import com.fenvevel.fun.dialog.SendMessageDialog;
import com.fenvevel.fun.dialog.StoreDialog;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.log.PandaLog;
import com.fenvevel.fun.manager.AgoraHelper;
import com.fenvevel.fun.manager.CurrentUserHelper;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.AgoraICallback;
import com.fenvevel.fun.utils.ConversationListUtils;
import com.fenvevel.fun.utils.GsonConverter;
import com.fenvevel.fun.utils.IMManagerHelper;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.MessageBeanUtils;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.ScreenUtils;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.StringTools;
import com.fenvevel.fun.utils.ThreadExecutor;
import com.fenvevel.fun.utils.event.LoggerUtils;
import com.fenvevel.fun.views.HorizontalGridView;
import com.fenvevel.fun.views.WaitingMatchView;
import com.longsh.optionframelibrary.OptionCenterDialog;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.agora.rtc.IRtcEngineEventHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The fragment is registered on EventBus between onViewCreated and onDestroyView, and every
 * subscriber below runs on the main thread. Network calls go through ApiEndpointClient's V2
 * endpoint, and most callbacks return early when the activity is finishing.
 */
public class MatchFragment extends BaseFragment {
    private static final PandaLog logger = new PandaLog("MatchFragment");

    /**
     * Callbacks to the host. onStartMatch fires when the matching screen is shown or a match
     * arrives, and onEndMatch fires when the user goes back to the first state. getRVCPlusData
     * receives the "more" button view that anchored the popup.
     */
    public interface OnMatchStateChangeListener {
        void onStartMatch();
        void onEndMatch();
        void getRVCPlusData(View v);
    }

    /**
     * Optional listener. Every call site checks it for null, so the fragment works without one.
     */
    private OnMatchStateChangeListener mListener;
    public void setOnMatchStateChangeListener(OnMatchStateChangeListener listener) {
        this.mListener = listener;
    }

    private FragmentRvcMatchBinding mViewBinding;
    /**
     * The peer of the current or last match, set by onMatchSuccessEvent and onMatchVideoEvent. No
     * method in this fragment clears it. Report, gift and endMatch send 0 as target_uid when it is
     * null, while add-friend and the IM half of chat are skipped.
     */
    private MatchUserInfo mMatchUserInfo;
    /**
     * Mirrors which camera is active, so it starts at true on the assumption that the engine opens
     * the front camera. It flips on each switch tap, and showStartMatchingView uses it to switch
     * back to the front camera before a new match.
     */
    private boolean isFrontCamera = true;
    private StoreDialog mStoreDialog;

    //聊天消息
    private SendMessageDialog mSendMessageDialog;
    /**
     * One adapter is shared with the list below. The same list instance is handed to it through
     * setDataSilently and setData.
     */
    private RVCChatAdapter mRVCChatAdapter;
    /**
     * Chat lines for the current match. showStartMatchingView clears the list, and
     * onReceiveChatMessage appends to it, whether the line was received or sent locally.
     */
    private List<RVCChatMessage> mRVCChatMessageList = new ArrayList<>();

    /**
     * Tracks the gender popup choice: 1, 2 or 3 correspond to ll_sex_1, ll_sex_2 and ll_sex_3. The
     * default 2 is the "all" row, so the first popup preselects it.
     */
    private int mSexNumber = 2;// 性别默认值2
    /**
     * Empty means no country filter. The country popup's synthetic "all" entry is also stored as
     * "".
     */
    private String mSelectNationCode = "";// 国家 默认值为空
    /**
     * The gender filter actually sent in MatchRequest: "1" for choice 1, "2" for choice 3, and ""
     * for all. It changes only when the gender popup's OK button is pressed.
     */
    private String mSelectGender = ""; //性别默认值为空

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = FragmentRvcMatchBinding.inflate(getLayoutInflater(),container,false);
        View view = mViewBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sizes the spacer to the status bar height so that content starts below the transparent
        // status bar set on the next line.
        mViewBinding.emptyView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        ImmersionBar.with(MatchFragment.this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(false).init();
        // Before any match, the full-screen container shows the local camera. During a live match
        // that same container later shows the remote video, and the local view moves to
        // flLocalMinViewContainer.
        AgoraHelper.getInstance().setupLocalVideo(mViewBinding.flMyPreviewView);
        initWaitingView();
        initView();
        initRVCChatAdapter();
        // Registration comes last so that event handlers only run once the binding, waiting view
        // and chat adapter exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both timers are removed so that neither can call startMatch or touch the waiting view
        // after the view hierarchy is gone. Unregistering afterwards stops further match events.
        ThreadExecutor.removeTask(connectingRunnable);
        ThreadExecutor.removeTask(restartMatchRunnable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Preview is started on every resume and stopped in onStop, so the camera is released
        // while the fragment is not visible. The balance refresh keeps the stored "moneytotal"
        // value current for the gender popup's price checks.
        super.onResume();
        //启动预览
        AgoraHelper.getInstance().startPreview();
        //更新金币余额
        refreshGetOptions();
    }

    @Override
    public void onStop() {
        super.onStop();
        //关闭预览
        AgoraHelper.getInstance().stopPreview();
    }

    public void initWaitingView() {
        // Only the back and start actions of the waiting view do anything. The accept and skip
        // callbacks are left empty.
        mViewBinding.waitingMatchView.initView();
        mViewBinding.waitingMatchView.setonClickListener(new WaitingMatchView.onClickListener() {

            @Override
            public void onAcceptClicked() {

            }

            @Override
            public void onSkipClicked() {

            }

            // Going back to the first state undoes what a match event does. It restores the option
            // bar and "more" button, stops any recorded video, leaves the channel and cancels both
            // timers. Because restartMatchRunnable also checks isShowStateOneAllView, a timer that
            // fires anyway does not start a new request.
            @Override
            public void onBackToStateOneClicked() {
                //通知监听者结束匹配
                if (mListener != null) {
                    mListener.onEndMatch();
                }
                mViewBinding.llMatchOptionsView.setVisibility(View.VISIBLE);
                mViewBinding.rlMoreView.setVisibility(View.VISIBLE);
                mViewBinding.flvMomentoView.stopPlayback();
                AgoraHelper.getInstance().leaveChannel();
                ThreadExecutor.removeTask(restartMatchRunnable);
                ThreadExecutor.removeTask(connectingRunnable);
                // the server stops pairing this user too
                ApiEndpointClient.getEndpointV2().cancelMatch().enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                    @Override
                    public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                    }

                    @Override
                    public void onResponseFail(Call<BaseBean> call, String error) {
                    }
                });
            }

            // The channel is left before startMatch so that a new match never starts while the
            // previous channel is still joined.
            @Override
            public void onStartMatchClicked() {
                //离开声网频道
                AgoraHelper.getInstance().leaveChannel();
                //开始匹配
                startMatch();
            }
        });
    }

    public void initView() {
        //关闭匹配界面并重新匹配
        mViewBinding.rlCloseAllView.setOnClickListener(new View.OnClickListener() {
            // Closing the current match leaves the channel and cancels both timers before
            // restartMatch. restartMatch itself calls startMatch, which arms a fresh 15 s timer,
            // so removing the old one first avoids a second overlapping request.
            @Override
            public void onClick(View v) {
                //离开声网频道
                AgoraHelper.getInstance().leaveChannel();
                //移除重连机制
                ThreadExecutor.removeTask(connectingRunnable);
                //移除重新匹配机制
                ThreadExecutor.removeTask(restartMatchRunnable);
                //重新开始匹配机制
                restartMatch();
            }
        });
        //切换前后置摄像头
        mViewBinding.ivSwitchCameraView.setOnClickListener(new View.OnClickListener() {
            // The flag is toggled in step with the engine call. If the two drifted apart,
            // showStartMatchingView would flip the camera the wrong way.
            @Override
            public void onClick(View v) {
                AgoraHelper.getInstance().switchCamera();
                isFrontCamera = !isFrontCamera;
            }
        });
        //举报
        mViewBinding.ivVideoReportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportMatchUser();
            }
        });
        //交友
        mViewBinding.ivVideoAddFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddFriendClicked();
            }
        });
        //聊天
        mViewBinding.ivVideoMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendMessageDialog();
            }
        });
        //商店
        mViewBinding.llShopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStoreDialog();
            }
        });
        //选择性别
        mViewBinding.llSexSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSex();
            }
        });
        //选择国家
        mViewBinding.llCountrySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectCountryListView();
            }
        });
        //礼物
        mViewBinding.ivVideoGiftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendGiftClicked();
            }
        });
        //点击更多
        mViewBinding.rlMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出popupWindow
                showMorePopWindow(v);
            }
        });
    }

    /**
     * 1对1匹配成功，加入声网频道
     * @param matchSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSuccessEvent(MatchSuccessEvent matchSuccessEvent) {
        // Two guards apply: events are ignored when the activity is finishing and, below, when the
        // user has already returned to the first state.
        logger.d("onMatchSuccessEvent  matchSuccessEvent : " + matchSuccessEvent);

        if (matchSuccessEvent == null || ActivityUtil.isFinishing(getActivity())) {
            return;
        }
        //已经显示到第一个页面，不需要展示视频
        if (mViewBinding.waitingMatchView.isShowStateOneAllView()) {
            return;
        }

        // A MatchSuccessEvent without a target user is dropped. Otherwise the pending 15 s restart
        // timer is cancelled so it cannot fire a new request during this call.
        MatchUserInfo targetBean = matchSuccessEvent.getTargetBean();
        if (targetBean == null) {
            return;
        }
        //移除重新匹配机制
        ThreadExecutor.removeTask(restartMatchRunnable);

        //保存目标用户
        mMatchUserInfo = targetBean;
        // Hides the filter options and "more" button, and stops any recorded video left from a
        // previous video match, before the peer's profile is shown.
        mViewBinding.llMatchOptionsView.setVisibility(View.GONE);
        mViewBinding.rlMoreView.setVisibility(View.GONE);
        mViewBinding.flvMomentoView.stopPlayback();
        //通知监听者开始匹配
        if (mListener != null) {
            // The 8 s timeout is re-armed rather than stacked. If onUserJoined does not arrive
            // within 8000 ms, connectingRunnable shows a timeout message, leaves the channel and
            // requests a new match.
            mListener.onStartMatch();
        }
        //匹配到的用户信息展示
        mViewBinding.waitingMatchView.showMatchUserInfoView(targetBean);
        //更新匹配用户信息
        setMatchUserInfo(targetBean);
        //移除重新连接
        ThreadExecutor.removeTask(connectingRunnable);
        //添加重连机制
        ThreadExecutor.runOnUIDelay(connectingRunnable, 8 * 1000);

        //加入一个声网频道
        AgoraHelper.getInstance().joinChannel(matchSuccessEvent.getToken(), matchSuccessEvent.getChannelName(),
                CurrentUserHelper.getInstance().getCurrentUserUid(), new AgoraICallback() {
                    // The SDK callback is not assumed to run on the main thread, so view work is
                    // posted through runOnUI. The timeout is cancelled first, so a peer that joins
                    // at 7.9 s keeps the call.
                    @Override
                    public void onUserJoined(int uid, int elapsed) {
                        logger.d("onUserJoined  uid : " + uid + " elapsed : " + elapsed);
                        //移除重连机制
                        ThreadExecutor.removeTask(connectingRunnable);
                        // Swaps the layout: the local camera moves into the small container, and
                        // the full-screen container now shows the remote user by uid. After that
                        // the waiting view switches to its success state and the call controls
                        // appear.
                        ThreadExecutor.runOnUI(new Runnable() {
                            @Override
                            public void run() {
                                //显示本地小视频
                                AgoraHelper.getInstance().setupLocalVideo(mViewBinding.flLocalMinViewContainer);
                                //显示匹配用户视频(对方)的大视频
                                AgoraHelper.getInstance().setupRemoteVideo(mViewBinding.flMyPreviewView, uid);
                                //视频匹配成功回调，通知界面
                                mViewBinding.waitingMatchView.onMatchSuccess();
                                mViewBinding.rlMatchSuccessAllView.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    // The peer leaving the channel ends this match: the channel is left, and a new
                    // match is requested on the UI thread through restartMatch.
                    @Override
                    public void onUserOffline(int uid, int reason) {
                        logger.d("onUserOffline  uid : " + uid + " reason : " + reason);
                        ThreadExecutor.runOnUI(new Runnable() {
                            @Override
                            public void run() {
                                AgoraHelper.getInstance().leaveChannel();
                                restartMatch();
                            }
                        });
                    }

                    // Channel stream messages carry JSON that is parsed into ChannelMessage. The
                    // bytes are turned into a String with the platform default charset.
                    @Override
                    public void onStreamMessage(int uid, int streamId, byte[] data) {
                        logger.d("onStreamMessage  uid : " + uid + " data : " + data);
                        ThreadExecutor.runOnUI(new Runnable() {
                            @Override
                            public void run() {
                                CurrentUser currentUser = CurrentUserHelper.getInstance().getCurrentUser();
                                // Messages are dropped when the payload is null or empty, or when
                                // no user is logged in, because the sender check below needs the
                                // current user's id.
                                if (data == null || data.length == 0 || currentUser == null) {
                                    return;
                                }
                                String json = new String(data);
                                logger.d("onStreamMessage  json: " + json);
                                if (TextUtils.isEmpty(json)) {
                                    return;
                                }
                                // Payloads that fail to parse, or that are blank after decoding,
                                // produce no chat line.
                                ChannelMessage channelMessage  = GsonConverter.fromJson(json,ChannelMessage.class);
                                if (channelMessage == null) {
                                    return;
                                }
                                String type = channelMessage.getType();
                                // Messages whose senderId matches the current user are skipped.
                                // Lines sent from this device are already added locally by
                                // showSendMessageDialog and the gift flow, so showing the echo
                                // would duplicate them.
                                if (channelMessage.getSenderId() == currentUser.getId()) {
                                    return;
                                } else if ("pceout".equals(type)) {

                                } else if ("text".equals(type)) {
                                    // Only the "text" type adds a line: its body plus the sender's
                                    // gender and avatar become an RVCChatMessage. An empty body is
                                    // ignored.
                                    String body = channelMessage.getBody();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    RVCChatMessage rvcChatMessage = new RVCChatMessage();
                                    rvcChatMessage.setMessageValue(body);
                                    //保存对方头像和性别
                                    rvcChatMessage.setGender(channelMessage.getGender());
                                    rvcChatMessage.setUserAvatar(channelMessage.getSenderAvatar());
                                    //接收到消息
                                    onReceiveChatMessage(rvcChatMessage);
                                } else if ("friend".equals(type)) {

                                } else if ("report".equals(type)) {

                                } else if ("gift".equals(type)) {

                                }
                            }
                        });
                    }

                    // Leaving the channel reports the call to the server through endMatch, with
                    // the stats' totalDuration and the peer id (0 when no peer is stored). This
                    // call is not posted to the UI thread.
                    @Override
                    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
                        logger.d("onLeaveChannel  uid : " + rtcStats.totalDuration + " data : " + rtcStats.users);
                        endMatch(rtcStats.totalDuration, mMatchUserInfo == null ? 0 : mMatchUserInfo.getId());
                    }
                });
    }

    /**
     * 匹配到视频，播放对方的视频
     * @param matchVideoEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchVideoEvent(MatchVideoEvent matchVideoEvent) {
        // Handles the recorded-video form of a match. It uses the same guards as the live path,
        // and it also requires a non-empty video URL and a target user.
        logger.d("onMatchVideoEvent() 11 matchVideoEvent ： " + matchVideoEvent);
        if (matchVideoEvent == null || ActivityUtil.isFinishing(getActivity())) {
            return;
        }
        if (mViewBinding.waitingMatchView.isShowStateOneAllView()) {
            return;
        }
        String videoUrl = matchVideoEvent.getVideoUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        MatchUserInfo targetBean = matchVideoEvent.getTargetBean();
        if (targetBean == null) {
            return;
        }
        // The restart timer is cancelled here, but no connectingRunnable is armed on this path.
        // The end of the match is detected by the player's completion and error listeners instead.
        ThreadExecutor.removeTask(restartMatchRunnable);
        //保存目标用户
        mMatchUserInfo = targetBean;
        mViewBinding.llMatchOptionsView.setVisibility(View.GONE);
        mViewBinding.rlMoreView.setVisibility(View.GONE);
        mViewBinding.flvMomentoView.stopPlayback();
        //通知监听者开始匹配
        if (mListener != null) {
            mListener.onStartMatch();
        }
        // The peer's profile is shown and playback starts before the prepared listener is
        // attached. The switch to the success layout therefore happens in the callbacks below.
        mViewBinding.waitingMatchView.showMatchUserInfoView(targetBean);
        //显示对方视频
        mViewBinding.flvMomentoView.setVideoPath(videoUrl);
        mViewBinding.flvMomentoView.start();
        //更新匹配用户信息
        setMatchUserInfo(targetBean);

        // Once the player is prepared, the screen switches to the success layout. The prepared
        // callback first checks that the activity and binding still exist.
        mViewBinding.flvMomentoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (ActivityUtil.isFinishing(getActivity()) || mViewBinding == null) {
                    return;
                }
                // With no MediaPlayer instance there is nothing to wait on, so the success layout
                // is applied immediately. The local preview is cleared, the video background is
                // made transparent (colour 0), and the local camera moves to the small container.
                if (mp == null) {
                    //清空本地预览
                    mViewBinding.flMyPreviewView.removeAllViews();
                    mViewBinding.flMyPreviewView.setVisibility(View.GONE);
                    //设置视频背景为透明
                    mViewBinding.flvMomentoView.setBackgroundColor(0);
                    //视频匹配成功回调，通知界面
                    mViewBinding.waitingMatchView.onMatchSuccess();
                    mViewBinding.rlMatchSuccessAllView.setVisibility(View.VISIBLE);
                    //显示本地小视频
                    AgoraHelper.getInstance().setupLocalVideo(mViewBinding.flLocalMinViewContainer);
                } else {
                    // With a player, the switch waits for MEDIA_INFO_VIDEO_RENDERING_START. The
                    // local preview is hidden only once the first remote frame is drawn, which
                    // avoids an empty screen while the video buffers. Returning true marks every
                    // info event as handled.
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int arg2) {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                //设置视频背景为透明
                                mViewBinding.flvMomentoView.setBackgroundColor(0);
                                //视频匹配成功回调，通知界面
                                mViewBinding.waitingMatchView.onMatchSuccess();
                                //清空本地预览
                                mViewBinding.flMyPreviewView.removeAllViews();
                                mViewBinding.flMyPreviewView.setVisibility(View.GONE);
                                mViewBinding.rlMatchSuccessAllView.setVisibility(View.VISIBLE);
                                //显示本地小视频
                                AgoraHelper.getInstance().setupLocalVideo(mViewBinding.flLocalMinViewContainer);
                            }
                            return true;
                        }
                    });
                }
            }
        });
        //视频播放完成后调用
        mViewBinding.flvMomentoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // The end of the recorded clip is treated as the peer leaving: a toast is shown and a
            // new match starts.
            @Override
            public void onCompletion(MediaPlayer mp) {
                ToastUtils.showShort(ResourceUtil.getString(R.string.string_the_other_party_has_exited));
                restartMatch();
            }
        });
        //视频播放出错后调用。
        mViewBinding.flvMomentoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Returning true tells MediaPlayer the error is handled, so the completion listener
            // above is not also invoked. This way restartMatch runs once per failure rather than
            // twice.
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (ActivityUtil.isFinishing(getActivity()) || mViewBinding == null) {
                    return true;
                }
                mViewBinding.flvMomentoView.stopPlayback();
                restartMatch();
                return true;
            }
        });

        // Logs the match under the "momento" label with the target and URL, so video matches can
        // be traced separately from live ones.
        LoggerUtils.matchReceived("momento","match real info :" + matchVideoEvent.getTargetBean() + " videourl : " + videoUrl);
    }

    //重新匹配
    public void restartMatch() {
        // The guard makes restartMatch a no-op after the activity is finishing or the binding is
        // null. Timers and player callbacks can therefore call it late without harm.
        if (ActivityUtil.isFinishing(getActivity()) || mViewBinding == null) {
            return;
        }
        //更新金额提示  is_vip  总金额  免费视频条数
        refreshGetOptions();
        // Undoes the success layout: the call controls are hidden and the local camera goes back
        // into the full-screen container. The waiting view is then reset to its matching state
        // before startMatch sends the next request.
        mViewBinding.rlMatchSuccessAllView.setVisibility(View.GONE);
        //显示本地的视频
        AgoraHelper.getInstance().setupLocalVideo(mViewBinding.flMyPreviewView);
        mViewBinding.waitingMatchView.showStartMatchView();
        mViewBinding.waitingMatchView.setVisibility(View.VISIBLE);
        //设置视频背景为透明
        mViewBinding.flvMomentoView.setBackgroundColor(0);
        //重新开始匹配
        startMatch();
    }

    //更新金额提示  is_vip  总金额  免费视频条数
    public void refreshGetOptions() {
        // Fetches the options endpoint to refresh account figures only; the option lists it also
        // returns are not used here. A failed request leaves the previous values in place.
        ApiEndpointClient.getEndpointV2().getOption().enqueue(new ApiEndpointClient.RestfulCallback<CountryListBean>() {
            @Override
            public void onResponseSuccess(Call<CountryListBean> call, CountryListBean response) {
                if (ActivityUtil.isFinishing(getActivity()) || response == null) {
                    return;
                }
                CountryListBean.DataBean data = response.getData();
                if (data != null) {
                    data.getOption();
                    boolean is_vip = data.isIs_vip();
                    int money_total = data.getMoney_total();
                    int free_times = data.getFree_times();

                    // The balance is cached in shared preferences under "moneytotal" because the
                    // gender popup reads it synchronously to check prices. The VIP flag and
                    // free-times count only update the waiting view's counter.
                    SharedPrefUtils.getInstance().putInt("moneytotal", money_total);
                    //更新金额提示  is_vip  总金额  免费视频条数
                    mViewBinding.waitingMatchView.setRVCCountView(is_vip, free_times);
                }
            }

            @Override
            public void onResponseFail(Call<CountryListBean> call, String error) {

            }
        });
    }

    //开始匹配时展示匹配界面
    public void showStartMatchingView() {
        // Prepares the UI for a new search. It shows the matching view, hides the options, and
        // stops any recorded video. It also clears the chat lines of the previous match in place,
        // so the adapter keeps the same list instance.
        mViewBinding.waitingMatchView.showStartMatchView();
        mViewBinding.llMatchOptionsView.setVisibility(View.GONE);
        mViewBinding.rlMoreView.setVisibility(View.GONE);
        mViewBinding.flvMomentoView.stopPlayback();

        mRVCChatMessageList.clear();
        if (mRVCChatAdapter != null) {
            mRVCChatAdapter.setData(mRVCChatMessageList);
        }
        //切换为前置摄像头
        if (!isFrontCamera) {
            AgoraHelper.getInstance().switchCamera();
            isFrontCamera = true;
        }
        // Before notifying the host, the camera is reset to the front one if the user switched it
        // during the last call.
        if (mListener != null) {
            mListener.onStartMatch();
        }
    }

    /**
     * 开始匹配
     */
    private void startMatch() {
        //展示匹配界面
        showStartMatchingView();
        // Builds the request from the current filters. An empty nation code or gender means no
        // filter, which is what the "all" choices store.
        MatchRequest request = new MatchRequest(mSelectNationCode, mSelectGender);
        MatchRequestOption option = new MatchRequestOption(request);
        // Each call re-arms the 15 s retry. For example, a request at t=0 that gets code 0 and no
        // match event schedules another startMatch at t=15 s, and so on. The loop stops when a
        // match event or the back action cancels the timer.
        ApiEndpointClient.getEndpointV2().startMatch(option)
                .enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                    @Override
                    public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                        if (ActivityUtil.isFinishing(getActivity()) || response == null) {
                            return;
                        }
                        // Code 0 means the request was accepted, and the client waits up to 15 s
                        // for a match event before asking again.
                        int code = response.getCode();
                        if (code == 0) {
                            LoggerUtils.matchRequestAPIResult("success");
                            //移除重新匹配机制
                            ThreadExecutor.removeTask(restartMatchRunnable);
                            //15秒后重新匹配
                            ThreadExecutor.runOnUIDelay(restartMatchRunnable, 15 * 1000);
                        } else if (code == 3 || code == 4) {
                            // Codes 3 and 4 show the server message and open the store, and no
                            // retry is scheduled. Matching therefore stays stopped until the user
                            // starts it again.
                            ToastLong(response.getMessage());
                            showStoreDialog();
                        } else {
                            // Any other code shows the message, is logged with its code, and is
                            // retried after 15 s, the same as a code 0 response.
                            ToastLong(response.getMessage());
                            LoggerUtils.matchRequestAPIResult("onResponse failed message : " +
                                    response.getMessage() + " code:" + response.getCode());
                            //移除重新匹配机制
                            ThreadExecutor.removeTask(restartMatchRunnable);
                            //15秒后重新匹配
                            ThreadExecutor.runOnUIDelay(restartMatchRunnable, 15 * 1000);
                        }
                    }

                    // A network failure also schedules a retry in 15 s, unless the activity is
                    // finishing.
                    @Override
                    public void onResponseFail(Call<BaseBean> call, String error) {
                        if (ActivityUtil.isFinishing(getActivity())) {
                            return;
                        }
                        LoggerUtils.matchRequestAPIResult("onError : " + error);
                        //移除重新匹配机制
                        ThreadExecutor.removeTask(restartMatchRunnable);
                        //15秒后重新匹配
                        ThreadExecutor.runOnUIDelay(restartMatchRunnable, 15 * 1000);
                    }
                });
    }

    /**
     * 重新匹配
     */
    private Runnable restartMatchRunnable = new Runnable() {
        // Fired 15 s after a match request that got no match event. It does nothing once the user
        // is back on the first state, so the back action is not overridden.
        @Override
        public void run() {
            if (mViewBinding == null || ActivityUtil.isFinishing(getActivity())
                    || mViewBinding.waitingMatchView.isShowStateOneAllView()) {
                return;
            }
            logger.d("connectingRunnable()");
            //开始匹配
            startMatch();
        }
    };

    /**
     * 商店购买刷新金币余额
     * @param refreshTotalMoney
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTotalMoney(RefreshTotalMoney refreshTotalMoney) {
        //关闭商店弹框
        if(mStoreDialog!=null){
            // A purchase event closes the store dialog if one was created.
            mStoreDialog.dismiss();
        }
    }

    /**
     * 显示商店弹框
     */
    public void showStoreDialog() {
        // Creates a single StoreDialog lazily and reuses it. tryShow receives the child fragment
        // manager so the dialog is tied to this fragment.
        if (mStoreDialog == null) {
            mStoreDialog = new StoreDialog();
        }
        mStoreDialog.tryShow(getChildFragmentManager());
    }

    //更新界面上的匹配状态提示信息
    public void setMatchTips(List<String> matchTips) {
        // Lets the host push status text into the waiting view. The call is ignored once the
        // activity is finishing.
        if (ActivityUtil.isFinishing(getActivity())) {
            return;
        }
        mViewBinding.waitingMatchView.setMatchTips(matchTips);
    }

    /**
     * 匹配结束
     * @param duration
     * @param targetUid
     */
    public void endMatch(int duration, int targetUid) {
        // Reports a finished call as a JSON body. For example, a peer with id 1001 and a total
        // duration of 42 gives {"target_uid":1001,"duration":42}; the key order follows the
        // HashMap.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("target_uid", targetUid);
        requestMap.put("duration", duration);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(requestMap));
        ApiEndpointClient.getEndpointV2().endMatch(requestBody)
                .enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                    // A successful report needs no UI change. A failed one only dismisses the
                    // progress dialog.
                    @Override
                    public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {

                    }

                    @Override
                    public void onResponseFail(Call<BaseBean> call, String error) {
                        if (ActivityUtil.isFinishing(getActivity())) {
                            return;
                        }
                        DismissDialog();
                    }
                });
    }

    //更新界面上的匹配用户头像和名称
    public void setMatchUserInfo(MatchUserInfo targetBean) {
        // Fills the call screen's peer header. The avatar loads through Glide with a male or
        // female placeholder and no disk cache, so a changed avatar URL content is fetched again.
        // The text reads "name", a newline, then "nation city".
        if (targetBean == null) {
            return;
        }
        // Any exception from the image load or text update is caught and ignored, so a bad profile
        // never interrupts the match flow.
        try {
            boolean isMale = targetBean.isMale();
            //头像视图
            Glide.with(getContext()).load(targetBean.getIcon())
                    .apply(new RequestOptions()
                            .placeholder(isMale ? R.drawable.icon_avatar_male : R.drawable.icon_avatar_female)
                            .fitCenter()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(mViewBinding.civRemoteAvatarView);
            //远端用户名称
            mViewBinding.tvRemoteUsernameView.setText(targetBean.getName() + "\n" +
                    targetBean.getNation() + " " + targetBean.getCity());
        } catch (Exception e){

        }
    }

    /**
     * 对端用户举报功能
     */
    private void reportMatchUser() {
        // Reporting takes two requests: first the reason list is fetched and shown as options,
        // then the chosen reason is posted with the peer id.
        ApiEndpointClient.getEndpointV2().getReasonList().enqueue(new ApiEndpointClient.RestfulCallback<ReasonBean>() {
            @Override
            public void onResponseSuccess(Call<ReasonBean> call, ReasonBean response) {
                if (ActivityUtil.isFinishing(getActivity())) {
                    return;
                }
                // A non-zero code only shows the server message, and no dialog opens.
                if (response.getCode() == 0) {
                    //得到举报理由集合
                    List<ReasonBean.DataBean.ReasonListBean> listBeanList = response.getData().getReason_list();
                    ArrayList<String> arrayList = new ArrayList<>();
                    // The dialog's rows are built in the same order as listBeanList. A tapped
                    // position therefore indexes the matching reason object directly.
                    for (ReasonBean.DataBean.ReasonListBean bean : listBeanList) {
                        arrayList.add(bean.getText());
                    }
                    OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                    optionCenterDialog.show(getContext(), arrayList);
                    //回调触发事件
                    optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> adapter, View view, int position, long id)
                        {
                            // The dialog closes before the report is sent. The body holds
                            // target_uid (0 with no peer) and the reason value taken from the
                            // reason object, not the displayed text.
                            optionCenterDialog.dismiss();
                            HashMap<String, Object> requestMap = new HashMap<>();
                            requestMap.put("target_uid",mMatchUserInfo==null?0:mMatchUserInfo.getId());
                            //用户点击的举报理由
                            requestMap.put("reason",listBeanList.get(position).getReason());
                            //点击确定，进行举报
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    JsonUtils.toJson(requestMap));
                            ApiEndpointClient.getEndpointV2().doReport(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                                @Override
                                public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                                    if (ActivityUtil.isFinishing(getActivity())) {
                                        return;
                                    }
                                    if (response.getCode() == 0) {
                                        ToastUtils.showShort(ResourceUtil.getString(R.string.string_report_success));
                                    } else {
                                        ToastUtils.showShort(response.getMessage());
                                    }
                                }

                                @Override
                                public void onResponseFail(Call<BaseBean> call, String error) {

                                }
                            });
                        }
                    });
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<ReasonBean> call, String error) {

            }
        });
    }

    //添加好友
    public void onAddFriendClicked() {
        // Needs a matched peer; without one the tap does nothing.
        if (mMatchUserInfo == null) {
            return ;
        }

        //检测好友对象
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("target_uid",mMatchUserInfo.getId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(requestMap));
        // Checks the friendship state first, then branches. Already friends shows a toast. When
        // the peer has already liked you, a "waiting for response" toast is shown. Only the
        // remaining case sends a friend request.
        ApiEndpointClient.getEndpointV2().chatFriendStatus(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<FriendStateBean>() {
            @Override
            public void onResponseSuccess(Call<FriendStateBean> call, FriendStateBean response) {
                if (ActivityUtil.isFinishing(getActivity())) {
                    return;
                }
                if (response.getCode() == 0) {
                    if (response.getData().isIs_friends()) {//已经是朋友
                        ToastUtils.showShort(ResourceUtil.getString(R.string.string_you_are_already_friends));
                    } else if (response.getData().isLike_you()) {//对面喜欢你，等待响应
                        ToastUtils.showShort(ResourceUtil.getString(R.string.string_waiting_for_response));
                    } else {//请求交朋友
                        // The request uses the same target_uid body as the status check, built a
                        // second time for the add call.
                        HashMap<String, Object> addFriendMap = new HashMap<>();
                        addFriendMap.put("target_uid",mMatchUserInfo.getId());
                        RequestBody addFriendBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(addFriendMap));

                        ApiEndpointClient.getEndpointV2().chatAddFriend(addFriendBody).enqueue(new ApiEndpointClient.RestfulCallback<FriendStateBean>() {
                            @Override
                            public void onResponseSuccess(Call<FriendStateBean> call, FriendStateBean response) {
                                if (ActivityUtil.isFinishing(getActivity())) {
                                    return;
                                }
                                if (response.getCode() == 0) {
                                    // Code 0 with is_friends false means the request is pending,
                                    // and a "request sent" toast is shown. Code 0 with is_friends
                                    // true shows nothing. Any other code shows the server message.
                                    if (!response.getData().isIs_friends()) {
                                        ToastUtils.showShort(ResourceUtil.getString(R.string.string_request_sent));
                                    }
                                } else {
                                    ToastUtils.showShort(response.getMessage());
                                }
                            }

                            @Override
                            public void onResponseFail(Call<FriendStateBean> call, String error) {

                            }
                        });

                    }
                } else {
                    ToastLong(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<FriendStateBean> call, String error) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAddFriendEvent(final AddFriendEvent addFriendEvent) {
        // An incoming friend request opens a confirm dialog. Accepting calls the same add-friend
        // endpoint with the requester's id, while refusing only closes the dialog.
        final int friendId = addFriendEvent.getId();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog
                .setTitle(ResourceUtil.getString(R.string.string_new_friend))
                .setMessage(ResourceUtil.getString(R.string.string_whether_to_agree_to_friend_application))
                .setPositiveButton(ResourceUtil.getString(R.string.confirm_button_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mMaterialDialog != null) {
                            mMaterialDialog.dismiss();
                        }
                        HashMap<String, Object> requestMap = new HashMap<>();
                        requestMap.put("target_uid",friendId);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(requestMap));
                        // The toast appears only when the response is code 0 and is_friends is
                        // false. A non-zero code shows the server message instead.
                        ApiEndpointClient.getEndpointV2().chatAddFriend(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<FriendStateBean>() {
                            @Override
                            public void onResponseSuccess(Call<FriendStateBean> call, FriendStateBean response) {
                                if (ActivityUtil.isFinishing(getActivity())) {
                                    return;
                                }
                                if (response.getCode() == 0) {
                                    if (!response.getData().isIs_friends()) {
                                        ToastUtils.showShort(ResourceUtil.getString(R.string.string_you_are_friend_now));
                                    }
                                } else {
                                    ToastUtils.showShort(response.getMessage());
                                }
                            }

                            @Override
                            public void onResponseFail(Call<FriendStateBean> call, String error) {

                            }
                        });
                    }
                })
                .setNegativeButton(ResourceUtil.getString(R.string.string_refuse), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mMaterialDialog != null) {
                            mMaterialDialog.dismiss();
                        }
                    }
                })
                .setCanceledOnTouchOutside(true)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFriendSuccessEvent(AddFriendSuccessEvent addFriendSuccessEvent) {
        // Shown when the other side accepts this user's friend request.
        ToastUtils.showShort(ResourceUtil.getString(R.string.string_other_have_agree_you_friend_request));
    }

    public void showSendMessageDialog() {
        // One dialog instance is reused, and its send listener is replaced on each show, so only
        // the latest listener is active.
        if (mSendMessageDialog == null) {
            mSendMessageDialog = new SendMessageDialog();
        }
        mSendMessageDialog.tryShow(getChildFragmentManager());

        // A sent message goes out on two routes. The first is an Agora "text" stream message for
        // the live call. The second is an IM private message, sent only when a user and a peer are
        // known, so the conversation also exists after the call. The line is always added to the
        // local chat list, even without a user, in which case it has no avatar.
        mSendMessageDialog.setOnClickedListener(new SendMessageDialog.OnClickedListener() {
            @Override
            public void onSendMessageClicked(String message) {
                //发送消息
                AgoraHelper.getInstance().sendChannelMessage("text", message);
                RVCChatMessage rvcChatMessage = new RVCChatMessage();
                rvcChatMessage.setMessageValue(message);
                CurrentUser current = CurrentUserHelper.getInstance().getCurrentUser();
                if (current != null) {
                    rvcChatMessage.setUserAvatar(current.getIcon());
                    rvcChatMessage.setGender(current.getGender());
                    if (mMatchUserInfo != null) {
                        MessageBean messageBean = new MessageBean();
                        // Each IM message gets a random UUID as its id, and the send time is
                        // stored in milliseconds.
                        messageBean.setMessageId(UUID.randomUUID().toString());
                        messageBean.setSendUserId(current.getId());
                        messageBean.setSendUserName(current.getName());
                        messageBean.setSendUserAvatar(current.getIcon());
                        messageBean.setSendUserGender(current.getGender());
                        messageBean.setReceiveUserId(mMatchUserInfo.getId());
                        messageBean.setMessage(message);
                        messageBean.setCreateAt(System.currentTimeMillis());
                        messageBean.setMessageType("PRIVATE_CHAT");
                        // The message is stored locally only in the IM success callback. A failed
                        // send goes to onError, which does nothing, so nothing is saved.
                        IMManagerHelper.getInstance().sendTextChatMessage(messageBean, String.valueOf(mMatchUserInfo.getId()), new ICallback() {
                            @Override
                            public void onResult(Object result) {
                                // After saving the message, the conversation keyed by peer id and
                                // current user id is created or updated with the latest text, type
                                // and time. The conversation object is then posted on EventBus.
                                MessageBeanUtils.getInstance().insertOneData(messageBean);
                                //查找会话列表里是否有会话，如果没有则新建并插入数据库，如果有则更新数据库
                                Conversation queryBean = ConversationListUtils.getInstance().queryConversationOnMainThread(mMatchUserInfo.getId(), current.getId());
                                if (queryBean == null) {
                                    Conversation conversation = new Conversation();
                                    conversation.setTargetId((long)mMatchUserInfo.getId());
                                    conversation.setCurrentUid(current.getId());
                                    conversation.setTargetName(mMatchUserInfo.getName());
                                    conversation.setTargetAvatar(mMatchUserInfo.getIcon());
                                    conversation.setTargetGender(mMatchUserInfo.getGender());
                                    conversation.setLastMessage(messageBean.getMessage());
                                    conversation.setLastMessageType(messageBean.getMessageType());
                                    conversation.setLastMessageCreateAt(messageBean.getCreateAt());
                                    ConversationListUtils.getInstance().insertOneData(conversation);
                                    EventBus.getDefault().post(conversation);
                                } else {
                                    queryBean.setLastMessage(messageBean.getMessage());
                                    queryBean.setLastMessageType(messageBean.getMessageType());
                                    queryBean.setLastMessageCreateAt(messageBean.getCreateAt());
                                    ConversationListUtils.getInstance().updateData(queryBean);
                                    EventBus.getDefault().post(queryBean);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    }
                }

                //显示到聊天列表
                onReceiveChatMessage(rvcChatMessage);
            }
        });
    }

    //初始化RVCChatAdapter  RVCChatAdapter中定义的是聊天窗口
    public void initRVCChatAdapter() {
        // The adapter starts with the shared list without a change notification, and the vertical
        // LinearLayoutManager keeps the oldest line at the top.
        mRVCChatAdapter  = new RVCChatAdapter(getActivity());
        mRVCChatAdapter.setDataSilently(mRVCChatMessageList);
        mViewBinding.rlRvcMessage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mViewBinding.rlRvcMessage.setAdapter(mRVCChatAdapter);
    }

    //添加聊天消息并滚动到最后一条
    public void onReceiveChatMessage(RVCChatMessage rvcChatMessage) {
        // Used for both received and locally sent lines. Null messages are ignored.
        if (rvcChatMessage == null) {
            return;
        }
        if (mRVCChatMessageList == null) {
            return;
        }
        // Appends the line to the shared list and passes the whole list to the adapter again.
        mRVCChatMessageList.add(rvcChatMessage);
        if (mRVCChatAdapter != null) {
            mRVCChatAdapter.setData(mRVCChatMessageList);
        }
        // Scrolling waits 200 ms so the RecyclerView has laid out the new row. If scrolling fails,
        // the error is only logged.
        ThreadExecutor.runOnUIDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    mViewBinding.rlRvcMessage.smoothScrollToPosition(mRVCChatAdapter.getItemCount() - 1);
                } catch (Exception e) {
                    logger.d("mRVCChatMessageView cannot smoothScrollToPosition to last position.");
                }
            }
        }, 200);
    }

    /**
     * 选择男女 弹框
     */
    private void getSex() {
        // Options are fetched fresh each time the gender popup opens, so the prices it shows come
        // from the latest server response.
        ApiEndpointClient.getEndpointV2().getOption().enqueue(new ApiEndpointClient.RestfulCallback<CountryListBean>() {
            @Override
            public void onResponseSuccess(Call<CountryListBean> call, CountryListBean response) {
                if (ActivityUtil.isFinishing(getActivity())) {
                    return;
                }
                if (response.getCode() == 0) {
                    CountryListBean.DataBean data = response.getData();
                    if (data != null) {
                        CountryListBean.DataBean.OptionBean option = data.getOption();
                        if (option != null) {
                            showPopWindowSex(option.getGender_list());
                        }
                    }
                } else {
                    ToastLong(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<CountryListBean> call, String error) {

            }
        });
    }

    //显示选择性别的弹窗
    private void showPopWindowSex(List<CountryListBean.DataBean.OptionBean.GenderListBean> datalist) {
        // Nothing opens for a null or empty list. Entries 0, 1 and 2 feed the prices of ll_sex_1,
        // ll_sex_2 and ll_sex_3, so the list is expected to hold at least three entries in that
        // order.
        if(datalist==null || datalist.isEmpty())return;

        View view = View.inflate(getContext(), R.layout.pop_main_selectsex,null);
        PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        view.findViewById(R.id.tv_select_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        LinearLayout ll_sex_1 = view.findViewById(R.id.ll_sex_1);//男
        LinearLayout ll_sex_2 = view.findViewById(R.id.ll_sex_2);//所有
        LinearLayout ll_sex_3 = view.findViewById(R.id.ll_sex_3);//女
        TextView tv_nan_price = view.findViewById(R.id.tv_nan_price);//男价格
        TextView tv_nan = view.findViewById(R.id.tv_nan);//男文本
        TextView tv_nv_price = view.findViewById(R.id.tv_nv_price);//女价格
        TextView tv_nv = view.findViewById(R.id.tv_nv);//女文本
        TextView tv_all_price = view.findViewById(R.id.tv_all_price);//所有价格
        TextView tv_all = view.findViewById(R.id.tv_all);//所有文本


        // Each row's price is the entry's "once" value, and the same value is checked against the
        // balance when the row is tapped.
        StringTools.setTextViewValue(tv_nan_price,datalist.get(0).getOnce(),"");
        StringTools.setTextViewValue(tv_all_price,datalist.get(1).getOnce(),"");
        StringTools.setTextViewValue(tv_nv_price,datalist.get(2).getOnce(),"");

        //初始化值
        if (mSexNumber == 1) {
            // The saved choice is reselected with a posted performClick. The post defers the click
            // until after this method has installed the click listeners below. For rows 1 and 3
            // the click also re-runs the balance check.
            ll_sex_1.post(new Runnable() {
                @Override
                public void run() {
                    ll_sex_1.performClick();
                }
            });
        } else if (mSexNumber == 2){
            ll_sex_2.post(new Runnable() {
                @Override
                public void run() {
                    ll_sex_2.performClick();
                }
            });
        } else if (mSexNumber == 3){
            ll_sex_3.post(new Runnable() {
                @Override
                public void run() {
                    ll_sex_3.performClick();
                }
            });
        }

        //点击男的时候
        ll_sex_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached balance from "moneytotal" (0 if never stored) must cover the entry's
                // price. For example, a balance of 30 against a price of 50 shows the
                // insufficient-coins toast, opens the store, and keeps the previous choice.
                int totalMoney = SharedPrefUtils.getInstance().getInt("moneytotal",0);
                if(totalMoney < datalist.get(0).getOnce() ){
                    ToastLong(ResourceUtil.getString(R.string.string_insufficient_gold_coin_balance));
                    showStoreDialog();
                    return;
                }

                // The shape_login_btn19 background marks the selected row and shape_login_btn18
                // the others. The selected row's texts are drawn in the accent colour and the rest
                // in grey.
                ll_sex_1.setBackgroundResource(R.drawable.shape_login_btn19);
                ll_sex_2.setBackgroundResource(R.drawable.shape_login_btn18);
                ll_sex_3.setBackgroundResource(R.drawable.shape_login_btn18);
                mSexNumber = 1;
                tv_nan_price.setTextColor(Color.parseColor("#FD5542"));
                tv_nan.setTextColor(Color.parseColor("#FD5542"));
                tv_nv_price.setTextColor(Color.parseColor("#999999"));
                tv_nv.setTextColor(Color.parseColor("#999999"));
                tv_all_price.setTextColor(Color.parseColor("#999999"));
                tv_all.setTextColor(Color.parseColor("#999999"));
            }
        });
        //点击所有的时候
        ll_sex_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "all" row has no balance check, so it can always be chosen.
                ll_sex_2.setBackgroundResource(R.drawable.shape_login_btn19);
                ll_sex_1.setBackgroundResource(R.drawable.shape_login_btn18);
                ll_sex_3.setBackgroundResource(R.drawable.shape_login_btn18);
                mSexNumber = 2;
                tv_all_price.setTextColor(Color.parseColor("#FD5542"));
                tv_all.setTextColor(Color.parseColor("#FD5542"));
                tv_nan_price.setTextColor(Color.parseColor("#999999"));
                tv_nan.setTextColor(Color.parseColor("#999999"));
                tv_nv.setTextColor(Color.parseColor("#999999"));
                tv_nv_price.setTextColor(Color.parseColor("#999999"));
            }
        });
        //点击女的时候
        ll_sex_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 3 uses the same balance rule as row 1, against entry 2's price.
                int totalMoney = SharedPrefUtils.getInstance().getInt("moneytotal",0);
                if(totalMoney < datalist.get(2).getOnce() ){
                    ToastLong(ResourceUtil.getString(R.string.string_insufficient_gold_coin_balance));
                    showStoreDialog();
                    return;
                }

                ll_sex_3.setBackgroundResource(R.drawable.shape_login_btn19);
                ll_sex_1.setBackgroundResource(R.drawable.shape_login_btn18);
                ll_sex_2.setBackgroundResource(R.drawable.shape_login_btn18);
                mSexNumber = 3;
                tv_nv_price.setTextColor(Color.parseColor("#FD5542"));
                tv_nv.setTextColor(Color.parseColor("#FD5542"));
                tv_nan_price.setTextColor(Color.parseColor("#999999"));
                tv_nan.setTextColor(Color.parseColor("#999999"));
                tv_all_price.setTextColor(Color.parseColor("#999999"));
                tv_all.setTextColor(Color.parseColor("#999999"));
            }
        });
        // This listener replaces the simpler dismiss-only one set earlier, because a view holds
        // one click listener. Only here is mSexNumber turned into mSelectGender and the toolbar
        // icon and label. Closing the popup by touching outside keeps mSelectGender as before.
        view.findViewById(R.id.tv_select_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (mSexNumber == 1) {
                    mViewBinding.ivVideoSex.setImageResource(R.mipmap.sex_nan);
                    mViewBinding.tvVideoSex.setText(ResourceUtil.getString(R.string.string_boys));
                    mSelectGender = "1";
                } else if (mSexNumber == 2) {
                    mViewBinding.ivVideoSex.setImageResource(R.mipmap.sex_all);
                    mViewBinding.tvVideoSex.setText(ResourceUtil.getString(R.string.string_all));
                    mSelectGender = "";
                } else if (mSexNumber == 3) {
                    mViewBinding.ivVideoSex.setImageResource(R.mipmap.sex_nv);
                    mViewBinding.tvVideoSex.setText(ResourceUtil.getString(R.string.string_girls));
                    mSelectGender = "2";
                }
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The full-screen popup is shown centred with x and y offsets of 7 and 112 pixels,
        // anchored to the gender button's window.
        popupWindow.showAtLocation(mViewBinding.llSexSelect, Gravity.CENTER,7, 112);
    }

    /**
     * 显示选择国家的弹框
     */
    private void showSelectCountryListView() {
        // Same options request as the gender popup, but it reads the nation list instead.
        ApiEndpointClient.getEndpointV2().getOption().enqueue(new ApiEndpointClient.RestfulCallback<CountryListBean>() {
            @Override
            public void onResponseSuccess(Call<CountryListBean> call, CountryListBean response) {
                if (ActivityUtil.isFinishing(getActivity())) {
                    return;
                }
                if (response.getCode() == 0) {
                    CountryListBean.DataBean data = response.getData();
                    if (data != null) {
                        CountryListBean.DataBean.OptionBean option = data.getOption();
                        if (option != null) {
                            showPopWindowCountry(option.getNation_list());
                        }
                    }
                } else {
                    ToastLong(response.getMessage());
                }
                // The progress dialog is dismissed after either outcome of a success response, and
                // after a network failure below.
                DismissDialog();
            }
            @Override
            public void onResponseFail(Call<CountryListBean> call, String error) {
                if (ActivityUtil.isFinishing(getActivity())) {
                    return;
                }
                DismissDialog();
            }
        });
    }

    //选择国家弹窗展示
    private void showPopWindowCountry(List<CountryListBean.DataBean.OptionBean.NationListBean> datalist) {
        // Nothing opens for a null or empty list.
        if(datalist==null || datalist.isEmpty())return;
        //添加国家 GLOBAL 全球
        CountryListBean.DataBean.OptionBean.NationListBean nationListBean = new CountryListBean.DataBean.OptionBean.NationListBean();
        // A synthetic entry with code "all" and the localized "global" label is inserted at the
        // top. The list comes from a new response on every open, so this entry appears once per
        // popup.
        nationListBean.setCode("all");
        nationListBean.setText(ResourceUtil.getString(R.string.string_global));
        datalist.add(0,nationListBean);

        // Marks the entry whose code equals the stored mSelectNationCode as selected, or the
        // global entry while it is empty. This rebuilds the previous choice on the fresh list.
        for (CountryListBean.DataBean.OptionBean.NationListBean bean : datalist) {
            if (bean.getCode().equals(mSelectNationCode) || bean.getCode().equals("all") && mSelectNationCode.isEmpty()) {
                bean.setSelect(true);
            }
        }

        View view = View.inflate(getContext(), R.layout.pop_main_selectcountry,null);
        PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        view.findViewById(R.id.tv_select_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //保存用户选中的国家
                for (CountryListBean.DataBean.OptionBean.NationListBean bean : datalist) {
                    // The first selected entry is applied: its name goes to the toolbar, and its
                    // flag is loaded from assets as country_icon/<lowercase code>.png. For
                    // example, code "US" loads country_icon/us.png and stores "US", while "all"
                    // stores "". With nothing selected, the choice stays as before.
                    if(bean.isSelect()){
                        StringTools.setTextViewValue(mViewBinding.tvCountryName,bean.getText(),"");
                        LoadImage.displayimage(getContext(),"file:///android_asset/country_icon/" + bean.getCode().toLowerCase() + ".png", mViewBinding.ivCountryIcon);
                        mSelectNationCode = bean.getCode().equals("all") ? "" : bean.getCode();
                        return;
                    }
                }
            }
        });

        ListView lv_country_list = view.findViewById(R.id.lv_country_list);
        // The adapter reads datalist directly by position. getItem and getItemId are not used by
        // the click handler.
        lv_country_list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return datalist.size();
            }
            @Override
            public Object getItem(int position) {
                return null;
            }
            @Override
            public long getItemId(int position) {
                return 0;
            }
            //为国家数据设置适配器
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A convertView is inflated only when none is recycled. A recycled row still has
                // every field reset below, so stale flags or names do not show.
                if (convertView == null) {
                    convertView = View.inflate(getContext(), R.layout.item_country, null);
                }
                ImageView iv_country_icon = convertView.findViewById(R.id.iv_country_icon);//国旗
                TextView tv_country_name = convertView.findViewById(R.id.tv_country_name);//国家名字
                ImageView iv_country_select = convertView.findViewById(R.id.iv_country_select);//选择国家

                CountryListBean.DataBean.OptionBean.NationListBean bean = datalist.get(position);

                iv_country_select.setImageResource(bean.isSelect() ? R.mipmap.country_select : R.mipmap.country_unselect);
                StringTools.setTextViewValue(tv_country_name,bean.getText(),"");
                LoadImage.displayimage(getContext(),"file:///android_asset/country_icon/" + bean.getCode().toLowerCase() + ".png", iv_country_icon);
                return convertView;
            }
        });

        lv_country_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps a single selection: every flag is cleared, the tapped row is set, and the
                // list is redrawn. The choice only takes effect when OK is pressed.
                for (CountryListBean.DataBean.OptionBean.NationListBean bean : datalist) {
                    bean.setSelect(false);
                }
                datalist.get(position).setSelect(true);

                //刷新适配器
                ((BaseAdapter)lv_country_list.getAdapter()).notifyDataSetChanged();
            }
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mViewBinding.llCountrySelect,Gravity.CENTER,7, 112);

    }
    //发送礼物
    public void onSendGiftClicked() {
        ApiEndpointClient.getEndpointV2().getALLGift().enqueue(new ApiEndpointClient.RestfulCallback<GiftListBean>() {
            @Override
            public void onResponseSuccess(Call<GiftListBean> call, GiftListBean response) {
                if (ActivityUtil.isFinishing(getActivity())) {
                    return;
                }
                // A non-zero code shows the server message and then opens the store.
                if (response.getCode() == 0) {
                    //显示礼物列表弹窗
                    showPopWindowGift(response.getData().getGifts());
                } else {
                    //提示消息
                    ToastLong(response.getMessage());
                    //拉起商店弹窗
                    showStoreDialog();
                }
            }

            @Override
            public void onResponseFail(Call<GiftListBean> call, String error) {
            }
        });
    }

    //PopupWindow展示礼物
    private void showPopWindowGift(List<GiftListBean.DataBean.GiftsBean> giftlist) {
        // Shows the gift grid in a full-screen popup. Tapping a gift sends it through the server,
        // plays its animation, tells the peer, and adds a chat line.
        View view = View.inflate(getContext(), R.layout.pop_show_gift, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        HorizontalGridView giftGridView = view.findViewById(R.id.hlgv_gift_list);// 礼物列表
        // Each cell binds one GiftsBean from giftlist to the item_gift layout: icon, title and
        // price.
        giftGridView.setAdapter(new HorizontalGridView.Adapter(giftlist) {
            @Override//礼物展示适配
            public void onBindViewHolder(HorizontalGridView.ViewHolder viewHolder, Object item, int position, int payloads) {
                ImageView iv_gift_img = viewHolder.itemView.findViewById(R.id.iv_gift_img);//礼物icon
                TextView tv_gift_name = viewHolder.itemView.findViewById(R.id.tv_gift_name);//礼物名字
                TextView tv_gift_price = viewHolder.itemView.findViewById(R.id.tv_gift_price);//赠送礼物的金币数量

                GiftListBean.DataBean.GiftsBean bean = (GiftListBean.DataBean.GiftsBean) item;

                LoadImage.displayimage(getContext(), bean.getIcon(), iv_gift_img);
                StringTools.setTextViewValue(tv_gift_name,bean.getTitle(),"");
                StringTools.setTextViewValue(tv_gift_price,bean.getPrice(),"");
            }

            @Override//礼物展示适配
            public int onBindItemLayout() {
                return R.layout.item_gift;
            }
        });
        //点击发出礼物的事件处理
        giftGridView.setOnClickItemListener(new HorizontalGridView.OnClickItemListener() {
            @Override
            public void onClickItemListener(int position) {
                // A progress dialog is shown before the request. The body holds target_uid (0 with
                // no peer), scene "match" and the tapped gift's id, taken from giftlist at the
                // same position.
                ShowDialog("");
                //调用发送礼物的方法
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put("target_uid",mMatchUserInfo == null ? 0 : mMatchUserInfo.getId());
                requestMap.put("scene","match");
                requestMap.put("gift_id",giftlist.get(position).getId());//点击礼物的id
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(requestMap));
                ApiEndpointClient.getEndpointV2().sendGift(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<SendGiftsBean>() {
                    @Override
                    public void onResponseSuccess(Call<SendGiftsBean> call, SendGiftsBean response) {
                        if (ActivityUtil.isFinishing(getActivity())) {
                            return;
                        }
                        // On code 0, the returned animation URL is played locally. The finally
                        // block then notifies the peer whether or not that URL parsed.
                        if (response.getCode() == 0) {
                            String lottie = response.getData().getSend_gift().getLottie();
                            //播放动画
                            try {
                                // Decodes the SVGA file from the URL and plays it once in sivGift.
                                // The completion callback checks the activity and binding first,
                                // because decoding finishes asynchronously.
                                SVGAParser.Companion.shareParser().decodeFromURL(new URL(lottie),new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(SVGAVideoEntity videoItem) {
                                        if (ActivityUtil.isFinishing(getActivity())
                                                || mViewBinding == null) {
                                            return;
                                        }
                                        mViewBinding.sivGift.setVideoItem(videoItem);
                                        mViewBinding.sivGift.setLoops(1);
                                        mViewBinding.sivGift.startAnimation();
                                    }
                                    @Override
                                    public void onError() {
                                    }
                                }, null);
                            } catch (MalformedURLException e){
                                e.printStackTrace();
                            } finally {
                                //通知对端用户收到礼物
                                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                                // The peer is told through an IM command message with action
                                // "matchgift". The animation URL is stored under the "matchgift"
                                // attribute and the gift title under "matchgift_name". The
                                // receiver id is the peer's id, or "0" when no peer is stored.
                                message.setChatType(EMMessage.ChatType.Chat);
                                EMCmdMessageBody messageBody = new EMCmdMessageBody("matchgift");
                                //设置接收人
                                message.setTo(mMatchUserInfo != null ? String.valueOf(mMatchUserInfo.getId()) : "0");
                                message.addBody(messageBody);
                                //设置礼物附加信息
                                message.setAttribute("matchgift",lottie);
                                message.setAttribute("matchgift_name",response.getData().getSend_gift().getTitle());
                                EMClient.getInstance().chatManager().sendMessage(message);
                                VideoChatBean videoChatBean = new VideoChatBean();
                                videoChatBean.setUserid(String.valueOf(CurrentUserHelper.getInstance().getCurrentUserUid()));
                                String content = ResourceUtil.getString(R.string.string_you_send) + response.getData().getSend_gift().getTitle();
                                videoChatBean.setContent(content);
                                videoChatBean.setHeadphoto(SharedPrefUtils.getInstance().getString("headphoto",""));
                                //发给对端用户
                                AgoraHelper.getInstance().sendChannelMessage("text", content);
                                // The gift also appears as chat text: "you send" plus the title is
                                // sent on the channel as a "text" stream message and added to the
                                // local list.
                                RVCChatMessage rvcChatMessage = new RVCChatMessage();
                                rvcChatMessage.setMessageValue(content);
                                CurrentUser current = CurrentUserHelper.getInstance().getCurrentUser();
                                if (current != null) {
                                    rvcChatMessage.setUserAvatar(current.getIcon());
                                    rvcChatMessage.setGender(current.getGender());
                                }
                                //显示到聊天列表
                                onReceiveChatMessage(rvcChatMessage);
                            }
                        } else {
                            //提示错误信息
                            ToastLong(response.getMessage());
                            //唤醒充值弹窗
                            showStoreDialog();
                        }
                        // The popup and the progress dialog close after a code 0 response and also
                        // after a rejected one. On a network failure only the progress dialog
                        // closes, so the user can pick again.
                        popupWindow.dismiss();
                        DismissDialog();
                    }

                    @Override
                    public void onResponseFail(Call<SendGiftsBean> call, String error) {
                        if (ActivityUtil.isFinishing(getActivity())) {
                            return;
                        }
                        DismissDialog();
                    }
                });
            }
        });
        //点击空白处关闭
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            // The background view closes the popup. The recharge button opens the store and leaves
            // the popup open.
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //点击充值按钮生效
        view.findViewById(R.id.tv_chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拉起充值窗口
                showStoreDialog();
            }
        });
        //点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //设置获得焦点
        popupWindow.setFocusable(true);
        //设置窗口位置，展示
        popupWindow.showAtLocation(mViewBinding.ivVideoGiftView, Gravity.CENTER, 7, 112);
    }

    /**
     * 收到对方礼物，播放动画
     * @param matchGiftEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchGiftEvent(MatchGiftEvent matchGiftEvent) {
        //播放动画
        String matchGiftUrl = matchGiftEvent.getMatchGiftUrl();
        // Plays a gift sent by the peer once in sivGift, using the URL from the event. A malformed
        // URL is only printed, and decoding errors are ignored.
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(matchGiftUrl),new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (ActivityUtil.isFinishing(getActivity())
                            || mViewBinding == null) {
                        return;
                    }
                    mViewBinding.sivGift.setVideoItem(videoItem);
                    mViewBinding.sivGift.setLoops(1);
                    mViewBinding.sivGift.startAnimation();
                }
                @Override
                public void onError() {
                }
            }, null);
        } catch (MalformedURLException e){
            e.printStackTrace();
        }
    }

    private void showMorePopWindow(View view) {
        // A small 180×56 dp popup offering the plus entry and the daily check-in page.
        View popView = View.inflate(getContext(), R.layout.pop_main_qiandao, null);
        PopupWindow popupWindow = new PopupWindow(popView, ScreenUtils.dip2px(getContext(), 180), ScreenUtils.dip2px(getContext(), 56), true);
        //点击plus按钮事件
        popView.findViewById(R.id.iv_pop_getplus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知监听者点击了plus按钮
                if (mListener != null) {
                    // The plus button forwards the original anchor view to the host and then
                    // closes the popup.
                    mListener.getRVCPlusData(view);
                }

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //点击每日签到
        popView.findViewById(R.id.iv_pop_daily).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳往每日签到页面
                Intent intent = new Intent(getContext(), DailyRewardActivity.class);
                // Daily check-in opens DailyRewardActivity and closes the popup.
                startActivity(intent);

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Shown below the anchor, right-aligned, offset by 8 dp horizontally and 3 dp vertically.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //弹出显示，位于锚元件下方，不重叠在锚元件上
        popupWindow.showAsDropDown(view, ScreenUtils.dip2px(getContext(), 8), ScreenUtils.dip2px(getContext(), 3), Gravity.RIGHT);
    }

    /**
     * 连接超时后提示并重新匹配
     */
    private Runnable connectingRunnable = new Runnable() {
        @Override
        public void run() {
            // Fires 8 s after a live match event when no peer has joined. It does nothing once the
            // binding is null or the activity is finishing.
            if (mViewBinding == null || ActivityUtil.isFinishing(getActivity())) {
                return;
            }
            logger.d("connectingRunnable()");
            //改文案
            mViewBinding.waitingMatchView.setMatchResult(ResourceUtil.getString(R.string.popup_timeout_title));
            //显示开始匹配按钮状态
            mViewBinding.waitingMatchView.showStartMatchView();
            // The timeout text is set and the start-match state shown. The unanswered channel is
            // left before startMatch sends a new request and re-arms the 15 s retry.
            mViewBinding.waitingMatchView.setVisibility(View.VISIBLE);
            //离开声网频道
            AgoraHelper.getInstance().leaveChannel();
            //重新开始匹配
            startMatch();
        }
    };
}
