/*
 * Runs a one-to-one text chat with the conversation partner passed in the launching intent. On
 * creation it loads earlier messages from the local database and subscribes to EventBus for
 * incoming ones. Sent and received messages are all appended to one shared list, which the adapter
 * displays. A send goes through IMManagerHelper, and once it succeeds the message is shown, saved
 * locally and recorded as the conversation's last message. On leaving, the most recently appended
 * message is returned to the caller as the activity result.
 */
package com.fenvevel.fun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvevel.fun.R;
import com.fenvevel.fun.adapter.TextChatMessageAdapter;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.bean.CurrentUser;
import com.fenvevel.fun.bean.ICallback;
import com.fenvevel.fun.bean.MessageBean;
import com.fenvevel.fun.log.PandaLog;
import com.fenvevel.fun.manager.CurrentUserHelper;
import com.fenvevel.fun.utils.ConversationListUtils;
import com.fenvevel.fun.utils.IMManagerHelper;
import com.fenvevel.fun.utils.MessageBeanUtils;
import com.fenvevel.fun.utils.ToastHelper;
import com.fenvevel.fun.views.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextChatActivity extends BaseActivity {


    private static final PandaLog logger = new PandaLog("TextChatActivity");

    @BindView(R.id.iv_back_chat_activity)
    ImageView ivBackChatActivity;
    @BindView(R.id.tv_user_name_chat_activity)
    TextView tvUserNameChatActivity;
    @BindView(R.id.ll_title_chat_activity)
    RelativeLayout llTitleChatActivity;
    @BindView(R.id.rlv_chat_activity)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_chat_activity)
    EditText mInputEdtChat;//输入的文字

    //一对一聊天界面的发送按钮
    @BindView(R.id.rl_send_message)
    RelativeLayout rlSendMessage;


    private CurrentUser mCurrentUser;
    private TextChatMessageAdapter messageAdapter;
    /**
     * This list backs the adapter. It is appended to by the database load, by a successful send
     * and by received events, and it is always passed whole to refreshRecyclerView.
     */
    private List<MessageBean> mMessageBeanList = new ArrayList<>();


    private Conversation mConversation;
    @BindView(R.id.ll_input_chat_activity)
    LinearLayout llInputChatActivity;
    @BindView(R.id.tv_input_line_chat_activity)
    TextView mInputLine;
    @BindView(R.id.emptyView)
    View mEmptyView;


    /**
     * Guards against sending twice. It is set when a send starts and cleared on empty input, on
     * success and on error, so taps in between are ignored.
     */
    private boolean isSendingMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_chat);
        ButterKnife.bind(this);
        mCurrentUser = CurrentUserHelper.getInstance().getCurrentUser();
        // Expects a Parcelable Conversation under the "data" extra.
        mConversation = getIntent().getParcelableExtra("data");
        // A profile page (InformationActivity) names the chat by the other user's id instead.
        if (mConversation == null && mCurrentUser != null && getIntent().getStringExtra("conversationId") != null) {
            mConversation = ConversationListUtils.getInstance().queryConversationOnMainThread(
                    Long.parseLong(getIntent().getStringExtra("conversationId")), mCurrentUser.getId());
        }
        logger.d("sendMessageClicked()  mConversation : " + mConversation);
        if (mConversation == null || mCurrentUser == null) {
            // Without a conversation or a current user, the screen closes before the list is set
            // up or EventBus is registered.
            onBackPressed();
            return;
        }
        //顶部从0开始布局
        mEmptyView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        // keyboardEnable makes the layout adjust when the soft keyboard opens, so the input bar
        // stays visible.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();

        initRecyclerView();
        // This must come after initRecyclerView, because the load callback refreshes through
        // messageAdapter.
        getTextMessageData();

        tvUserNameChatActivity.setText(mConversation.getTargetName());
        // The other user's name opens their profile.
        tvUserNameChatActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextChatActivity.this, InformationActivity.class);
                intent.putExtra("username", String.valueOf(mConversation.getTargetId()));
                startActivity(intent);
            }
        });
        // The isRegistered check avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because an early return in onCreate skips registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.rl_send_message)//发送信息
    public void sendMessageClicked() {
        if (mInputEdtChat == null || isSendingMessage) {
            return;
        }
        logger.d("sendMessageClicked() Conversation : " + mConversation);

        isSendingMessage = true;
        // Only a zero-length input is rejected; text made only of spaces is sent as it is.
        final String toSendMessage = mInputEdtChat.getText().toString();
        if (TextUtils.isEmpty(toSendMessage)) {
            ToastHelper.showShortMessage("输入内容后再点击发送");
            isSendingMessage = false;
            return;
        }
        logger.d("sendMessageClicked()");

        final MessageBean messageBean = new MessageBean();
        // A random UUID gives each message its own id locally.
        messageBean.setMessageId(UUID.randomUUID().toString());
        messageBean.setSendUserId(mCurrentUser.getId());
        messageBean.setSendUserName(mCurrentUser.getName());
        messageBean.setSendUserAvatar(mCurrentUser.getIcon());
        messageBean.setSendUserGender(mCurrentUser.getGender());
        messageBean.setReceiveUserId(mConversation.getTargetId());
        messageBean.setMessage(toSendMessage);
        messageBean.setCreateAt(System.currentTimeMillis());

        messageBean.setMessageType("PRIVATE_CHAT");//文字聊天消息
        // The partner's id is passed as a string. The callbacks may arrive off the main thread, so
        // UI work inside them is posted with runOnUiThread.
        IMManagerHelper.getInstance().sendTextChatMessage(messageBean, String.valueOf(mConversation.getTargetId()), new ICallback() {
            @Override
            public void onResult(Object result) {
                //发送聊天消息成功回调方法
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        logger.d("setMessageStatusCallback onSuccess");
                        // The message appears in the list only after the send succeeds; nothing is
                        // shown while it is pending.
                        mMessageBeanList.add(messageBean);
                        refreshRecyclerView(mMessageBeanList);


                        if (mInputEdtChat != null) {
                            mInputEdtChat.setText("");
                        }
                        isSendingMessage = false;


                    }
                });

                // The database write and the conversation update run on the callback's thread, not
                // inside the posted Runnable, so they may finish before or after the list refresh.
                MessageBeanUtils.getInstance().insertOneData(messageBean);

                //更新会话的最后一条消息
                mConversation.setLastMessage(messageBean.getMessage());
                mConversation.setLastMessageType(messageBean.getMessageType());
                mConversation.setLastMessageCreateAt(messageBean.getCreateAt());
                ConversationListUtils.getInstance().updateData(mConversation);

            }

            @Override
            public void onError(Throwable error) {
                //发送聊天消息失败回调方法
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        logger.d("setMessageStatusCallback onError  error = " + error);
                        ToastHelper.showShortMessage("发送消息失败:" + error);
                        // The typed text stays in the box after a failure, and clearing the flag
                        // lets the user tap send again.
                        isSendingMessage = false;
                    }
                });

            }
        });




    }

    @OnClick(R.id.iv_back_chat_activity)//返回按钮退出
    public void backClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Returning early when already finishing means a repeated back press does not set the
        // result again or replay the exit animation.
        if (isFinishing()) {
            return;
        }


        Intent intent = new Intent();
        // Every path appends to the end, so the last element is the latest added. For example,
        // after 3 stored messages are loaded and 1 is sent, the sent one at index 3 is returned.
        // An empty list gives a result with no extra.
        if (mMessageBeanList != null && mMessageBeanList.size() > 0) {
            intent.putExtra("data", mMessageBeanList.get(mMessageBeanList.size() - 1));
        }
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
        finish();
        // Replaces the default exit animation with a slide to the right.
        overridePendingTransition(R.anim.exit_stop_original_place, R.anim.exit_to_right);
    }

    /**
     * 初始化聊天信息RecyclerView
     */
    public void initRecyclerView() {
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        messageAdapter = new TextChatMessageAdapter(mMessageBeanList, this);
        mRecyclerView.setAdapter(messageAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // findChildViewUnder returns null when the touch falls on blank space outside
                // every item.
                View childView = rv.findChildViewUnder(e.getX(), e.getY());
                if (e.getAction() == MotionEvent.ACTION_DOWN && childView == null) {
                    //点击列表空白处时收起键盘
                    KeyboardUtils.hideSoftInput(TextChatActivity.this);
                }

                // Returning false means the event is never intercepted, so item taps and scrolling
                // still reach the list.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    /**
     * 从数据库获取与当前会话对象的文字聊天消息
     */
    public void getTextMessageData() {
        // Loads the stored messages between the current user and the partner and appends them to
        // the shared list. On error nothing is added.
        MessageBeanUtils.getInstance().queryChatTextExecuteThread(mCurrentUser.getId(), mConversation.getTargetId(), new ICallback<List<MessageBean>>() {
            @Override
            public void onResult(List<MessageBean> data) {
                mMessageBeanList.addAll(data);
                refreshRecyclerView(mMessageBeanList);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * 刷新RecyclerView并滚动到最后一条消息
     */
    protected void refreshRecyclerView(final List<MessageBean> dbMessages) {
        // The work is posted to the main thread because callers include the database and send
        // callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (messageAdapter == null) {
                        return;
                    }

                    // setData receives the same list object on every call.
                    messageAdapter.setData(dbMessages);
                    // Scrolls to the last item so the newest message is visible; for example, with
                    // 5 items it scrolls to position 4.
                    mRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 收到聊天信息,文字聊天
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTextChatMessage(MessageBean messageBean) {
        logger.d("onReceiveTextChatMessage messageBean = " + messageBean);

        // Only messages sent by this conversation's partner are added; events from other senders
        // are ignored here. Received messages are not saved to the database by this method.
        if (messageBean.getSendUserId() == mConversation.getTargetId()) {
            mMessageBeanList.add(messageBean);
            refreshRecyclerView(mMessageBeanList);
        }

    }

}
