/*
 * The device id sent in request headers: the installation id that DeviceUtils creates once and
 * keeps in shared preferences.
 */
package com.fenvevel.fun.utils;

public class WHollaDeviceUtil {

    public static String getLocalDeviceId() {
        return DeviceUtils.getDeviceId();
    }
}
