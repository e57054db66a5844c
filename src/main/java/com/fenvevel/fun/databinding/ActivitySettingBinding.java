/*
 * Inflates the activity_setting layout and holds typed references to six RelativeLayout rows and
 * one TextView, all found under its LinearLayout root, so callers avoid repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child in a fixed order and builds the instance
 * only when all seven are found. The first absent child stops the sequence and surfaces as a
 * NullPointerException naming that id, and later lookups are never tried. The instance keeps no
 * state beyond these final references, so it stays tied to the view tree it was bound to.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBlacklist;

  @NonNull
  public final RelativeLayout rlFasongyijian;

  @NonNull
  public final RelativeLayout rlHelpcenter;

  @NonNull
  public final RelativeLayout rlPinglun;

  @NonNull
  public final RelativeLayout rlTongzhi;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlBlacklist, @NonNull RelativeLayout rlFasongyijian,
      @NonNull RelativeLayout rlHelpcenter, @NonNull RelativeLayout rlPinglun,
      @NonNull RelativeLayout rlTongzhi, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.rlAbout = rlAbout;
    this.rlBlacklist = rlBlacklist;
    this.rlFasongyijian = rlFasongyijian;
    this.rlHelpcenter = rlHelpcenter;
    this.rlPinglun = rlPinglun;
    this.rlTongzhi = rlTongzhi;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the root's layout params; attaching is done below
    // instead, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_about;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but another class raises ClassCastException, not the missing-view message.
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_blacklist;
      RelativeLayout rlBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rlBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_fasongyijian;
      RelativeLayout rlFasongyijian = ViewBindings.findChildViewById(rootView, id);
      if (rlFasongyijian == null) {
        break missingId;
      }

      id = R.id.rl_helpcenter;
      RelativeLayout rlHelpcenter = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpcenter == null) {
        break missingId;
      }

      id = R.id.rl_pinglun;
      RelativeLayout rlPinglun = ViewBindings.findChildViewById(rootView, id);
      if (rlPinglun == null) {
        break missingId;
      }

      id = R.id.rl_tongzhi;
      RelativeLayout rlTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (rlTongzhi == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySettingBinding((LinearLayout) rootView, rlAbout, rlBlacklist,
          rlFasongyijian, rlHelpcenter, rlPinglun, rlTongzhi, tvLogout);
    }
    // Control arrives here only through a break, so id still holds the failed lookup: if
    // rl_blacklist is absent, rl_about succeeds, id becomes R.id.rl_blacklist, and the message
    // ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
