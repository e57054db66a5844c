/*
 * Holds the item_getplus_4 layout with only its LinearLayout root exposed through getRoot. inflate
 * builds the tree detached, attaches it by hand on request, then passes it to bind, which refuses
 * null and wraps the root.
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

public final class ItemGetplus4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGetplus4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetplus4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetplus4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getplus_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetplus4Binding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to find. Without it a null
    // root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGetplus4Binding((LinearLayout) rootView);
  }
}
