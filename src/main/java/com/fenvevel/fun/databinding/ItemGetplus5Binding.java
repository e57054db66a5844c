/*
 * Holds the item_getplus_5 layout with only its LinearLayout root and no child fields. The inflate
 * overloads inflate detached, optionally add the view to the parent, and pass it to bind, which
 * rejects null and wraps the root.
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

public final class ItemGetplus5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGetplus5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetplus5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetplus5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getplus_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetplus5Binding bind(@NonNull View rootView) {
    // A null rootView would otherwise slip through the cast below and leave getRoot returning
    // null, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGetplus5Binding((LinearLayout) rootView);
  }
}
