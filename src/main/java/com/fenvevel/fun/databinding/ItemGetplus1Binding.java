/*
 * Holds the item_getplus_1 layout with only its LinearLayout root; no child views are looked up or
 * exposed. inflate inflates the layout detached, adds it to the parent when asked, then passes the
 * root to bind, which checks for null and wraps it.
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

public final class ItemGetplus1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGetplus1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetplus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetplus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getplus_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetplus1Binding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time. Without this test, null would pass
    // the cast below and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGetplus1Binding((LinearLayout) rootView);
  }
}
