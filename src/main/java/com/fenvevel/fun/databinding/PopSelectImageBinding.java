/*
 * Binds the pop_select_image layout: a RelativeLayout root holding two image views and a text
 * view, each found by id. inflate creates the root and passes it to bind. bind searches for the
 * three views in order and returns an instance only when all are found. Otherwise it throws an
 * exception naming the first id that came back null.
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

public final class PopSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivXiangji;

  @NonNull
  public final ImageView ivXiangpian;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, after every view has passed its null check, so the fields it sets are
   * non-null.
   */
  private PopSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivXiangji,
      @NonNull ImageView ivXiangpian, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivXiangji = ivXiangji;
    this.ivXiangpian = ivXiangpian;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies LayoutParams, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search first sets id, so a break leaves id pointing at the view that was missing.
    missingId: {
      id = R.id.iv_xiangji;
      ImageView ivXiangji = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangji == null) {
        break missingId;
      }

      // Runs only if iv_xiangji was found, because the first null ends the searching.
      id = R.id.iv_xiangpian;
      ImageView ivXiangpian = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangpian == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all three children are found, so a missing child is
      // reported ahead of a root of the wrong type.
      return new PopSelectImageBinding((RelativeLayout) rootView, ivXiangji, ivXiangpian, tvCancel);
    }
    // Example: with iv_xiangji and iv_xiangpian present but tv_cancel absent, id is R.id.tv_cancel
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
