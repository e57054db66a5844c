/*
 * Connects PermissionsActivity's annotated fields and click handlers to the views in its layout,
 * and undoes that wiring on unbind. The constructor looks up each view by id, fails if a required
 * one is missing or of the wrong type, and stores it in the activity's fields. It also attaches
 * listeners that forward clicks on the three rows and the allow button to the matching activity
 * methods. The four clickable views are kept here so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.FullScreenVideoView;

/**
 * Description:
 * 权限
 */
public class PermissionsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees that and throws.
   */
  private PermissionsActivity target;

  private View rlCameraView;

  private View rlMicView;

  private View rlLocationView;

  private View tvAllowView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the content layout are
   * found.
   */
  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsActivity_ViewBinding(PermissionsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is absent or of another
    // type.
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    target.tvMic = Utils.findRequiredViewAsType(source, R.id.tv_mic, "field 'tvMic'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // rl_camera serves both as a field and as a click source, so it is looked up once and then
    // cast to its field type.
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'getCameraPermission'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    rlCameraView = view;
    // The debouncing listener ignores quick repeated clicks, so a double tap does not start two
    // permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCameraPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mic, "field 'rlMic' and method 'getMicPermission'");
    target.rlMic = Utils.castView(view, R.id.rl_mic, "field 'rlMic'", RelativeLayout.class);
    rlMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMicPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'getLocationPermission'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLocationPermission();
      }
    });
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivRightCamera = Utils.findRequiredViewAsType(source, R.id.iv_right_camera, "field 'ivRightCamera'", ImageView.class);
    target.ivRightMic = Utils.findRequiredViewAsType(source, R.id.iv_right_mic, "field 'ivRightMic'", ImageView.class);
    target.ivRightLocation = Utils.findRequiredViewAsType(source, R.id.iv_right_location, "field 'ivRightLocation'", ImageView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    target.mBgVideoView = Utils.findRequiredViewAsType(source, R.id.vv_bg, "field 'mBgVideoView'", FullScreenVideoView.class);
    // tv_allow has a click handler but no field, so it is held only in tvAllowView.
    view = Utils.findRequiredView(source, R.id.tv_allow, "method 'getAllPermissions'");
    tvAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAllPermissions();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCamera = null;
    target.tvMic = null;
    target.tvLocation = null;
    target.rlCamera = null;
    target.rlMic = null;
    target.rlLocation = null;
    target.ivCamera = null;
    target.ivMic = null;
    target.ivLocation = null;
    target.ivRightCamera = null;
    target.ivRightMic = null;
    target.ivRightLocation = null;
    target.mEmptyView = null;
    target.mBgVideoView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    rlCameraView.setOnClickListener(null);
    rlCameraView = null;
    rlMicView.setOnClickListener(null);
    rlMicView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    tvAllowView.setOnClickListener(null);
    tvAllowView = null;
  }
}
