/*
 * Inflates or wraps the item_product_dialog_adapter layout and keeps typed references to four text
 * views under a RelativeLayout root. Each inflate path ends in bind, which resolves the views in
 * the order tv_bili, tv_jifen, tv_price, tv_title and returns a holder only when all four are
 * found.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ItemProductDialogAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every stored view has already been checked non-null.
   */
  private ItemProductDialogAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBili,
      @NonNull TextView tvJifen, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBili = tvBili;
    this.tvJifen = tvJifen;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand instead, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_product_dialog_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDialogAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_bili;
      // The search covers only views inside rootView; a view with this id elsewhere in the window
      // is not found.
      TextView tvBili = ViewBindings.findChildViewById(rootView, id);
      if (tvBili == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when all
      // four children exist.
      return new ItemProductDialogAdapterBinding((RelativeLayout) rootView, tvBili, tvJifen, tvPrice,
          tvTitle);
    }
    // If, say, tv_price is missing, id was last set to R.id.tv_price, so the exception names that
    // entry and tv_title is not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
