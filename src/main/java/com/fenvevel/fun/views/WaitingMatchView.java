/*
 * Custom LinearLayout for a matching screen with three panels, shown one at a time: a start panel,
 * a searching panel with rotating tips and a sound, and a matched-user card with an animated
 * connecting label. Each show method hides the other two panels and sets isShowConnecting, the
 * flag that keeps the half-second loop in setMatchResult running. The AttributeSet constructors
 * inflate the layout, start a dot animation driven by UpdateHandler messages and create the media
 * player. initView must then be called to start the wave, wire the click callbacks to
 * onClickListener and start the tip timer.
 */
package com.fenvevel.fun.views;

import android.content.Context;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.fenvevel.fun.R;
import com.fenvevel.fun.bean.MatchUserInfo;
import com.fenvevel.fun.databinding.WaitingMatchLayoutBinding;
import com.fenvevel.fun.log.PandaLog;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.ThreadExecutor;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WaitingMatchView extends LinearLayout {

    private static final PandaLog logger = new PandaLog("WaitingMatchView");

    private onClickListener mListener;
    private Context mContext;
    /**
     * Dot highlighted by the previous animation step; each step resets it to the bamboo image
     * before highlighting the next one.
     */
    private ImageView mOldDot;
    /**
     * First message sent by startAnimation; 3 matches no dot, so the cycle opens with all dots plain.
     */
    private static final int NUM = 3;
    private UpdateHandler updateHandler;
    /**
     * Position the handler shows next, counting down 3, 2, 1, 0 and wrapping back to 3.
     */
    private int mStopAnimationPosition;
    /**
     * Message value outside 0 to 3 that stops the dot cycle; handleMessage never stores it as a
     * position.
     */
    private static final int STOP_ANIMATION = 5;
    private Timer mTimer;
    private MatchTipsTimeTask mMatchTipsTimeTask;
    private WaitingMatchLayoutBinding mViewBinding;

    private boolean isShowConnecting; //  是否显示 Connecting 用于定时器刷新
    private long showConnectingCount; // Connecting 动画次数

    /**
     * Candidate tips; when null or empty, timer ticks leave the tip text unchanged.
     */
    private List<String> mNormalMatchTipsInfoList;

    private MediaPlayer mMediaPlayer;


    public void setonClickListener(onClickListener listener) {
        mListener = listener;
    }

    public interface onClickListener {
        void onStartMatchClicked();

        void onBackToStateOneClicked();

        void onAcceptClicked();

        void onSkipClicked();


    }

    public WaitingMatchView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public WaitingMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public WaitingMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public WaitingMatchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;

        // Inflated without a parent and then attached with addView, so the layout root becomes a
        // child of this LinearLayout.
        mViewBinding = WaitingMatchLayoutBinding.inflate(LayoutInflater.from(context));

        // All three dots start on the bamboo image, since any value other than 0 selects it.
        setDotImage(mViewBinding.dotOne,1);
        setDotImage(mViewBinding.dotTwo,1);
        setDotImage(mViewBinding.dotThree,1);
        setGravity(Gravity.CENTER);

        addView(mViewBinding.getRoot());
        startAnimation();

        initMediaPlayer(context);

    }

    /**
     * Starts the wave with an 8-second cycle, hooks the two click areas to mListener and starts
     * the tip timer through getMatchTips.
     */
    public void initView() {
        mViewBinding.waveView.setDuration(8000);
        mViewBinding.waveView.setStyle(Paint.Style.FILL_AND_STROKE);
        mViewBinding.waveView.setColor(ResourceUtil.getColor(R.color.app_main_color));
        mViewBinding.waveView.setInterpolator(new LinearOutSlowInInterpolator());
        mViewBinding.waveView.start();

        mViewBinding.rlStateOneAllView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onStartMatchClicked();
                }
            }
        });

        mViewBinding.ivCloseMatchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panels switch before the listener is notified, so the start panel shows even
                // when no listener is set.
                showStateOneAllView();
                if (mListener != null) {
                    mListener.onBackToStateOneClicked();
                }
            }
        });

        getMatchTips();

    }



    public void onMatchSuccess(){
        // Hiding the view also ends the connecting loop, because its next tick checks
        // getVisibility.
        setVisibility(GONE);
        stopPlayBg();
    }

    public void setRVCCountView(boolean isVip, int freeTimes) {
        logger.d("setRVCCountView isVip : "+isVip+"  freeTimes \uff1a " +freeTimes);

        // Negative counts are shown as 0, and VIP users see no count at all.
        mViewBinding.tvFreeCountView.setText(ResourceUtil.getString(R.string.string_remain_today_count, freeTimes < 0 ? 0 : freeTimes));
        mViewBinding.tvFreeCountView.setVisibility(isVip ? GONE : VISIBLE);

        // Clearing the flag stops any running connecting animation at its next 500 ms tick.
        isShowConnecting = false;

    }


    public void showStateOneAllView() {
        logger.d("showStateOneAllView()");
        mViewBinding.rlStartMatchTips.setVisibility(GONE);
        mViewBinding.llAllMatchUserInfo.setVisibility(GONE);
        mViewBinding.rlStateOneAllView.setVisibility(VISIBLE);
        isShowConnecting = false;
        stopPlayBg();
    }

    public void showStartMatchView() {
        logger.d("showStartMatchView()");
        mViewBinding.rlStateOneAllView.setVisibility(GONE);
        mViewBinding.llAllMatchUserInfo.setVisibility(GONE);
        mViewBinding.rlStartMatchTips.setVisibility(VISIBLE);
        isShowConnecting = false;
        // Starts or resumes the sound; showStateOneAllView and onMatchSuccess only pause it.
        startPlay();
    }

    public void showMatchUserInfoView(MatchUserInfo info) {
        try {
            if (info == null || mViewBinding == null) {
                return;
            }
            // Set before setMatchResult runs, since that method returns at once while the flag is
            // false.
            isShowConnecting = true;
            boolean isMan = info.isMale();
            int age = info.getAge();

            // Age appears only above 17: a 16-year-old female reads "She is from" plus the nation,
            // while age 25 inserts "25 " before "from".
            String matchInfoHtml =
                    "Meet <font><b>" + info.getName() + "</b> <br> </font>" +
                            "<font><b>" + (isMan ? "He" : "She") + "</b> </font> is " +
                            (age > 17 ? "<font><b>" + age + " </b></font>" : "") + "from <font><b>" +
                            info.getNation() + "</b> </font>";

            // API 24 and later use the flag-taking fromHtml; older devices use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mViewBinding != null) {
                mViewBinding.matchUserInfo.setText(Html.fromHtml(matchInfoHtml, Html.FROM_HTML_MODE_LEGACY));
            } else if (mViewBinding != null){
                mViewBinding.matchUserInfo.setText(Html.fromHtml(matchInfoHtml));
            }

            mViewBinding.rlStartMatchTips.setVisibility(GONE);
            mViewBinding.rlStateOneAllView.setVisibility(GONE);
            mViewBinding.llAllMatchUserInfo.setVisibility(VISIBLE);

            // Resetting the count makes setMatchResult write the bare text once before the dotted
            // ticks begin.
            showConnectingCount = 0;
            setMatchResult(ResourceUtil.getString(R.string.string_connecting));

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(isMan ? R.drawable.icon_avatar_male : R.drawable.icon_avatar_female)
                    .fitCenter()
                    .dontAnimate();
            // Avatars skip Glide's disk cache, so they are not stored on disk between loads.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(mContext).load(info.getIcon()).apply(requestOptions).into(mViewBinding.photoIcon);
        }catch (Exception e) {
            // errors while showing the matched user are ignored
        }
    }

    /**
     * Re-posts itself every 500 ms: with count 0 it first shows the bare text, then ticks with
     * count 0, 1, 2 show one, two and three dots, and count 3 gives one dot again. A tick that
     * finds the flag cleared or the view not VISIBLE neither updates nor reschedules, ending the
     * chain.
     */
    public void setMatchResult(String result) {
        if (mViewBinding == null || !isShowConnecting) {
            return;
        }
        if (showConnectingCount == 0) {
            mViewBinding.tvMatchResult.setText(result);
            mViewBinding.tvMatchResult.setVisibility(VISIBLE);
        }

        ThreadExecutor.runOnUIDelay(new Runnable() {
            @Override
            public void run() {
                if (mViewBinding != null && mViewBinding.tvMatchResult != null && isShowConnecting && getVisibility() == VISIBLE) {
                    long phase = showConnectingCount % 3;
                    if (phase == 0) {
                        mViewBinding.tvMatchResult.setText(result + ".");
                    } else if (phase == 1) {
                        mViewBinding.tvMatchResult.setText(result + "..");
                    } else {
                        mViewBinding.tvMatchResult.setText(result + "...");
                    }
                    showConnectingCount++;
                    // The count is now above 0, so this call only schedules the next tick.
                    setMatchResult(result);
                }

            }
        }, 500);

    }

    /**
     * Reads a JSON string array stored under "matchtips"; if nothing is stored, any list already
     * set is kept and the timer still starts.
     */
    public void getMatchTips() {
        String matchTipsString = SharedPrefUtils.getInstance().getString("matchtips", "");
        if (!TextUtils.isEmpty(matchTipsString)) {
            mNormalMatchTipsInfoList = JsonUtils.fromJson(matchTipsString, new TypeToken<List<String>>() {
            }.getType());
        }
        scheduleMatchTips();
    }

    public void setMatchTips(List<String> tips) {
        mNormalMatchTipsInfoList = tips;
    }

    private void scheduleMatchTips() {
        // Cancelling the previous timer first keeps repeated calls from stacking timers.
        stopTimer();
        mTimer = new Timer();
        mMatchTipsTimeTask = new MatchTipsTimeTask();
        // The first tick fires at once, then every 3000 ms on the Timer's own thread.
        mTimer.schedule(mMatchTipsTimeTask, 0, 3000);
    }

    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        mMatchTipsTimeTask = null;
    }

    public void initMatchTips() {
        // Timer ticks arrive off the UI thread, so the text change is posted to it.
        ThreadExecutor.runOnUI(new Runnable() {
            @Override
            public void run() {
                if (mNormalMatchTipsInfoList != null && mNormalMatchTipsInfoList.size() > 0) {
                    if ( mViewBinding != null ){
                        // Math.random() is below 1, so the index stays within 0 to size-1; for
                        // example, size 4 and 0.99 give 3.96, which casts to 3.
                        int position = (int) (Math.random() * mNormalMatchTipsInfoList.size());
                        mViewBinding.matchTips.setText(mNormalMatchTipsInfoList.get(position));
                    }
                }
            }
        });

    }

    public boolean isShowStateOneAllView() {
        return mViewBinding.rlStateOneAllView.getVisibility() == View.VISIBLE;
    }



    /**
     * 0 shows the highlighted panda image; any other value shows the plain bamboo image.
     */
    public void setDotImage(ImageView dot, int isBlackPoint) {
        if (isBlackPoint == 0) {
            dot.setImageResource(R.drawable.icon_panda_tips);
        } else {
            dot.setImageResource(R.drawable.icon_bamboo);
        }
    }

    /**
     * Starts a 500 ms cycle that highlights dot three, then two, then one, then none, repeating
     * every two seconds.
     */
    public void startAnimation() {
        mOldDot = mViewBinding.dotThree;
        if (updateHandler == null) {
            // A Handler built without a Looper binds to the calling thread's looper.
            updateHandler = new UpdateHandler();
        }
        updateHandler.sendEmptyMessage(NUM);

    }

    public void stopAnimation() {
        if (updateHandler != null) {
            // The stop message runs one last step for the pending position and then drops the
            // queued next step.
            updateHandler.sendEmptyMessage(STOP_ANIMATION);
            stopTimer();
        }
    }

    public void initMediaPlayer(Context context){
        // Sound from a raw resource, played at half volume on both channels.
        mMediaPlayer = MediaPlayer.create(context, R.raw.soulmatch3);
        mMediaPlayer.setVolume(0.5f,0.5f);

    }

    public void startPlay(){
        if (mMediaPlayer!=null){
            mMediaPlayer.start();
        }
    }
    public void stopPlayBg(){
        if (mMediaPlayer!=null){
            // Paused rather than stopped, so a later startPlay resumes from the paused position.
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view is done with: its player is released.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int position = msg.what;
            // A stop message keeps the pending position, so the dot due next is still highlighted
            // before the cycle halts.
            if (position != STOP_ANIMATION) {
                mStopAnimationPosition = position;
            }

            if (mOldDot != null) {
                setDotImage(mOldDot, 1);
            }

            // Position 3 matches no case, which gives the step where every dot is plain.
            switch (mStopAnimationPosition) {
                case 0:
                    setDotImage(mViewBinding.dotOne, 0);
                    mOldDot = mViewBinding.dotOne;
                    break;
                case 1:
                    setDotImage(mViewBinding.dotTwo, 0);
                    mOldDot = mViewBinding.dotTwo;
                    break;
                case 2:
                    setDotImage(mViewBinding.dotThree, 0);
                    mOldDot = mViewBinding.dotThree;
                    break;
            }
            mStopAnimationPosition--;
            // Wraps -1 back to 3 so the cycle repeats with its blank step.
            if (mStopAnimationPosition == -1) {
                mStopAnimationPosition = 3;
            }

            if (position == STOP_ANIMATION && updateHandler != null) {
                // Removes the delayed message already queued for the next step.
                updateHandler.removeCallbacksAndMessages(null);
            } else if (updateHandler != null) {
                updateHandler.sendEmptyMessageDelayed(mStopAnimationPosition, 500);
            }
        }
    }

    /**
     * Each tick forwards to initMatchTips, which moves the text update to the UI thread.
     */
    private class MatchTipsTimeTask extends TimerTask {
        @Override
        public void run() {
            initMatchTips();
        }
    }


}
