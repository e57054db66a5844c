/*
 * Inflates the pop_user_jubao layout, or wraps a view already inflated from it, and exposes the
 * root plus two typed children, llJubao and tvQuxiao. bind is the only path to the private
 * constructor and checks each child before building, so neither field is ever null on an instance.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class PopUserJubaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final LinearLayout llJubao;

  public final TextView tvQuxiao;

  private PopUserJubaoBinding(@NonNull RelativeLayout rootView, LinearLayout llJubao,
      TextView tvQuxiao) {
    this.rootView = rootView;
    this.llJubao = llJubao;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_user_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserJubaoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.ll_jubao;
      LinearLayout llJubao = ViewBindings.findChildViewById(rootView, id);
      if (llJubao == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      return new PopUserJubaoBinding((RelativeLayout) rootView, llJubao, tvQuxiao);
    }
    // Example: if ll_jubao is found but tv_quxiao is not, the break leaves id at R.id.tv_quxiao,
    // and the message ends with that id's full resource name in package:id/tv_quxiao form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
