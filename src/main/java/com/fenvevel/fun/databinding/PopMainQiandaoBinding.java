/*
 * Binds the pop_main_qiandao layout: two image views found by id, plus the RelativeLayout root
 * itself. inflate produces the root and hands it to bind, which either returns a complete instance
 * or throws an exception naming the missing id. rlRootView and the private rootView end up as the
 * same object.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class PopMainQiandaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopDaily;

  @NonNull
  public final ImageView ivPopGetplus;

  /**
   * Not a child lookup: bind fills this with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  private PopMainQiandaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPopDaily,
      @NonNull ImageView ivPopGetplus, @NonNull RelativeLayout rlRootView) {
    this.rootView = rootView;
    this.ivPopDaily = ivPopDaily;
    this.ivPopGetplus = ivPopGetplus;
    this.rlRootView = rlRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; if attachToParent is true, parent must be non-null so
    // that addView can be called on it.
    View root = inflater.inflate(R.layout.pop_main_qiandao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainQiandaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_pop_daily;
      ImageView ivPopDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivPopDaily == null) {
        break missingId;
      }

      id = R.id.iv_pop_getplus;
      ImageView ivPopGetplus = ViewBindings.findChildViewById(rootView, id);
      if (ivPopGetplus == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast and reused, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the NullPointerException below.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      return new PopMainQiandaoBinding((RelativeLayout) rootView, ivPopDaily, ivPopGetplus,
          rlRootView);
    }
    // Example: if iv_pop_daily is found but iv_pop_getplus is not, the message carries the
    // resource name of iv_pop_getplus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
