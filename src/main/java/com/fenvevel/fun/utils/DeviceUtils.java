/*
 * Supplies identifiers for this installation. A random UUID is generated once and stored in shared
 * preferences as the device id, together with its MD5 hex digest as the keychain id. Later calls
 * read the stored values, and the keychain id is recomputed from the device id if it is missing.
 * The Android settings id is read separately.
 */
package com.fenvevel.fun.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.fenvevel.fun.base.CCApplication;

import java.security.MessageDigest;
import java.util.UUID;

public class DeviceUtils {
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String KEYCHAIN_ID = "KEYCHAIN_ID";

    public static String getDeviceId() {
        String deviceId = SharedPrefUtils.getInstance().getString(DEVICE_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Only reached when no id is stored. getUUId then creates and stores one.
        return getUUId();
    }

    /**
     * Each call generates a new UUID and overwrites both stored ids, so calling it directly
     * replaces an existing identity.
     */
    public static String getUUId() {
        String deviceId = UUID.randomUUID().toString();
        SharedPrefUtils.getInstance().putString(DEVICE_ID, deviceId);
        String keychainId = md5Encode(deviceId);
        SharedPrefUtils.getInstance().putString(KEYCHAIN_ID, keychainId);
        return deviceId;
    }
    public static String md5Encode(String origin) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                    origin.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                int n = b & 255;
                // Bytes below 16 get a leading zero so every byte takes two hex digits. For
                // example, 0x0a gives "0a", and the result is 32 lowercase characters.
                if (n < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(n));
            }
            return sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            // If hashing fails, the input is returned unchanged instead of a digest.
            return origin;
        }
    }

    public static String getKeychainId() {
        String keychainId = SharedPrefUtils.getInstance().getString(KEYCHAIN_ID);
        if (TextUtils.isEmpty(keychainId)) {
            String deviceId = getDeviceId();
            keychainId = md5Encode(deviceId);
            SharedPrefUtils.getInstance().putString(KEYCHAIN_ID, keychainId);
        }
        return keychainId;
    }

    public static String getAndroidId() {
        try {
            return Settings.Secure.getString(CCApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // An empty string is returned if the settings lookup throws.
            return "";
        }
    }
}
