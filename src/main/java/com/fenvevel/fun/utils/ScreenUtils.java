/*
 * dp to pixel conversion with the density of the given context, rounded to the nearest pixel; a
 * null context (a fragment not attached) uses the application's density through DensityUtil.
 */
package com.fenvevel.fun.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            return DensityUtil.dip2px(dpValue);
        }
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
