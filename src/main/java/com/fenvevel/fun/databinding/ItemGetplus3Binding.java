/*
 * Holds the item_getplus_3 layout with just its LinearLayout root; there are no child lookups.
 * inflate creates the view detached, adds it to the parent only when attachToParent is true, and
 * hands it to bind for a null check and wrapping.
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

public final class ItemGetplus3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGetplus3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetplus3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetplus3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getplus_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetplus3Binding bind(@NonNull View rootView) {
    // Annotations alone do not reject null, and a null would survive the cast below. This test
    // makes a null root fail here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGetplus3Binding((LinearLayout) rootView);
  }
}
