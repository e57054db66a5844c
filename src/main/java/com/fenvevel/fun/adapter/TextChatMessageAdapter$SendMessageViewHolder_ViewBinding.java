/*
 * Fills the sent-message text and avatar fields of a SendMessageViewHolder from its row view, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.fenvevel.fun.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextChatMessageAdapter$SendMessageViewHolder_ViewBinding implements Unbinder {
  private TextChatMessageAdapter.SendMessageViewHolder target;

  /**
   * Each required lookup throws, naming the quoted field, if the send layout lacks the id or the
   * view has a different type.
   */
  @UiThread
  public TextChatMessageAdapter$SendMessageViewHolder_ViewBinding(
      TextChatMessageAdapter.SendMessageViewHolder target, View source) {
    this.target = target;

    target.mSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_recycle_chat_send_content, "field 'mSendMessage'", TextView.class);
    target.mAvatarCircleImageView = Utils.findRequiredViewAsType(source, R.id.riv_item_chat_message_adapter, "field 'mAvatarCircleImageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextChatMessageAdapter.SendMessageViewHolder target = this.target;
    // A repeat unbind throws. The target is set to null first, then both fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendMessage = null;
    target.mAvatarCircleImageView = null;
  }
}
