/*
 * Holds one inflated item_country layout: a RelativeLayout root with two image views and a text
 * view, as final fields. Inflating goes through the three-argument inflate, which hands the new
 * root to bind. bind looks up the icon, then the select image, then the name, and either builds
 * the instance or throws naming the first id it could not find.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivCountrySelect;

  @NonNull
  public final TextView tvCountryName;

  private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCountryIcon,
      @NonNull ImageView ivCountrySelect, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountryIcon = ivCountryIcon;
    this.ivCountrySelect = ivCountrySelect;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so the call returns the item root. A
    // non-null parent still shapes its layout parameters, and attachToParent decides below whether
    // it is added.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // Order matters only for the error: if both iv_country_icon and iv_country_select are
      // absent, the message names iv_country_icon because the block exits at the first null.
      id = R.id.iv_country_icon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.iv_country_select;
      ImageView ivCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySelect == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views. The root cast throws
      // ClassCastException unless the layout root is a RelativeLayout.
      return new ItemCountryBinding((RelativeLayout) rootView, ivCountryIcon, ivCountrySelect,
          tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
