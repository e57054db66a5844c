/*
 * Reads strings and colours from the application's resources, so code without a context at hand
 * (adapters, callbacks, utilities) can still fetch localized text. The formatted getString fills
 * the string's placeholders with the given arguments.
 */
package com.fenvevel.fun.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.fenvevel.fun.base.CCApplication;

public class ResourceUtil {

    public static String getString(@StringRes int resId) {
        return CCApplication.getInstance().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return CCApplication.getInstance().getString(resId, formatArgs);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(CCApplication.getInstance(), resId);
    }
}
