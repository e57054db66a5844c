/*
 * Holds the item_getplus_7 layout, exposing only its LinearLayout root and no children. inflate
 * inflates it detached, optionally attaches it to the parent, and passes the root to bind for a
 * null check and wrapping.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvevel.fun.R;

public final class ItemGetplus7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGetplus7Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetplus7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetplus7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getplus_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetplus7Binding bind(@NonNull View rootView) {
    // Since bind has no child lookups, this null test and the LinearLayout cast below are its only
    // checks. A non-LinearLayout root throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGetplus7Binding((LinearLayout) rootView);
  }
}
