/*
 * Binds the activity_upload_image layout to a holder with an ImageView, a RelativeLayout and two
 * TextViews under its LinearLayout root. Both inflate overloads end in bind. bind resolves the
 * four children in order and throws a NullPointerException naming the first one missing. Otherwise
 * it returns a holder whose references stay fixed to that view tree.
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

public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadphoto;

  @NonNull
  public final RelativeLayout rlAddHeadphoto;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTiaoguo;

  private ActivityUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadphoto, @NonNull RelativeLayout rlAddHeadphoto,
      @NonNull TextView tvNext, @NonNull TextView tvTiaoguo) {
    this.rootView = rootView;
    this.ivHeadphoto = ivHeadphoto;
    this.rlAddHeadphoto = rlAddHeadphoto;
    this.tvNext = tvNext;
    this.tvTiaoguo = tvTiaoguo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_headphoto;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the break.
      ImageView ivHeadphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphoto == null) {
        break missingId;
      }

      id = R.id.rl_add_headphoto;
      RelativeLayout rlAddHeadphoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddHeadphoto == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tiaoguo;
      TextView tvTiaoguo = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaoguo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast expects a LinearLayout root element.
      return new ActivityUploadImageBinding((LinearLayout) rootView, ivHeadphoto, rlAddHeadphoto,
          tvNext, tvTiaoguo);
    }
    // id holds the lookup that broke out: if iv_headphoto is found but rl_add_headphoto is not, id
    // stops at R.id.rl_add_headphoto, and tv_next and tv_tiaoguo are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
