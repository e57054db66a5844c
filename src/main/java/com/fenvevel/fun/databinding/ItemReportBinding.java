/*
 * Inflates or wraps the item_report layout and exposes its selection image and name text under a
 * RelativeLayout root. The inflate overloads hand the new root to bind, which finds
 * iv_report_select and then tv_report_name and throws naming the first it cannot find.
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

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReportSelect;

  @NonNull
  public final TextView tvReportName;

  /**
   * Only bind constructs this, so both view fields are non-null.
   */
  private ItemReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReportSelect,
      @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.ivReportSelect = ivReportSelect;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_report_select;
      ImageView ivReportSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSelect == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; other root types fail the cast.
      return new ItemReportBinding((RelativeLayout) rootView, ivReportSelect, tvReportName);
    }
    // getResourceName turns the stored int id into its named resource entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
