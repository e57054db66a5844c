/*
 * Device facts for request headers: the language code of the default locale, e.g. "en".
 */
package com.fenvevel.fun.utils;

import java.util.Locale;

public class DeviceUtil {

    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
