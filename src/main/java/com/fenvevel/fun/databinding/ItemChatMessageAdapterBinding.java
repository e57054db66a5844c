/*
 * Holds one inflated item_chat_message_adapter layout: a LinearLayout root, one circular image and
 * three text views, all as final fields. The inflate overloads build the view tree and pass its
 * root to bind, which resolves the children in a fixed order and fails with the first missing id.
 * The root is stored twice, as rootView and as llAllRivItemChatMessageAdapter, so both point to
 * the same view.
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

public final class ItemChatMessageAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllRivItemChatMessageAdapter;

  @NonNull
  public final CircleImageView rivItemChatMessageAdapter;

  @NonNull
  public final TextView tvBioItemChatMessageAdapter;

  @NonNull
  public final TextView tvNameItemChatMessageAdapter;

  @NonNull
  public final TextView tvTimeItemChatMessageAdapter;

  private ItemChatMessageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllRivItemChatMessageAdapter,
      @NonNull CircleImageView rivItemChatMessageAdapter,
      @NonNull TextView tvBioItemChatMessageAdapter,
      @NonNull TextView tvNameItemChatMessageAdapter,
      @NonNull TextView tvTimeItemChatMessageAdapter) {
    this.rootView = rootView;
    this.llAllRivItemChatMessageAdapter = llAllRivItemChatMessageAdapter;
    this.rivItemChatMessageAdapter = rivItemChatMessageAdapter;
    this.tvBioItemChatMessageAdapter = tvBioItemChatMessageAdapter;
    this.tvNameItemChatMessageAdapter = tvNameItemChatMessageAdapter;
    this.tvTimeItemChatMessageAdapter = tvTimeItemChatMessageAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Inflating without attaching means the
    // returned view is the item root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_chat_message_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // No lookup is made for this field: it is the root itself, cast to LinearLayout. It
      // therefore never reaches the missing-id exit and is the same object that getRoot returns. A
      // root of another type throws ClassCastException at this cast.
      LinearLayout llAllRivItemChatMessageAdapter = (LinearLayout) rootView;

      // id always holds the id being searched for, so whichever lookup fails first decides the
      // message. For example, if the image and tv_bio_item_chat_message_adapter are found but
      // tv_name_item_chat_message_adapter is not, the name id is reported.
      id = R.id.riv_item_chat_message_adapter;
      CircleImageView rivItemChatMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rivItemChatMessageAdapter == null) {
        break missingId;
      }

      id = R.id.tv_bio_item_chat_message_adapter;
      TextView tvBioItemChatMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (tvBioItemChatMessageAdapter == null) {
        break missingId;
      }

      id = R.id.tv_name_item_chat_message_adapter;
      TextView tvNameItemChatMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemChatMessageAdapter == null) {
        break missingId;
      }

      id = R.id.tv_time_item_chat_message_adapter;
      TextView tvTimeItemChatMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemChatMessageAdapter == null) {
        break missingId;
      }

      return new ItemChatMessageAdapterBinding((LinearLayout) rootView,
          llAllRivItemChatMessageAdapter, rivItemChatMessageAdapter, tvBioItemChatMessageAdapter,
          tvNameItemChatMessageAdapter, tvTimeItemChatMessageAdapter);
    }
    // getResourceName maps the int id back to its package:type/entry text. The message then ends
    // in something like id/tv_time_item_chat_message_adapter, naming the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
