/*
 * Inflates or wraps the item_video_chat layout and holds an image view and two text views under a
 * RelativeLayout root. bind is the single place where the views are resolved, in the order
 * iv_chat_headphoto, tv_chat_content, tv_chat_content_fanyi. It returns a holder with all three
 * set or throws naming the first one absent.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ItemVideoChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChatHeadphoto;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvChatContentFanyi;

  /**
   * Private; only bind calls it, with views it has already null-checked.
   */
  private ItemVideoChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChatHeadphoto, @NonNull TextView tvChatContent,
      @NonNull TextView tvChatContentFanyi) {
    this.rootView = rootView;
    this.ivChatHeadphoto = ivChatHeadphoto;
    this.tvChatContent = tvChatContent;
    this.tvChatContentFanyi = tvChatContentFanyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_chat_headphoto;
      ImageView ivChatHeadphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHeadphoto == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_content_fanyi;
      // A missing tv_chat_content_fanyi fails the whole bind even when the other two views exist.
      TextView tvChatContentFanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContentFanyi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemVideoChatBinding((RelativeLayout) rootView, ivChatHeadphoto, tvChatContent,
          tvChatContentFanyi);
    }
    // The message uses the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
