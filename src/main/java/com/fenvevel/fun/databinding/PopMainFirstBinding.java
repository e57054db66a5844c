/*
 * Inflates or wraps the pop_main_first layout and holds a close image, three relative layouts and
 * five text views under a RelativeLayout root. Both inflate overloads pass the new root to bind,
 * which resolves eight children by id in declaration order and takes the ninth, rlRootView, from
 * the root itself. A holder is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id, and later ids are not checked.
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

public final class PopMainFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGemsCountView;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvPopContent;

  @NonNull
  public final TextView tvPopGoumai;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Private; every view argument has already been null-checked by bind.
   */
  private PopMainFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlRootView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvGemsCountView,
      @NonNull TextView tvMoneyCount, @NonNull TextView tvPopContent,
      @NonNull TextView tvPopGoumai, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlPrice = rlPrice;
    this.rlRootView = rlRootView;
    this.rlTop = rlTop;
    this.tvGemsCountView = tvGemsCountView;
    this.tvMoneyCount = tvMoneyCount;
    this.tvPopContent = tvPopContent;
    this.tvPopGoumai = tvPopGoumai;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; when it is true the root is added below, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pop_main_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // iv_close is checked first, so its absence masks any other missing view.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      // rlRootView is not looked up because it is the root view itself, and findChildViewById
      // searches only the children of rootView. A root that is not a RelativeLayout throws
      // ClassCastException here, before rl_top and the text views are checked.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_gems_count_view;
      TextView tvGemsCountView = ViewBindings.findChildViewById(rootView, id);
      if (tvGemsCountView == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_pop_content;
      TextView tvPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_goumai;
      TextView tvPopGoumai = ViewBindings.findChildViewById(rootView, id);
      if (tvPopGoumai == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // rlRootView fills both the rootView and rlRootView parameters, so getRoot and the
      // rlRootView field return the same instance.
      return new PopMainFirstBinding(rlRootView, ivClose, rlPrice, rlRootView, rlTop,
          tvGemsCountView, tvMoneyCount, tvPopContent, tvPopGoumai, tvPopTitle);
    }
    // Example: if tv_pop_goumai is absent, id holds R.id.tv_pop_goumai after the six earlier
    // lookups succeed, so its name is reported and tv_pop_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
