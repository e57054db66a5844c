/*
 * Shows a picker dialog that sends the user either to the photo album or to the camera, each
 * behind a runtime permission request. Views and click handlers are bound in onCreateView and
 * released in onDestroyView. setData must be called before the camera option is tapped, because
 * the camera activity receives mSourceFile as it is at that moment. When a permission is denied
 * for good, the user is sent to the app's settings screen.
 */
package com.fenvevel.fun.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.fenvevel.fun.R;
import com.fenvevel.fun.utils.ActivityUtil;

import java.io.File;
import java.util.List;

public class SelectPicDialog extends BaseFragmentDialog{
    /**
     * Set in onCreateView and released in onDestroyView, so it is non-null for as long as the view
     * exists.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_album)
    LinearLayout mPhotoLibrary;//相册
    @BindView(R.id.ll_camera)
    LinearLayout mCamera; //拍照
    @BindView(R.id.tv_cancel)
    TextView mCancelView;//取消


    /**
     * Target file passed to the camera activity; it stays null unless setData ran first.
     */
    private File mSourceFile;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_change_avatar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super has inflated the layout fills the @BindView fields and connects the
        // @OnClick methods below.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Assigned on the window attributes of the dialog just built, so every showing slides from
        // top to middle.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideFromTopToMiddleAnimation;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    public void setData(File file){
        mSourceFile = file;
    }
    @OnClick(R.id.tv_cancel)
    public void onHideSettingDialogClicked(View view) {
        tryHide();
    }
    @OnClick(R.id.ll_camera)
    public void onCameraClicked(View view) {
        // rationale always answers again(true), so whenever a rationale would be shown the request
        // simply runs again.
        PermissionUtils.permission("CAMERA").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // The dialog is hidden only after the camera activity has been started.
                ActivityUtil.startAvatarCameraActivity(getActivity(),mSourceFile);
                tryHide();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Only a permanent denial opens the app settings; an ordinary denial does nothing,
                // so tapping again asks once more.
                if (!permissionsDeniedForever.isEmpty()){
                    PermissionUtils.launchAppDetailsSettings();
                }

            }
        }).request();

    }

    @OnClick(R.id.ll_album)
    public void onPhotoLibraryClicked(View view) {

        // Same flow as the camera option, but for the storage group, and the gallery is opened
        // without a file.
        PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                ActivityUtil.startGalleryActivity(getActivity());
                tryHide();

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                if (!permissionsDeniedForever.isEmpty()){
                    PermissionUtils.launchAppDetailsSettings();
                }

            }
        }).request();



    }

}
