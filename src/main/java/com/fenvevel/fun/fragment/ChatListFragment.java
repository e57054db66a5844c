/*
 * Shows the user's conversation list in a RecyclerView, filters it by a search box and merges
 * incoming messages delivered by EventBus. Each onResume reloads every conversation from
 * ConversationListUtils on a ThreadExecutor thread, and initRecyclerView then posts the display
 * work to the RecyclerView's queue so the adapter is touched on the UI thread. mConversationList
 * is the shared full list: the loader replaces it, the search builds mSearchConversationList from
 * it, and message events update or extend it. The fragment registers on EventBus in onViewCreated
 * and unregisters in onDestroyView before unbinding its views.
 */
package com.fenvevel.fun.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvevel.fun.R;
import com.fenvevel.fun.adapter.ChatListAdapter;
import com.fenvevel.fun.base.BaseFragment;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.log.PandaLog;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.ConversationListUtils;
import com.fenvevel.fun.utils.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListFragment extends BaseFragment implements View.OnTouchListener {

   private static final PandaLog logger = new PandaLog("ChatListFragment");
   @BindView(R.id.rlv_chats_fragment)
   RecyclerView mRecyclerView;
   @BindView(R.id.edt_search_chats_fragment)
   EditText mSearchEditText;
   @BindView(R.id.ll_search_view_chats_fragment)
   LinearLayout mSearchLinearLayout;
   @BindView(R.id.emptyView)
   View mEmptyView;
   /**
    * Kept from onCreateView so onDestroyView can release the views bound there.
    */
   Unbinder unbinder;
   private ChatListAdapter mChatMessageAdapter;
   private LinearLayoutManager mLinearLayoutManager;
   /**
    * Full conversation list; replaced by each load and grown by message events.
    */
   private List<Conversation> mConversationList = new ArrayList<>();
   /**
    * Search results, rebuilt from mConversationList for each non-empty keyword.
    */
   private List<Conversation> mSearchConversationList = new ArrayList<>();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {

      View rootView =  inflater.inflate(R.layout.fragment_chat_list, container, false);
      unbinder = ButterKnife.bind(this,rootView);
      return rootView;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // With the fragment as touch listener, every touch on its root is consumed, as onTouch
      // returns true.
      view.setOnTouchListener(this);
      // Sizes the placeholder view to the status bar height so content starts below the
      // transparent status bar set up next.
      mEmptyView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
      ImmersionBar.with(this).transparentStatusBar()
              .statusBarDarkFont(true)
              .autoDarkModeEnable(true)
              .init();
      // EventBus throws if the same subscriber registers twice, so the check lets onViewCreated
      // run again for this fragment instance.
      if (!EventBus.getDefault().isRegistered(this)){//加上判断
         EventBus.getDefault().register(this);
      }
   }


   public void getConversationList(){
      logger.d("getConversationList()");
      // The query runs off the main thread; initRecyclerView then posts the UI update back through
      // the RecyclerView.
      ThreadExecutor.execute(new Runnable() {
         @Override
         public void run() {
            mConversationList = ConversationListUtils.getInstance().queryAllData();
            initRecyclerView(mConversationList);
         }
      });
   }



   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onResume() {
      super.onResume();
      logger.d("onResume()");
      getConversationList();
   }

   @Override
   public void onPause() {
      super.onPause();
      logger.d("onPause()");
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (EventBus.getDefault().isRegistered(this)){//加上判断
         EventBus.getDefault().unregister(this);
      }
      // Unbinding nulls the bound fields, which initRecyclerView and onSearchTextChanged check
      // before use.
      unbinder.unbind();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   /**
    * Returns early once the views are unbound. A null or empty list hides the RecyclerView instead
    * of attaching an empty adapter.
    */
   public void initRecyclerView(List<Conversation> userList) {
      if (mRecyclerView == null) {
         return;
      }
      logger.d("initRecyclerView() usernames = "+userList);
      // post queues the block on the UI thread, which lets the ThreadExecutor loader call this
      // method; mRecyclerView is checked again inside because the views may be unbound before the
      // block runs.
      mRecyclerView.post(new Runnable() {
         @Override
         public void run() {
            if (null != userList && userList.size() > 0){
               if (mRecyclerView == null) return;
               mRecyclerView.setVisibility(View.VISIBLE);
               if (mLinearLayoutManager == null) {
                  mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                  mRecyclerView.setLayoutManager(mLinearLayoutManager);
               }
               // The first non-empty list creates the adapter, fills it with setDataSilently and
               // attaches it; later lists go through setData on the same adapter.
               if (mChatMessageAdapter == null) {
                  mChatMessageAdapter = new ChatListAdapter();
                  mChatMessageAdapter.setDataSilently(userList);
                  mChatMessageAdapter.setOnItemClickListener(mMessageItemClickListener);
                  mRecyclerView.setAdapter(mChatMessageAdapter);
               } else {
                  mChatMessageAdapter.setData(userList);
               }
            }else {
               if (mRecyclerView == null) return;
               mRecyclerView.setVisibility(View.GONE);
            }

         }
      });
   }

   /**
    * Opens the chat screen for the tapped conversation; taps are ignored when no adapter exists
    * yet or the position yields no item.
    */
   private AdapterView.OnItemClickListener        mMessageItemClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
         if (mChatMessageAdapter == null) {
            return;
         }
         Conversation conversation = mChatMessageAdapter.getItem(position);
         if (conversation == null) {
            return;
         }
         ActivityUtil.startChatActivity(getContext(),conversation);
      }
   };
   
   @OnTextChanged(R.id.edt_search_chats_fragment)
   public void onSearchTextChanged() {
      if (mSearchEditText == null) return;
      // Filters only while the box has focus, so text changes made without focus leave the list
      // alone.
      if (mSearchEditText != null && mSearchEditText.hasFocus()) {
         String keyword = mSearchEditText.getText().toString();
         // An empty keyword restores the full list.
         if (TextUtils.isEmpty(keyword)) {
            mSearchConversationList.clear();
            initRecyclerView(mConversationList);
         }else {

            mSearchConversationList.clear();
            for(Conversation conversation: mConversationList) {
               String targetName = conversation.getTargetName();
               long targetId = conversation.getTargetId();
               // A conversation matches if its name contains the keyword or its numeric id does as
               // text, case-sensitively; e.g. keyword "12" matches target id 51234 whatever the
               // name.
               if ((!TextUtils.isEmpty(targetName) && targetName.contains(keyword)) || String.valueOf(targetId).contains(keyword)) {
                  mSearchConversationList.add(conversation);
               }
            }
            initRecyclerView(mSearchConversationList);
         }
      }
   }

   /**
    * Runs on the main thread. A conversation with the same targetId gets the new last message,
    * type and time in place; otherwise the event object itself is appended. The list is redrawn
    * afterwards.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onReceiveTextChatMessage(Conversation messageBean) {
      logger.d("onReceiveTextChatMessage messageBean = "+messageBean);
      if (null == messageBean) return;
      if (null == mConversationList || mConversationList.isEmpty()) {
         mConversationList = new ArrayList<>();
         mConversationList.add(messageBean);
      } else {
         Conversation conversation = null;
         for(Conversation mes: mConversationList) {
            if (mes.getTargetId() == messageBean.getTargetId()) {
               conversation = mes;
               break;
            }
         }
         if (null == conversation) {
            mConversationList.add(messageBean);
            initRecyclerView(mConversationList);
         }else {
            conversation.setLastMessage(messageBean.getLastMessage());
            conversation.setLastMessageType(messageBean.getLastMessageType());
            conversation.setLastMessageCreateAt(messageBean.getLastMessageCreateAt());
         }
      }
      // An entered search keeps showing its results.
      initRecyclerView(mSearchEditText != null && !TextUtils.isEmpty(mSearchEditText.getText()) ? mSearchConversationList : mConversationList);
   }

   @Override
   public boolean onTouch(View view, MotionEvent motionEvent) {
      return true;//消费触摸事件，防止点击穿透到下层
   }
}
