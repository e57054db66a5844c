/*
 * Binds the pop_main_shop layout: a RelativeLayout root holding a grid view, an image view and a
 * text view, each found by id. inflate creates the root and passes it to bind, which returns an
 * instance only if all three are present. Otherwise bind throws an exception naming the first id
 * it could not find.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class PopMainShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvShopList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTotalmoney;

  /**
   * Private; bind calls it only after checking every view for null, so instances never hold a null
   * field.
   */
  private PopMainShopBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvShopList,
      @NonNull ImageView ivClose, @NonNull TextView tvTotalmoney) {
    this.rootView = rootView;
    this.gvShopList = gvShopList;
    this.ivClose = ivClose;
    this.tvTotalmoney = tvTotalmoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, parent must be non-null
    // so that addView below can run.
    View root = inflater.inflate(R.layout.pop_main_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search, so after a break it still names the view that was not
    // found.
    missingId: {
      // Searches run in this order and stop at the first null, which is why only one missing id is
      // ever reported.
      id = R.id.gv_shop_list;
      GridView gvShopList = ViewBindings.findChildViewById(rootView, id);
      if (gvShopList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_totalmoney;
      TextView tvTotalmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalmoney == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new PopMainShopBinding((RelativeLayout) rootView, gvShopList, ivClose, tvTotalmoney);
    }
    // Example: if gv_shop_list and iv_close are found but tv_totalmoney is not, the message ends
    // with the full resource name of tv_totalmoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
