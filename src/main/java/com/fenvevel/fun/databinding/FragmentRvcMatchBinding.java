/*
 * Wraps the views of the fragment_rvc_match layout (the random video match tab of MatchFragment)
 * in typed, final fields, in the shape of the other classes of this package: inflate builds the
 * tree, bind looks up every required child by its id and throws naming the first one missing, and
 * getRoot hands back the RelativeLayout at the top. The layout stacks, from back to front: the
 * full-screen preview container (fl_my_preview_view) and the match video (flv_momento_view), the
 * WaitingMatchView, the call controls under rl_match_success_all_view (peer header, small local
 * container, chat list, the action icons), the filter bar ll_match_options_view and rl_more_view.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.fenvevel.fun.views.FullScreenVideoView;
import com.fenvevel.fun.views.WaitingMatchView;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, which only bind reaches. Any
 * instance therefore holds all twenty-five child views plus the root.
 */
public final class FragmentRvcMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field name is the camel-case form of the layout id looked up in bind. For example,
   * civ_remote_avatar_view becomes civRemoteAvatarView.
   */
  @NonNull
  public final CircleImageView civRemoteAvatarView;

  /**
   * Typed as plain View, so only View methods are available without a cast. Its id, emptyView, is
   * already written in camel case in the layout.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout flLocalMinViewContainer;

  @NonNull
  public final FrameLayout flMyPreviewView;

  /**
   * bind assigns this and the other custom view types through generic inference. If the layout
   * placed a different view class under the same id, the assignment would throw
   * ClassCastException.
   */
  @NonNull
  public final FullScreenVideoView flvMomentoView;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivSwitchCameraView;

  @NonNull
  public final ImageView ivVideoAddFriendView;

  @NonNull
  public final ImageView ivVideoGiftView;

  @NonNull
  public final ImageView ivVideoMessageView;

  @NonNull
  public final ImageView ivVideoReportView;

  @NonNull
  public final ImageView ivVideoSex;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final LinearLayout llMatchOptionsView;

  @NonNull
  public final LinearLayout llSexSelect;

  @NonNull
  public final LinearLayout llShopSelect;

  @NonNull
  public final RelativeLayout rlCloseAllView;

  @NonNull
  public final RelativeLayout rlMatchSuccessAllView;

  @NonNull
  public final RelativeLayout rlMoreView;

  /**
   * Typed RecyclerView even though its id starts with rl_, so its type comes from the layout and
   * not from the prefix.
   */
  @NonNull
  public final RecyclerView rlRvcMessage;

  @NonNull
  public final SVGAImageView sivGift;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvRemoteUsernameView;

  @NonNull
  public final TextView tvVideoSex;

  @NonNull
  public final WaitingMatchView waitingMatchView;
  /**
   * Private so that an instance can be built only after every lookup in bind has succeeded.
   * Arguments follow the alphabetical order of the fields.
   */
  private FragmentRvcMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civRemoteAvatarView,
      @NonNull View emptyView,
      @NonNull FrameLayout flLocalMinViewContainer,
      @NonNull FrameLayout flMyPreviewView,
      @NonNull FullScreenVideoView flvMomentoView,
      @NonNull ImageView ivCountryIcon,
      @NonNull ImageView ivSwitchCameraView,
      @NonNull ImageView ivVideoAddFriendView,
      @NonNull ImageView ivVideoGiftView,
      @NonNull ImageView ivVideoMessageView,
      @NonNull ImageView ivVideoReportView,
      @NonNull ImageView ivVideoSex,
      @NonNull LinearLayout llCountrySelect,
      @NonNull LinearLayout llMatchOptionsView,
      @NonNull LinearLayout llSexSelect,
      @NonNull LinearLayout llShopSelect,
      @NonNull RelativeLayout rlCloseAllView,
      @NonNull RelativeLayout rlMatchSuccessAllView,
      @NonNull RelativeLayout rlMoreView,
      @NonNull RecyclerView rlRvcMessage,
      @NonNull SVGAImageView sivGift,
      @NonNull TextView tvCountryName,
      @NonNull TextView tvRemoteUsernameView,
      @NonNull TextView tvVideoSex,
      @NonNull WaitingMatchView waitingMatchView) {
    this.rootView = rootView;
    this.civRemoteAvatarView = civRemoteAvatarView;
    this.emptyView = emptyView;
    this.flLocalMinViewContainer = flLocalMinViewContainer;
    this.flMyPreviewView = flMyPreviewView;
    this.flvMomentoView = flvMomentoView;
    this.ivCountryIcon = ivCountryIcon;
    this.ivSwitchCameraView = ivSwitchCameraView;
    this.ivVideoAddFriendView = ivVideoAddFriendView;
    this.ivVideoGiftView = ivVideoGiftView;
    this.ivVideoMessageView = ivVideoMessageView;
    this.ivVideoReportView = ivVideoReportView;
    this.ivVideoSex = ivVideoSex;
    this.llCountrySelect = llCountrySelect;
    this.llMatchOptionsView = llMatchOptionsView;
    this.llSexSelect = llSexSelect;
    this.llShopSelect = llShopSelect;
    this.rlCloseAllView = rlCloseAllView;
    this.rlMatchSuccessAllView = rlMatchSuccessAllView;
    this.rlMoreView = rlMoreView;
    this.rlRvcMessage = rlRvcMessage;
    this.sivGift = sivGift;
    this.tvCountryName = tvCountryName;
    this.tvRemoteUsernameView = tvRemoteUsernameView;
    this.tvVideoSex = tvVideoSex;
    this.waitingMatchView = waitingMatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRvcMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root get no LayoutParams. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvcMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the call returns the
    // layout root itself rather than the parent, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_rvc_match, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. Passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required view fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentRvcMatchBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error can name the first view that is absent.
    int id;
    // Any failed lookup breaks out of this labelled block, jumping past the constructor call
    // straight to the throw below. A run in which every view is found returns from inside the
    // block.
    missingId: {
      // Lookups run in alphabetical field order, so when several ids are absent the error names
      // the first one checked. For example, a layout lacking both emptyView and siv_gift reports
      // emptyView.
      id = R.id.civ_remote_avatar_view;
      // findChildViewById searches the subtree under rootView and returns null when no view there
      // carries the id.
      CircleImageView civRemoteAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (civRemoteAvatarView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_local_min_view_container;
      FrameLayout flLocalMinViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLocalMinViewContainer == null) {
        break missingId;
      }

      id = R.id.fl_my_preview_view;
      FrameLayout flMyPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (flMyPreviewView == null) {
        break missingId;
      }

      id = R.id.flv_momento_view;
      FullScreenVideoView flvMomentoView = ViewBindings.findChildViewById(rootView, id);
      if (flvMomentoView == null) {
        break missingId;
      }

      id = R.id.iv_country_icon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera_view;
      ImageView ivSwitchCameraView = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCameraView == null) {
        break missingId;
      }

      id = R.id.iv_video_add_friend_view;
      ImageView ivVideoAddFriendView = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAddFriendView == null) {
        break missingId;
      }

      id = R.id.iv_video_gift_view;
      ImageView ivVideoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGiftView == null) {
        break missingId;
      }

      id = R.id.iv_video_message_view;
      ImageView ivVideoMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMessageView == null) {
        break missingId;
      }

      id = R.id.iv_video_report_view;
      ImageView ivVideoReportView = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoReportView == null) {
        break missingId;
      }

      id = R.id.iv_video_sex;
      ImageView ivVideoSex = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSex == null) {
        break missingId;
      }

      id = R.id.ll_country_select;
      LinearLayout llCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (llCountrySelect == null) {
        break missingId;
      }

      id = R.id.ll_match_options_view;
      LinearLayout llMatchOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (llMatchOptionsView == null) {
        break missingId;
      }

      id = R.id.ll_sex_select;
      LinearLayout llSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSexSelect == null) {
        break missingId;
      }

      id = R.id.ll_shop_select;
      LinearLayout llShopSelect = ViewBindings.findChildViewById(rootView, id);
      if (llShopSelect == null) {
        break missingId;
      }

      id = R.id.rl_close_all_view;
      RelativeLayout rlCloseAllView = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseAllView == null) {
        break missingId;
      }

      id = R.id.rl_match_success_all_view;
      RelativeLayout rlMatchSuccessAllView = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchSuccessAllView == null) {
        break missingId;
      }

      id = R.id.rl_more_view;
      RelativeLayout rlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreView == null) {
        break missingId;
      }

      id = R.id.rl_rvc_message;
      RecyclerView rlRvcMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlRvcMessage == null) {
        break missingId;
      }

      id = R.id.siv_gift;
      SVGAImageView sivGift = ViewBindings.findChildViewById(rootView, id);
      if (sivGift == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_remote_username_view;
      TextView tvRemoteUsernameView = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteUsernameView == null) {
        break missingId;
      }

      id = R.id.tv_video_sex;
      TextView tvVideoSex = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSex == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all twenty-five required views exist.
      id = R.id.waiting_match_view;
      WaitingMatchView waitingMatchView = ViewBindings.findChildViewById(rootView, id);
      if (waitingMatchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout. It is
      // reached only after every lookup above has succeeded.
      return new FragmentRvcMatchBinding((RelativeLayout) rootView, civRemoteAvatarView,
          emptyView, flLocalMinViewContainer, flMyPreviewView, flvMomentoView, ivCountryIcon,
          ivSwitchCameraView, ivVideoAddFriendView, ivVideoGiftView, ivVideoMessageView,
          ivVideoReportView, ivVideoSex, llCountrySelect, llMatchOptionsView, llSexSelect,
          llShopSelect, rlCloseAllView, rlMatchSuccessAllView, rlMoreView, rlRvcMessage,
          sivGift, tvCountryName, tvRemoteUsernameView, tvVideoSex, waitingMatchView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name of the missing view
    // rather than its raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
