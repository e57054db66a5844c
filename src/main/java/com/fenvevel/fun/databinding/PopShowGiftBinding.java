/*
 * Inflates the pop_show_gift layout, or wraps a view already inflated from it, and keeps typed
 * references to six of its children so callers can reach them without searching the tree. Both
 * inflate overloads funnel into bind, the only caller of the private constructor, so every
 * instance holds all six references non-null. bind stops at the first child it cannot find and
 * throws a NullPointerException naming that id, and the root itself must be a RelativeLayout.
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
import com.fenvevel.fun.views.HorizontalGridView;

public final class PopShowGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final HorizontalGridView hlgvGiftList;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlGiftBottom;

  public final TextView tvChongzhi;

  public final TextView tvGiftAllprice;

  /**
   * Typed only as View, so a widget of any class carrying the id view satisfies its lookup in
   * bind.
   */
  public final View view;

  private PopShowGiftBinding(@NonNull RelativeLayout rootView, HorizontalGridView hlgvGiftList,
      RelativeLayout rlBottom, RelativeLayout rlGiftBottom, TextView tvChongzhi,
      TextView tvGiftAllprice, View view) {
    this.rootView = rootView;
    this.hlgvGiftList = hlgvGiftList;
    this.rlBottom = rlBottom;
    this.rlGiftBottom = rlGiftBottom;
    this.tvChongzhi = tvChongzhi;
    this.tvGiftAllprice = tvGiftAllprice;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, and the returned root is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because a true flag would make the inflater return parent instead of the new
    // view, and bind would then search under parent; parent still supplies layout params, and the
    // add below attaches when asked.
    View root = inflater.inflate(R.layout.pop_show_gift, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.hlgv_gift_list;
      HorizontalGridView hlgvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (hlgvGiftList == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_gift_bottom;
      RelativeLayout rlGiftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBottom == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_gift_allprice;
      TextView tvGiftAllprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAllprice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PopShowGiftBinding((RelativeLayout) rootView, hlgvGiftList, rlBottom,
          rlGiftBottom, tvChongzhi, tvGiftAllprice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
