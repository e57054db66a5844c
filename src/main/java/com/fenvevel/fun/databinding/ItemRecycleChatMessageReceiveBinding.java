/*
 * Inflates or wraps the item_recycle_chat_message_receive layout, holding its circular avatar
 * image and a message text view under a LinearLayout root. inflate delegates to bind, which checks
 * the avatar first and then the text, so a holder exists only when both were found; otherwise a
 * NullPointerException names the missing id.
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

public final class ItemRecycleChatMessageReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView rivItemChatMessageAdapter;

  @NonNull
  public final TextView tvRecycleChatReceiveContent;

  /**
   * Callable only from bind, after both lookups succeeded.
   */
  private ItemRecycleChatMessageReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView rivItemChatMessageAdapter,
      @NonNull TextView tvRecycleChatReceiveContent) {
    this.rootView = rootView;
    this.rivItemChatMessageAdapter = rivItemChatMessageAdapter;
    this.tvRecycleChatReceiveContent = tvRecycleChatReceiveContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens on the next lines, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycle_chat_message_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleChatMessageReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The send-side binding looks up this same avatar id, so the two layouts share this id name.
      id = R.id.riv_item_chat_message_adapter;
      CircleImageView rivItemChatMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rivItemChatMessageAdapter == null) {
        break missingId;
      }

      id = R.id.tv_recycle_chat_receive_content;
      TextView tvRecycleChatReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleChatReceiveContent == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new ItemRecycleChatMessageReceiveBinding((LinearLayout) rootView,
          rivItemChatMessageAdapter, tvRecycleChatReceiveContent);
    }
    // If the avatar is missing, the text view is never searched and the message carries the avatar
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
