/*
 * Binds the dialog_camera_setting_permission layout to a holder with one TextView under a
 * RelativeLayout root. bind returns the holder if that TextView is found, and otherwise throws a
 * NullPointerException carrying its resource name.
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

public final class DialogCameraSettingPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSureCameraSettingPermissionDialog;

  private DialogCameraSettingPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSureCameraSettingPermissionDialog) {
    this.rootView = rootView;
    this.tvSureCameraSettingPermissionDialog = tvSureCameraSettingPermissionDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; addView below runs only for a true
    // attachToParent and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_camera_setting_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraSettingPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sure_camera_setting_permission_dialog;
      // The generic result is cast on assignment, so a view under this id of another class raises
      // ClassCastException rather than reaching the break.
      TextView tvSureCameraSettingPermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSureCameraSettingPermissionDialog == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a RelativeLayout.
      return new DialogCameraSettingPermissionBinding((RelativeLayout) rootView,
          tvSureCameraSettingPermissionDialog);
    }
    // id can only be R.id.tv_sure_camera_setting_permission_dialog here, since it is the only
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
