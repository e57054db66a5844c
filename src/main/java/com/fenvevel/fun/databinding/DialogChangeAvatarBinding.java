/*
 * Binds the dialog_change_avatar layout to a holder with two ImageViews, two LinearLayouts, a
 * TextView and a second reference to its RelativeLayout root. bind resolves the children in order,
 * takes the root itself by a cast instead of a lookup, and returns the holder only when every
 * lookup succeeds. The first id that finds nothing ends bind with a NullPointerException naming
 * it.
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

public final class DialogChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivXiangji;

  @NonNull
  public final ImageView ivXiangpian;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCamera;

  /**
   * Holds the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvCancel;

  private DialogChangeAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivXiangji,
      @NonNull ImageView ivXiangpian, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llCamera,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivXiangji = ivXiangji;
    this.ivXiangpian = ivXiangpian;
    this.llAlbum = llAlbum;
    this.llCamera = llCamera;
    this.rlRootView = rlRootView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAvatarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_xiangji;
      // The generic result is cast on assignment, so a view with this id but another class raises
      // ClassCastException instead of the missing-view message.
      ImageView ivXiangji = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangji == null) {
        break missingId;
      }

      id = R.id.iv_xiangpian;
      ImageView ivXiangpian = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangpian == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so it needs no null check and leaves id
      // unchanged; a root of another class fails here with ClassCastException.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlRootView.
      return new DialogChangeAvatarBinding((RelativeLayout) rootView, ivXiangji, ivXiangpian,
          llAlbum, llCamera, rlRootView, tvCancel);
    }
    // Only a break reaches here: if tv_cancel is missing, the four lookups before it and the root
    // cast succeed, id is R.id.tv_cancel, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
