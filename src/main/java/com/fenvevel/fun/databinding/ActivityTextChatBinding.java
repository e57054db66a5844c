/*
 * Binds the activity_text_chat layout to a holder with typed fields for nine children under a
 * LinearLayout root: a RecyclerView, an EditText, an ImageView, a LinearLayout, two
 * RelativeLayouts, two TextViews and a plain View. Both inflate overloads end in bind. bind looks
 * up the nine children in a fixed order and returns the holder only when every one is present. The
 * first absent child stops the sequence and surfaces as a NullPointerException carrying that
 * child's resource name. No later lookup is attempted, and the views already found are discarded.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ActivityTextChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChatActivity;

  /**
   * Typed only as View, so a caller that needs a specific widget class must cast it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivBackChatActivity;

  @NonNull
  public final LinearLayout llInputChatActivity;

  @NonNull
  public final RelativeLayout llTitleChatActivity;

  @NonNull
  public final RelativeLayout rlSendMessage;

  @NonNull
  public final RecyclerView rlvChatActivity;

  @NonNull
  public final TextView tvInputLineChatActivity;

  @NonNull
  public final TextView tvUserNameChatActivity;

  private ActivityTextChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtChatActivity, @NonNull View emptyView,
      @NonNull ImageView ivBackChatActivity, @NonNull LinearLayout llInputChatActivity,
      @NonNull RelativeLayout llTitleChatActivity, @NonNull RelativeLayout rlSendMessage,
      @NonNull RecyclerView rlvChatActivity, @NonNull TextView tvInputLineChatActivity,
      @NonNull TextView tvUserNameChatActivity) {
    this.rootView = rootView;
    this.edtChatActivity = edtChatActivity;
    this.emptyView = emptyView;
    this.ivBackChatActivity = ivBackChatActivity;
    this.llInputChatActivity = llInputChatActivity;
    this.llTitleChatActivity = llTitleChatActivity;
    this.rlSendMessage = rlSendMessage;
    this.rlvChatActivity = rlvChatActivity;
    this.tvInputLineChatActivity = tvInputLineChatActivity;
    this.tvUserNameChatActivity = tvUserNameChatActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits for the check below, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_text_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_chat_activity;
      // The generic lookup result is cast on assignment, so a view with this id but another class
      // raises ClassCastException rather than the missing-view message.
      EditText edtChatActivity = ViewBindings.findChildViewById(rootView, id);
      if (edtChatActivity == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Looked up as a plain View, so any widget class under this id satisfies the lookup.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back_chat_activity;
      ImageView ivBackChatActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivBackChatActivity == null) {
        break missingId;
      }

      id = R.id.ll_input_chat_activity;
      LinearLayout llInputChatActivity = ViewBindings.findChildViewById(rootView, id);
      if (llInputChatActivity == null) {
        break missingId;
      }

      id = R.id.ll_title_chat_activity;
      RelativeLayout llTitleChatActivity = ViewBindings.findChildViewById(rootView, id);
      if (llTitleChatActivity == null) {
        break missingId;
      }

      id = R.id.rl_send_message;
      RelativeLayout rlSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlSendMessage == null) {
        break missingId;
      }

      id = R.id.rlv_chat_activity;
      RecyclerView rlvChatActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlvChatActivity == null) {
        break missingId;
      }

      id = R.id.tv_input_line_chat_activity;
      TextView tvInputLineChatActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLineChatActivity == null) {
        break missingId;
      }

      id = R.id.tv_user_name_chat_activity;
      TextView tvUserNameChatActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameChatActivity == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the layout's root element is
      // a LinearLayout.
      return new ActivityTextChatBinding((LinearLayout) rootView, edtChatActivity, emptyView,
          ivBackChatActivity, llInputChatActivity, llTitleChatActivity, rlSendMessage, rlvChatActivity,
          tvInputLineChatActivity, tvUserNameChatActivity);
    }
    // Only a break reaches this point, so id names the failed lookup: if
    // tv_user_name_chat_activity alone is missing, the first eight succeed, id stays at that id,
    // and getResourceName turns it into the package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
