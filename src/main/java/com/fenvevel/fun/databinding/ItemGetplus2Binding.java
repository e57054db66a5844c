/*
 * Holds the item_getplus_2 layout, keeping only its LinearLayout root with no child fields. The
 * inflate overloads inflate detached, optionally add the root to the parent, and pass it to bind,
 * which rejects null and wraps the root.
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

public final class ItemGetplus2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGetplus2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetplus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetplus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getplus_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetplus2Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit test is what turns a null root into a
    // NullPointerException instead of a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGetplus2Binding((LinearLayout) rootView);
  }
}
