/*
 * Holds one inflated item_black_list layout: its RelativeLayout root and three child views,
 * exposed as fields so callers need not look them up by id. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds each child in a fixed order and builds the
 * instance. bind can also be called on a view inflated elsewhere. Every field is set once in the
 * private constructor and never changes afterwards.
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

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlackPhoto;

  @NonNull
  public final TextView tvBlackName;

  @NonNull
  public final TextView tvYichu;

  private ItemBlackListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlackPhoto,
      @NonNull TextView tvBlackName, @NonNull TextView tvYichu) {
    this.rootView = rootView;
    this.ivBlackPhoto = ivBlackPhoto;
    this.tvBlackName = tvBlackName;
    this.tvYichu = tvYichu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // and a non-null parent still supplies its layout parameters. That is why attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last one tried. So if the photo is found but
      // tv_black_name is not, the exit below reports tv_black_name.
      id = R.id.iv_black_photo;
      ImageView ivBlackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackPhoto == null) {
        break missingId;
      }

      id = R.id.tv_black_name;
      TextView tvBlackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackName == null) {
        break missingId;
      }

      id = R.id.tv_yichu;
      TextView tvYichu = ViewBindings.findChildViewById(rootView, id);
      if (tvYichu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new ItemBlackListBinding((RelativeLayout) rootView, ivBlackPhoto, tvBlackName,
          tvYichu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
