/*
 * Assigns the annotated view fields of a ChatMessageAdapterHolder by finding each id in the row
 * view, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * object.
 */
package com.fenvevel.fun.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListAdapter$ChatMessageAdapterHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.ChatMessageAdapterHolder target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing from the row or the view has
   * another type, so the layout must keep these ids and types in step.
   */
  @UiThread
  public ChatListAdapter$ChatMessageAdapterHolder_ViewBinding(
      ChatListAdapter.ChatMessageAdapterHolder target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.riv_item_chat_message_adapter, "field 'mAvatar'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_name_item_chat_message_adapter, "field 'mUserName'", TextView.class);
    target.mLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_bio_item_chat_message_adapter, "field 'mLastMessage'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time_item_chat_message_adapter, "field 'mTime'", TextView.class);
    target.mAllRivItem = Utils.findRequiredViewAsType(source, R.id.ll_all_riv_item_chat_message_adapter, "field 'mAllRivItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.ChatMessageAdapterHolder target = this.target;
    // A second unbind throws rather than passing silently. The target reference is cleared before
    // the fields so this object no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mUserName = null;
    target.mLastMessage = null;
    target.mTime = null;
    target.mAllRivItem = null;
  }
}
