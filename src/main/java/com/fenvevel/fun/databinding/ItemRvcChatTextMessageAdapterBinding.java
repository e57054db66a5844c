/*
 * Inflates or wraps the item_rvc_chat_text_message_adapter layout, holding a circular avatar and a
 * text view under a RelativeLayout root. Either inflate overload delegates to bind, which fetches
 * civ_user_avatar and then tv_text_value. Only when both exist does it build the holder; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRvcChatTextMessageAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final TextView tvTextValue;

  /**
   * Reached only after bind has verified both views.
   */
  private ItemRvcChatTextMessageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull TextView tvTextValue) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvcChatTextMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvcChatTextMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater; a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_rvc_chat_text_message_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvcChatTextMessageAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_user_avatar;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // CircleImageView would fail with ClassCastException rather than return null.
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      TextView tvTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextValue == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ItemRvcChatTextMessageAdapterBinding((RelativeLayout) rootView, civUserAvatar,
          tvTextValue);
    }
    // If the avatar lookup fails, tv_text_value is never tried and the avatar's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
