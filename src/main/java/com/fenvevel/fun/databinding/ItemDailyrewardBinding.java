/*
 * Holds one inflated item_dailyreward layout: a LinearLayout root and seven children, namely three
 * images, a nested LinearLayout and three text views. inflate creates the tree and hands its root
 * to bind. bind resolves all seven children in a fixed order; the first one missing stops it and
 * is named in the thrown exception. The instance is built only when every lookup succeeds, so no
 * field is ever null.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ItemDailyrewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMoney;

  private ItemDailyrewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivSelect, @NonNull LinearLayout llMoney,
      @NonNull TextView tvConetnt, @NonNull TextView tvItemTitle, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivItemIcon = ivItemIcon;
    this.ivSelect = ivSelect;
    this.llMoney = llMoney;
    this.tvConetnt = tvConetnt;
    this.tvItemTitle = tvItemTitle;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyrewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyrewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item's own root while still letting a non-null parent supply
    // layout parameters. Attaching, if asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.item_dailyreward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyrewardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // Seven lookups follow in this order: iv_icon, iv_item_icon, iv_select, ll_money,
      // tv_conetnt, tv_item_title and tv_money. For example, a layout that has only the three
      // images reports ll_money, since that is the fourth id tried.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The nested LinearLayout is found by id like any other child, so it is a separate view from
      // the root and can fail the lookup independently.
      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_conetnt;
      TextView tvConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All seven children exist at this point. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemDailyrewardBinding((LinearLayout) rootView, ivIcon, ivItemIcon, ivSelect,
          llMoney, tvConetnt, tvItemTitle, tvMoney);
    }
    // The int id held in id is turned back into its resource name, so the message names the
    // specific view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
