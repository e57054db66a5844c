/*
 * Binds the dialog_app_update layout, rooted at a RelativeLayout, to a holder with two ImageViews,
 * two TextViews and a LinearLayout. Both inflate overloads end in bind. bind tries the five ids in
 * a fixed order and returns the holder only if all of them resolve. No lookup is retried, and a
 * failure discards the views already found and throws a NullPointerException naming the failed id.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appUpdateCloseIv;

  @NonNull
  public final TextView appUpdateConfirmTv;

  @NonNull
  public final TextView appUpdateContentTv;

  @NonNull
  public final LinearLayout appUpdateLayout;

  @NonNull
  public final ImageView appUpdateTopIv;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appUpdateCloseIv, @NonNull TextView appUpdateConfirmTv,
      @NonNull TextView appUpdateContentTv, @NonNull LinearLayout appUpdateLayout,
      @NonNull ImageView appUpdateTopIv) {
    this.rootView = rootView;
    this.appUpdateCloseIv = appUpdateCloseIv;
    this.appUpdateConfirmTv = appUpdateConfirmTv;
    this.appUpdateContentTv = appUpdateContentTv;
    this.appUpdateLayout = appUpdateLayout;
    this.appUpdateTopIv = appUpdateTopIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped; a caller that needs them
    // honoured should use the three-argument form with a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appUpdateCloseIv;
      // The generic lookup result is cast on assignment, so a view with this id but another class
      // raises ClassCastException, not the missing-view message.
      ImageView appUpdateCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCloseIv == null) {
        break missingId;
      }

      id = R.id.appUpdateConfirmTv;
      TextView appUpdateConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateConfirmTv == null) {
        break missingId;
      }

      id = R.id.appUpdateContentTv;
      TextView appUpdateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateContentTv == null) {
        break missingId;
      }

      id = R.id.appUpdateLayout;
      LinearLayout appUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLayout == null) {
        break missingId;
      }

      id = R.id.appUpdateTopIv;
      ImageView appUpdateTopIv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTopIv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast expects a RelativeLayout root
      // element.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, appUpdateCloseIv,
          appUpdateConfirmTv, appUpdateContentTv, appUpdateLayout, appUpdateTopIv);
    }
    // id holds the lookup that failed: if only appUpdateTopIv is missing, the first four succeed,
    // id is R.id.appUpdateTopIv, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
