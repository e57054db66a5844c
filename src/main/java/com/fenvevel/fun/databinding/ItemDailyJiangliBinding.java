/*
 * Holds one inflated item_daily_jiangli layout: its LinearLayout root, one image view and one text
 * view. inflate builds the tree and passes the root to bind. bind resolves the image first and the
 * text second, then returns the instance, or throws naming the first id it could not find.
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

public final class ItemDailyJiangliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDailyJinbi;

  @NonNull
  public final TextView tvJiangli;

  private ItemDailyJiangliBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDailyJinbi, @NonNull TextView tvJiangli) {
    this.rootView = rootView;
    this.ivDailyJinbi = ivDailyJinbi;
    this.tvJiangli = tvJiangli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyJiangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyJiangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_jiangli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyJiangliBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // If iv_daily_jinbi is missing the block exits at once, so tv_jiangli is never searched, and
      // the message names iv_daily_jinbi even when both views are absent.
      id = R.id.iv_daily_jinbi;
      ImageView ivDailyJinbi = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyJinbi == null) {
        break missingId;
      }

      id = R.id.tv_jiangli;
      TextView tvJiangli = ViewBindings.findChildViewById(rootView, id);
      if (tvJiangli == null) {
        break missingId;
      }

      // Both children were found by now. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemDailyJiangliBinding((LinearLayout) rootView, ivDailyJinbi, tvJiangli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
