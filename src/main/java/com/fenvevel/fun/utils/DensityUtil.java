/*
 * Converts between dp, sp and pixels using the display metrics of the application, and reads the
 * status bar height. The density is read once and cached in a static field, with 0 meaning not yet
 * read. The dp and px conversions add 0.5 before the int methods truncate, which rounds to the
 * nearest pixel.
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.fenvevel.fun.base.CCApplication;

import java.lang.reflect.Field;

public class DensityUtil {

    /**
     * The value 0 means not yet loaded. Each dp and px method fills it lazily on first use.
     */
    private static float scale = 0;// 屏幕密度因子
    public static float getScale() {
        if (scale == 0) {
            scale = CCApplication.getInstance().getResources().getDisplayMetrics().density;
        }
        return scale;
    }

    /**
     * 根据手机的分辨率从dp 的单位转成为px(像素)
     */
    public static float dip2pxAsFloat(float dpValue) {
        if (scale == 0) {
            scale = CCApplication.getInstance().getResources().getDisplayMetrics().density;
        }
        // For example, with density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, and dip2px casts that to
        // 28.
        return dpValue * scale + 0.5f;
    }

    /**
     * 根据手机的分辨率从dp 的单位转成为px(像素)
     */
    public static int dip2px(float dpValue){
        return (int) dip2pxAsFloat(dpValue);
    }

    /**
     * 根据手机的分辨率， 从px(像素)转成为dp 的单位
     */
    public static float px2dipAsFloat(float pxValue) {
        if (scale == 0) {
            scale = CCApplication.getInstance().getResources().getDisplayMetrics().density;
        }
        return pxValue / scale + 0.5f;
    }

    /**
     * 根据手机的分辨率将sp转成为px
     */
    public static float sp2px(int spValue) {
        // The result is truncated to an int and then widened back to float, so any fractional
        // pixels are lost.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spValue, CCApplication
                        .getInstance().getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率将px转成为sp
     */
    public static int px2sp(float pxValue) {
        final float fontScale = CCApplication.getInstance().getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率， 从px(像素)转成为dp 的单位
     */
    public static int px2dip(float pxValue){
        return (int) px2dipAsFloat(pxValue);
    }

    /**
     * Reads the status bar dimension id by reflection on the platform's internal resource class.
     * It returns -1 if any step fails.
     */
    public static int statusBarHeight(Context context) {
        int result = -1;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getStatusBarHeight(Context context){
        int result = 0;
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("status_bar_height","dimen","android");
            // When the resource is not found, the result stays 0. Only an exception falls back to
            // the reflective lookup.
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        } catch(Exception e){
            return statusBarHeight(context);
        }
        return result;
    }

}
