/*
 * Binds the camera-permission dialog's confirm TextView to its mOk field and sends taps on it to
 * target.onOkClicked. DebouncingOnClickListener ignores repeat clicks that arrive in quick
 * succession. The raw view is kept in mOkView so unbind can remove the click listener as well as
 * clearing the field.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class PermissionCameraSettingDialog_ViewBinding implements Unbinder {
    private PermissionCameraSettingDialog target;

    /**
     * Held only so unbind can detach the click listener; it is null after unbind.
     */
    private View mOkView;

    public PermissionCameraSettingDialog_ViewBinding(final PermissionCameraSettingDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.tv_sure_camera_setting_permission_dialog, "field 'mOk' and method 'onOkClicked'");
        target.mOk = Utils.castView(view, R.id.tv_sure_camera_setting_permission_dialog, "field 'mOk'", TextView.class);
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
        PermissionCameraSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOk = null;

        // The listener is removed so the view no longer calls back into the unbound dialog.
        mOkView.setOnClickListener(null);
        mOkView = null;
    }
}
