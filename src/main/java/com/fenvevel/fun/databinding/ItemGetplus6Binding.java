/*
 * Holds the item_getplus_6 layout with only its LinearLayout root; no child views are bound.
 * inflate creates the view detached, adds it to the parent when asked, and gives it to bind, which
 * checks for null before wrapping.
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

public final class ItemGetplus6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGetplus6Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetplus6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetplus6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getplus_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetplus6Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null does not throw. This
    // test ensures a null root fails immediately.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGetplus6Binding((LinearLayout) rootView);
  }
}
