/*
 * Fills the received-message text and avatar fields of a ReceiveMessageViewHolder from its row
 * view, and clears them on unbind. ButterKnife.bind in the holder's constructor creates it.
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

public class TextChatMessageAdapter$ReceiveMessageViewHolder_ViewBinding implements Unbinder {
  private TextChatMessageAdapter.ReceiveMessageViewHolder target;

  /**
   * Both lookups are required. A missing id, or a view of another type, throws with the quoted
   * field name.
   */
  @UiThread
  public TextChatMessageAdapter$ReceiveMessageViewHolder_ViewBinding(
      TextChatMessageAdapter.ReceiveMessageViewHolder target, View source) {
    this.target = target;

    target.mReceiveMessage = Utils.findRequiredViewAsType(source, R.id.tv_recycle_chat_receive_content, "field 'mReceiveMessage'", TextView.class);
    target.mAvatarCircleImageView = Utils.findRequiredViewAsType(source, R.id.riv_item_chat_message_adapter, "field 'mAvatarCircleImageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextChatMessageAdapter.ReceiveMessageViewHolder target = this.target;
    // Calling unbind twice throws. The target reference is dropped before the two fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiveMessage = null;
    target.mAvatarCircleImageView = null;
  }
}
