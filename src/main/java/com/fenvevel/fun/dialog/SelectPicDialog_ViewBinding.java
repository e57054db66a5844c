/*
 * Connects SelectPicDialog to its inflated layout: it finds the album, camera and cancel views by
 * id, checks their types and stores them in the dialog's fields. Each view also gets a debouncing
 * click listener that forwards to the matching handler on the dialog. The views are also kept
 * here, so that unbind can detach the listeners after the dialog's fields have been cleared.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class SelectPicDialog_ViewBinding implements Unbinder {
  private SelectPicDialog target;

  /**
   * Held apart from the target fields so unbind can still reach the views after nulling those
   * fields.
   */
  private View view7f0801b3;

  private View view7f0801b8;

  private View view7f08031f;

  public SelectPicDialog_ViewBinding(SelectPicDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_album, "field 'mPhotoLibrary' and method 'onPhotoLibraryClicked'");
    target.mPhotoLibrary = Utils.castView(view, R.id.ll_album, "field 'mPhotoLibrary'", LinearLayout.class);
    view7f0801b3 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPhotoLibraryClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'mCamera' and method 'onCameraClicked'");
    target.mCamera = Utils.castView(view, R.id.ll_camera, "field 'mCamera'", LinearLayout.class);
    view7f0801b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCameraClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelView' and method 'onHideSettingDialogClicked'");
    target.mCancelView = Utils.castView(view, R.id.tv_cancel, "field 'mCancelView'", TextView.class);
    view7f08031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHideSettingDialogClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPicDialog target = this.target;
    // Unbinding twice fails fast here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoLibrary = null;
    target.mCamera = null;
    target.mCancelView = null;

    // Removing the listeners drops the references to the dialog that each anonymous listener
    // holds.
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
    view7f08031f.setOnClickListener(null);
    view7f08031f = null;
  }
}
