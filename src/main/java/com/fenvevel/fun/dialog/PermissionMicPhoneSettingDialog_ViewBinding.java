/*
 * Finds the microphone-permission dialog's confirm TextView, assigns it to mOk, and routes taps on
 * it through a DebouncingOnClickListener to target.onOkClicked, so quick repeat taps are ignored.
 * unbind clears the field, removes the listener from the saved view and drops the saved view; it
 * can run only once.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class PermissionMicPhoneSettingDialog_ViewBinding implements Unbinder {
  private PermissionMicPhoneSettingDialog target;

  private View mOkView;

  public PermissionMicPhoneSettingDialog_ViewBinding(final PermissionMicPhoneSettingDialog target, View source) {
    this.target = target;

    View view;
    // If this id is missing, the lookup fails and the message names both mOk and onOkClicked.
    view = Utils.findRequiredView(source, R.id.tv_sure_mic_setting_permission_dialog, "field 'mOk' and method 'onOkClicked'");
    target.mOk = Utils.castView(view, R.id.tv_sure_mic_setting_permission_dialog, "field 'mOk'", TextView.class);
    mOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionMicPhoneSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;

    // Detaching the listener here ensures later taps do not reach onOkClicked on the unbound
    // dialog.
    mOkView.setOnClickListener(null);
    mOkView = null;
  }
}
