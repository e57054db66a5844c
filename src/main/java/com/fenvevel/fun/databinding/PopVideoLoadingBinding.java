/*
 * Inflates the pop_video_loading layout, or wraps a view already inflated from it, and holds typed
 * references to ten of its children: five ImageViews, two RelativeLayouts and three TextViews.
 * bind looks each child up by id in a fixed order and builds the binding only when all ten are
 * found; otherwise it throws a NullPointerException naming the first id that was absent. The
 * inflate overloads only create the root and delegate to bind, so callers get the same checks
 * however they build the binding.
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

public final class PopVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivHeadphoto;

  public final ImageView ivLoading;

  public final ImageView ivMySex;

  public final ImageView ivPopCountry;

  public final RelativeLayout rlHeadphoto;

  public final RelativeLayout rlPeidui;

  public final TextView tvConnecting;

  public final TextView tvPeiduiUsername;

  public final TextView tvPopCountryname;

  /**
   * Private, so bind is the only way to build an instance, and every field here has passed its
   * null check.
   */
  private PopVideoLoadingBinding(@NonNull RelativeLayout rootView, ImageView ivClose,
      ImageView ivHeadphoto, ImageView ivLoading, ImageView ivMySex, ImageView ivPopCountry,
      RelativeLayout rlHeadphoto, RelativeLayout rlPeidui, TextView tvConnecting,
      TextView tvPeiduiUsername, TextView tvPopCountryname) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeadphoto = ivHeadphoto;
    this.ivLoading = ivLoading;
    this.ivMySex = ivMySex;
    this.ivPopCountry = ivPopCountry;
    this.rlHeadphoto = rlHeadphoto;
    this.rlPeidui = rlPeidui;
    this.tvConnecting = tvConnecting;
    this.tvPeiduiUsername = tvPeiduiUsername;
    this.tvPopCountryname = tvPopCountryname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new view rather than parent; parent still
    // shapes the root's layout params, and any requested attaching is done by addView just below.
    View root = inflater.inflate(R.layout.pop_video_loading, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each assignment casts the found view to the field's type, so a view with this id that is
      // not an ImageView throws ClassCastException instead of breaking out.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_headphoto;
      ImageView ivHeadphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphoto == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_my_sex;
      ImageView ivMySex = ViewBindings.findChildViewById(rootView, id);
      if (ivMySex == null) {
        break missingId;
      }

      id = R.id.iv_pop_country;
      ImageView ivPopCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivPopCountry == null) {
        break missingId;
      }

      id = R.id.rl_headphoto;
      RelativeLayout rlHeadphoto = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadphoto == null) {
        break missingId;
      }

      id = R.id.rl_peidui;
      RelativeLayout rlPeidui = ViewBindings.findChildViewById(rootView, id);
      if (rlPeidui == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_peidui_username;
      TextView tvPeiduiUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvPeiduiUsername == null) {
        break missingId;
      }

      id = R.id.tv_pop_countryname;
      TextView tvPopCountryname = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCountryname == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new PopVideoLoadingBinding((RelativeLayout) rootView, ivClose, ivHeadphoto, ivLoading,
          ivMySex, ivPopCountry, rlHeadphoto, rlPeidui, tvConnecting, tvPeiduiUsername,
          tvPopCountryname);
    }
    // id still holds the failed lookup. For example, if only tv_connecting is missing, the seven
    // earlier lookups pass and the message names tv_connecting's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
