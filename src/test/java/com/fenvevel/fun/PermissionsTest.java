/*
 * Covers the permission screen shown after an email sign-in, and provides the helper that plays
 * the system permission prompt for other tests. The test logs in with only storage granted. It
 * refuses the camera and then the microphone, expecting a settings dialog for each, and finally
 * allows all, after which the main screen opens.
 */
package com.fenvevel.fun;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.fenvevel.fun.activity.EmailLoginActivity;
import com.fenvevel.fun.activity.LoginActivity;
import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.activity.PermissionsActivity;
import com.fenvevel.fun.dialog.PermissionCameraSettingDialog;
import com.fenvevel.fun.dialog.PermissionMicPhoneSettingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PermissionsTest extends AppTest {
    /** The device's permission prompt, answered for every permission that the app asked for. */
    static void answer(boolean grant) {
        // Waits until the current activity has a recorded permission request, so a prompt raised
        // later is not missed.
        assertTrue(Host.waitFor(() -> Host.current != null && shadowOf(Host.current).getLastRequestedPermission() != null));
        Activity asking = Host.current;
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // One result per requested permission, all granted or all denied; this helper cannot give
        // mixed answers.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // When granting, the application shadow also gets the permissions, so later permission
            // checks agree with the result reported below.
            SignInTest.grant(request.requestedPermissions);
        }
        // The result goes straight to the asking activity with the request code it used.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void aReturningUserIsToldWhereToAllowADeniedPermissionThenAllowsAllAndReachesMain() throws Exception {
        Accounts.token("me.perm@example.com");
        // Only storage is granted up front, so camera and microphone are still missing when the
        // permission screen opens.
        SignInTest.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.launch();
        SignInTest.click(Host.waitForActivity(LoginActivity.class), R.id.ll_phone);
        EmailLoginActivity login = Host.waitForActivity(EmailLoginActivity.class);
        SignInTest.type(login, R.id.et_email_username, "me.perm@example.com");
        SignInTest.type(login, R.id.et_email_passowrd, "secret1");
        SignInTest.click(login, R.id.tv_email_login);
        PermissionsActivity permissions = Host.waitForActivity(PermissionsActivity.class);
        // The permission screen plays the same background video resource as the login screen.
        assertEquals("soulmatch3", SignInTest.backgroundVideo(permissions));

        SignInTest.click(permissions, R.id.rl_camera);
        answer(false);
        assertTrue(Host.waitFor(() -> permissions.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PermissionCameraSettingDialog)));
        SignInTest.click(permissions, R.id.rl_mic);
        answer(false);
        assertTrue(Host.waitFor(() -> permissions.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PermissionMicPhoneSettingDialog)));

        SignInTest.click(permissions, R.id.tv_allow);
        answer(true);
        Host.waitForActivity(MainActivity.class);
    }
}
