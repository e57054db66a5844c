/*
 * Inflates the waiting_match_layout layout, or wraps a view already inflated from it, and holds
 * typed references to sixteen of its children, including a CircleImageView and the app's own
 * WaveView. bind looks each child up by id, stops at the first one absent and throws a
 * NullPointerException naming it; only when all sixteen are found does it call the private
 * constructor. Callers therefore either receive a binding whose every field is non-null or get an
 * exception, and no partly filled instance exists. The inflate overloads add nothing beyond
 * creating the root and optionally attaching it.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WaitingMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three dot fields are declared and looked up in the order one, three, two, so when
   * dot_three and dot_two are both missing, bind reports dot_three.
   */
  public final ImageView dotOne;

  public final ImageView dotThree;

  public final ImageView dotTwo;

  public final ImageView ivCloseMatchView;

  public final LinearLayout llAllMatchUserInfo;

  public final LinearLayout ltvRvcMatch;

  public final TextView matchTips;

  public final TextView matchUserInfo;

  /**
   * Must be a CircleImageView, not just any ImageView; a plain ImageView under photo_icon throws
   * ClassCastException in bind.
   */
  public final CircleImageView photoIcon;

  public final RelativeLayout rlStartMatchTips;

  public final RelativeLayout rlStateOneAllView;

  public final TextView tvAccept;

  public final TextView tvFreeCountView;

  public final TextView tvMatchResult;

  public final TextView tvNext;

  /**
   * Typed as the app's WaveView, so the layout must hold that class, or a subclass of it, under
   * wave_view.
   */
  public final WaveView waveView;

  private WaitingMatchLayoutBinding(@NonNull RelativeLayout rootView, ImageView dotOne,
      ImageView dotThree, ImageView dotTwo, ImageView ivCloseMatchView,
      LinearLayout llAllMatchUserInfo, LinearLayout ltvRvcMatch, TextView matchTips,
      TextView matchUserInfo, CircleImageView photoIcon, RelativeLayout rlStartMatchTips,
      RelativeLayout rlStateOneAllView, TextView tvAccept, TextView tvFreeCountView,
      TextView tvMatchResult, TextView tvNext, WaveView waveView) {
    this.rootView = rootView;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.ivCloseMatchView = ivCloseMatchView;
    this.llAllMatchUserInfo = llAllMatchUserInfo;
    this.ltvRvcMatch = ltvRvcMatch;
    this.matchTips = matchTips;
    this.matchUserInfo = matchUserInfo;
    this.photoIcon = photoIcon;
    this.rlStartMatchTips = rlStartMatchTips;
    this.rlStateOneAllView = rlStateOneAllView;
    this.tvAccept = tvAccept;
    this.tvFreeCountView = tvFreeCountView;
    this.tvMatchResult = tvMatchResult;
    this.tvNext = tvNext;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was handed to bind; every child field lies beneath it.
    return rootView;
  }

  @NonNull
  public static WaitingMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without container layout params
    // and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because a true flag would make the inflater return parent rather than the
    // new view, and bind would then search the wrong tree; attaching is done below.
    View root = inflater.inflate(R.layout.waiting_match_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingMatchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.dot_one;
      ImageView dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dot_three;
      ImageView dotThree = ViewBindings.findChildViewById(rootView, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dot_two;
      ImageView dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.iv_close_match_view;
      ImageView ivCloseMatchView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMatchView == null) {
        break missingId;
      }

      id = R.id.ll_all_match_user_info;
      LinearLayout llAllMatchUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAllMatchUserInfo == null) {
        break missingId;
      }

      id = R.id.ltv_rvc_match;
      LinearLayout ltvRvcMatch = ViewBindings.findChildViewById(rootView, id);
      if (ltvRvcMatch == null) {
        break missingId;
      }

      id = R.id.match_tips;
      TextView matchTips = ViewBindings.findChildViewById(rootView, id);
      if (matchTips == null) {
        break missingId;
      }

      id = R.id.match_user_info;
      TextView matchUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchUserInfo == null) {
        break missingId;
      }

      id = R.id.photo_icon;
      CircleImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.rl_start_match_tips;
      RelativeLayout rlStartMatchTips = ViewBindings.findChildViewById(rootView, id);
      if (rlStartMatchTips == null) {
        break missingId;
      }

      id = R.id.rl_state_one_all_view;
      RelativeLayout rlStateOneAllView = ViewBindings.findChildViewById(rootView, id);
      if (rlStateOneAllView == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_free_count_view;
      TextView tvFreeCountView = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCountView == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // All sixteen lookups have passed at this point; the cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new WaitingMatchLayoutBinding((RelativeLayout) rootView, dotOne, dotThree, dotTwo,
          ivCloseMatchView, llAllMatchUserInfo, ltvRvcMatch, matchTips, matchUserInfo, photoIcon,
          rlStartMatchTips, rlStateOneAllView, tvAccept, tvFreeCountView, tvMatchResult, tvNext,
          waveView);
    }
    // Reached only by a break, so id is the first absent one. For example, if tv_accept alone is
    // missing, eleven lookups pass and the message ends with tv_accept's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
