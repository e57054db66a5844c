/*
 * Shows a screen that asks for microphone, camera and location access, marks each granted row, and
 * opens MainActivity once enough access is held. On every resume it rechecks the current grants,
 * so changes made outside the app show up, and it restarts a looping background video. A row tap
 * requests only that group. The allow button requests every group recorded in the shared
 * permissions array. Each grant or denial path ends by testing hasAllPermissions, which requires
 * camera and microphone but lets location be skipped once a stored flag is set.
 */
package com.fenvevel.fun.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.dialog.PermissionCameraSettingDialog;
import com.fenvevel.fun.dialog.PermissionMicPhoneSettingDialog;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.PermissionHelper;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.event.LoggerUtils;
import com.fenvevel.fun.views.FullScreenVideoView;

import java.util.List;

/**
 * Description:
 * 权限
 */
public class PermissionsActivity extends BaseActivity {

    /**
     * Each permission row is a set of four views: the layout rl*, the icons iv* and iv_right*, and
     * the label tv*. setSelectedStatus takes one set at a time, so the four arguments must belong
     * to the same row.
     */
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_mic)
    TextView tvMic;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.rl_mic)
    RelativeLayout rlMic;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_right_camera)
    ImageView ivRightCamera;
    @BindView(R.id.iv_right_mic)
    ImageView ivRightMic;
    @BindView(R.id.iv_right_location)
    ImageView ivRightLocation;
    /**
     * Spacer whose height onCreate sets to the status bar height, so content sits below the status
     * bar that is made transparent.
     */
    @BindView(R.id.emptyView)
    View mEmptyView;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mBgVideoView;

    // Slots: 0 = microphone, 1 = camera, 2 = location
    private String[] permissions = new String[3];

    /**
     * Both dialogs are created on the first forever-denial and then reused. onDestroy drops both
     * references.
     */
    private PermissionCameraSettingDialog permissionCameraSettingDialog;
    private PermissionMicPhoneSettingDialog permissionMicPhoneSettingDialog;

    /**
     * Permission check
     * <p>
     * All permission : camera, mic and location
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        ButterKnife.bind(this);

        // The spacer is sized before the ImmersionBar call on the next line makes the status bar
        // transparent, which keeps the layout clear of it.
        mEmptyView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        ImmersionBar.with(this).transparentStatusBar().autoDarkModeEnable(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so a grant made while the screen was
        // in the background is shown when the user returns.
        initState();
        startPlayBgVideo();
    }

    /**
     * The completion listener restarts playback each time the video ends, so it loops. The null
     * checks cover a view that has already been unbound.
     */
    public void startPlayBgVideo() {
        if (mBgVideoView == null) {
            return;
        }
        // Raw resource id of the background video
        String uri = "android.resource://" + this.getPackageName() + "/" + R.raw.soulmatch3;
        mBgVideoView.setVideoURI(Uri.parse(uri));
        mBgVideoView.setOnCompletionListener(mp -> {
            if (mBgVideoView == null) {
                return;
            }

            mBgVideoView.start();
        });
        mBgVideoView.start();
    }

    //init status based on latest value
    private void initState() {
        // Each granted group gets its row marked. Each missing group is written into its slot so
        // the allow button requests it.
        if (PermissionHelper.hasRecordAudioPermission()) {
            setSelectedStatus(rlMic, ivMic, tvMic, ivRightMic);
        } else {
            permissions[0] = "MICROPHONE";
        }

        if (PermissionHelper.hasCameraPermission()) {
            setSelectedStatus(rlCamera, ivCamera, tvCamera, ivRightCamera);
        } else {
            permissions[1] = "CAMERA";
        }

        if (PermissionHelper.hasLocationPermission()) {
            setSelectedStatus(rlLocation, ivLocation, tvLocation, ivRightLocation);
        } else {
            permissions[2] = "LOCATION";
        }

    }

    @OnClick(R.id.rl_camera)
    protected void getCameraPermission() {
        cameraPermission();
    }

    @OnClick(R.id.rl_mic)
    protected void getMicPermission() {
        micPermission();
    }

    @OnClick(R.id.rl_location)
    protected void getLocationPermission() {
        locationPermission();
    }

    @OnClick(R.id.tv_allow)
    protected void getAllPermissions() {
        permission();
    }

    /**
     * Requests all collected groups in one system prompt. The rationale handler always asks again
     * and shows no custom explanation.
     */
    private void permission() {
        PermissionUtils.permission(permissions)
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The granted list holds individual platform permission strings, so each
                        // row is matched by its own permission name, not by group name.
                        if (permissionsGranted.contains(Manifest.permission.RECORD_AUDIO)) {
                            setSelectedStatus(rlMic, ivMic, tvMic, ivRightMic);
                        }

                        if (permissionsGranted.contains(Manifest.permission.CAMERA)) {
                            setSelectedStatus(rlCamera, ivCamera, tvCamera, ivRightCamera);
                        }

                        // Location counts only when both coarse and fine are in the list; coarse
                        // alone leaves the row unmarked.
                        if (permissionsGranted.contains(Manifest.permission.ACCESS_COARSE_LOCATION) && permissionsGranted.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            setSelectedStatus(rlLocation, ivLocation, tvLocation, ivRightLocation);
                            eventPermissionGranted("all");
                            // The flag is also set on grant, so from now on hasAllPermissions no
                            // longer needs location.
                            SharedPrefUtils.getInstance().putBoolean("HAVE_REJECT_LOCATION_PERMISSION", true);
                        }

                        // Example: mic and camera granted, and the flag true from an earlier
                        // location answer. hasAllPermissions returns true, so MainActivity opens
                        // and this screen finishes, which removes it from the back stack.
                        if (hasAllPermissions()) {
                            startActivity(new Intent(PermissionsActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // At most one dialog is shown, and only for forever-denied groups. Because
                        // of the else-if, the microphone dialog wins over the camera one.
                        // isActivityRunning keeps a fragment dialog from being shown on a screen
                        // that is going away.
                        if (!permissionsDeniedForever.isEmpty()) {
                            if (permissionsDeniedForever.contains(Manifest.permission.RECORD_AUDIO)) {
                                if (permissionMicPhoneSettingDialog == null) {
                                    permissionMicPhoneSettingDialog = new PermissionMicPhoneSettingDialog();
                                }
                                if (ActivityUtil.isActivityRunning(PermissionsActivity.this)) {
                                    permissionMicPhoneSettingDialog.tryShow(getSupportFragmentManager());
                                }
                            } else if (permissionsDeniedForever.contains(Manifest.permission.CAMERA)) {
                                if (permissionCameraSettingDialog == null) {
                                    permissionCameraSettingDialog = new PermissionCameraSettingDialog();
                                }
                                if (ActivityUtil.isActivityRunning(PermissionsActivity.this)) {
                                    permissionCameraSettingDialog.tryShow(getSupportFragmentManager());
                                }
                            }
                        }

                        //reject
                        if (permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDenied.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            eventPermissionGranted("no_location");
                            SharedPrefUtils.getInstance().putBoolean("HAVE_REJECT_LOCATION_PERMISSION", true);
                        }

                        // Camera and mic may still be granted, for example when only location was
                        // refused, so the same exit check follows.
                        if (hasAllPermissions()) {
                            startActivity(new Intent(PermissionsActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                })
                .request();
    }

    /**
     * Single-group request for the mic row. On grant it blanks slot 0, so a later allow-button tap
     * no longer includes the microphone.
     */
    public void micPermission() {
        PermissionUtils.permission("MICROPHONE")
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        setSelectedStatus(rlMic, ivMic, tvMic, ivRightMic);
                        permissions[0] = "";
                        if (hasAllPermissions()) {
                            startActivity(new Intent(PermissionsActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Plain denials do nothing here; only a forever-denial shows the settings
                        // dialog.
                        if (!permissionsDeniedForever.isEmpty()) {
                            if (permissionMicPhoneSettingDialog == null) {
                                permissionMicPhoneSettingDialog = new PermissionMicPhoneSettingDialog();
                            }
                            if (ActivityUtil.isActivityRunning(PermissionsActivity.this)) {
                                permissionMicPhoneSettingDialog.tryShow(getSupportFragmentManager());
                            }
                        }
                    }
                })
                .request();
    }


    /**
     * Same flow as micPermission, for the camera row and slot 1.
     */
    public void cameraPermission() {
        PermissionUtils.permission("CAMERA")
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        setSelectedStatus(rlCamera, ivCamera, tvCamera, ivRightCamera);
                        permissions[1] = "";
                        if (hasAllPermissions()) {
                            startActivity(new Intent(PermissionsActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            if (permissionCameraSettingDialog == null) {
                                permissionCameraSettingDialog = new PermissionCameraSettingDialog();
                            }
                            if (ActivityUtil.isActivityRunning(PermissionsActivity.this)) {
                                permissionCameraSettingDialog.tryShow(getSupportFragmentManager());
                            }
                        }
                    }
                })
                .request();
    }

    /**
     * Both outcomes log an event and set the flag. After one answer, location no longer blocks
     * hasAllPermissions.
     */
    public void locationPermission() {
        PermissionUtils.permission("LOCATION")
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        setSelectedStatus(rlLocation, ivLocation, tvLocation, ivRightLocation);
                        permissions[2] = "";
                        eventPermissionGranted("all");
                        SharedPrefUtils.getInstance().putBoolean("HAVE_REJECT_LOCATION_PERMISSION", true);
                        if (hasAllPermissions()) {
                            startActivity(new Intent(PermissionsActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        eventPermissionGranted("no_location");
                        SharedPrefUtils.getInstance().putBoolean("HAVE_REJECT_LOCATION_PERMISSION", true);
                        if (!permissionsDeniedForever.isEmpty()) {
                            if (permissionCameraSettingDialog == null) {
                                permissionCameraSettingDialog = new PermissionCameraSettingDialog();
                            }
                            if (ActivityUtil.isActivityRunning(PermissionsActivity.this)) {
                                permissionCameraSettingDialog.tryShow(getSupportFragmentManager());
                            }
                        }
                        // Denying location can still complete the set, since the flag was set just
                        // above. For example, if camera and mic are already granted, this denial
                        // opens MainActivity.
                        if (hasAllPermissions()) {
                            startActivity(new Intent(PermissionsActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                })
                .request();
    }

    /**
     * Callers pass "all" after a location grant and "no_location" after a denial.
     */
    public void eventPermissionGranted(String status) {
        LoggerUtils.permissionGranted(status);
    }

    /**
     * Reads the live grant state, not the permissions array. Camera and microphone are mandatory.
     * Location passes if it is granted or if HAVE_REJECT_LOCATION_PERMISSION is stored as true.
     */
    private boolean hasAllPermissions() {
        return PermissionHelper.hasCameraPermission()
                && PermissionHelper.hasRecordAudioPermission()
                && (PermissionHelper.hasLocationPermission() || SharedPrefUtils.getInstance().getBoolean("HAVE_REJECT_LOCATION_PERMISSION"));

    }

    /**
     * Marks one row as granted. Clicks are disabled on the row and both icons so a tap cannot
     * start another request. The background is swapped, the label turns yellow and both icons are
     * set selected.
     */
    private void setSelectedStatus(RelativeLayout rl, ImageView iv, TextView tv, ImageView iv_right) {
        rl.setClickable(false);
        rl.setBackground(getResources().getDrawable(R.drawable.shape_premission_unclickable));
        iv.setClickable(false);
        iv.setSelected(true);
        tv.setTextColor(getResources().getColor(R.color.yellow));
        iv_right.setClickable(false);
        iv_right.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the cached dialog references when the screen is destroyed.
        if (permissionCameraSettingDialog != null) {
            permissionCameraSettingDialog = null;
        }
        if (permissionMicPhoneSettingDialog != null) {
            permissionMicPhoneSettingDialog = null;
        }
    }
}
