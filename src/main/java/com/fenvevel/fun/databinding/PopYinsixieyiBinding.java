/*
 * Inflates the pop_yinsixieyi layout, or wraps a view already inflated from it, and keeps typed
 * references to a CheckBox and four TextViews inside it. inflate creates the root and hands it to
 * bind, which checks each child in turn and builds the binding only when all five exist; the first
 * missing one ends in a NullPointerException naming its id.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class PopYinsixieyiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CheckBox, so bind needs the view with id iv_select to be a CheckBox or a subclass;
   * any other widget there throws ClassCastException.
   */
  public final CheckBox ivSelect;

  public final TextView tvEula;

  public final TextView tvFuwutiaokuan;

  public final TextView tvQueding;

  public final TextView tvYinsitiaokuan;

  private PopYinsixieyiBinding(@NonNull RelativeLayout rootView, CheckBox ivSelect, TextView tvEula,
      TextView tvFuwutiaokuan, TextView tvQueding, TextView tvYinsitiaokuan) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvEula = tvEula;
    this.tvFuwutiaokuan = tvFuwutiaokuan;
    this.tvQueding = tvQueding;
    this.tvYinsitiaokuan = tvYinsitiaokuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYinsixieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYinsixieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent, which is what
    // bind must search; addView below does any attaching.
    View root = inflater.inflate(R.layout.pop_yinsixieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYinsixieyiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.iv_select;
      CheckBox ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_eula;
      TextView tvEula = ViewBindings.findChildViewById(rootView, id);
      if (tvEula == null) {
        break missingId;
      }

      id = R.id.tv_fuwutiaokuan;
      TextView tvFuwutiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwutiaokuan == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_yinsitiaokuan;
      TextView tvYinsitiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsitiaokuan == null) {
        break missingId;
      }

      return new PopYinsixieyiBinding((RelativeLayout) rootView, ivSelect, tvEula, tvFuwutiaokuan,
          tvQueding, tvYinsitiaokuan);
    }
    // With tv_eula missing, the check on iv_select passes and the break leaves id at R.id.tv_eula,
    // so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
