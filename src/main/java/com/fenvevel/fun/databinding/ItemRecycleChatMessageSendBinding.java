/*
 * Inflates or wraps the item_recycle_chat_message_send layout, keeping its circular avatar and a
 * message text view under a LinearLayout root. Both inflate overloads end in bind; it resolves the
 * avatar and then the text by id, and either returns a holder with both set or throws naming the
 * first one not found.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecycleChatMessageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView rivItemChatMessageAdapter;

  @NonNull
  public final TextView tvRecycleChatSendContent;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemRecycleChatMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView rivItemChatMessageAdapter,
      @NonNull TextView tvRecycleChatSendContent) {
    this.rootView = rootView;
    this.rivItemChatMessageAdapter = rivItemChatMessageAdapter;
    this.tvRecycleChatSendContent = tvRecycleChatSendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleChatMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleChatMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the code adds the
    // root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycle_chat_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleChatMessageSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Shares this avatar id name with the receive-side layout; each lookup is confined to this
      // root, so the two do not clash.
      id = R.id.riv_item_chat_message_adapter;
      CircleImageView rivItemChatMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rivItemChatMessageAdapter == null) {
        break missingId;
      }

      id = R.id.tv_recycle_chat_send_content;
      TextView tvRecycleChatSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleChatSendContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemRecycleChatMessageSendBinding((LinearLayout) rootView,
          rivItemChatMessageAdapter, tvRecycleChatSendContent);
    }
    // Example: with the avatar present but tv_recycle_chat_send_content absent, id holds that text
    // view's id when the block is left, so its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
