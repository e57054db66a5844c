/*
 * Binds the pop_register_success layout: its RelativeLayout root, exposed as rlRootView, and one
 * text view found by id. inflate creates the root and passes it to bind. bind returns an instance
 * when the text view is present and otherwise throws an exception naming its id. rlRootView and
 * the private rootView refer to the same object.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class PopRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the root view itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvGotologion;

  private PopRegisterSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvGotologion) {
    this.rootView = rootView;
    this.rlRootView = rlRootView;
    this.tvGotologion = tvGotologion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.pop_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRegisterSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout rlRootView = (RelativeLayout) rootView;

    // rlRootView was cast from rootView before this search, so a root that is not a RelativeLayout
    // throws ClassCastException before tv_gotologion is looked for.
    int id;
    missingId: {
      id = R.id.tv_gotologion;
      TextView tvGotologion = ViewBindings.findChildViewById(rootView, id);
      if (tvGotologion == null) {
        break missingId;
      }

      return new PopRegisterSuccessBinding((RelativeLayout) rootView, rlRootView, tvGotologion);
    }
    // With only one lookup, reaching this line means tv_gotologion was not found; id holds that
    // id, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
