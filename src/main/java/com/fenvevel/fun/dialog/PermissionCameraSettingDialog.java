/*
 * Shown by the permissions screen when the camera permission was denied for good, so asking
 * again shows nothing: it explains that the camera is needed (dialog_camera_setting_permission), and OK closes it and
 * opens the app's page in the system settings, where the user can allow it.
 */
package com.fenvevel.fun.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.fenvevel.fun.R;

public class PermissionCameraSettingDialog extends BaseFragmentDialog {

    Unbinder unbinder;

    @BindView(R.id.tv_sure_camera_setting_permission_dialog)
    TextView mOk;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_camera_setting_permission;
    }

    @Override
    protected int getDialogAnimation() {
        return R.style.DialogScaleAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_sure_camera_setting_permission_dialog)
    public void onOkClicked(View view) {
        tryHide();
        PermissionUtils.launchAppDetailsSettings();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
