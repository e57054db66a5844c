/*
 * Tells whether the runtime permissions the call and match screens need are granted: camera,
 * microphone, and location (which counts only when both fine and coarse location are granted,
 * as PermissionsActivity marks its row).
 */
package com.fenvevel.fun.utils;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionHelper {

    public static boolean hasCameraPermission() {
        return PermissionUtils.isGranted(Manifest.permission.CAMERA);
    }

    public static boolean hasRecordAudioPermission() {
        return PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
    }

    public static boolean hasLocationPermission() {
        return PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
