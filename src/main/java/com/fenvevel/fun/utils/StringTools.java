/*
 * Small text helpers: fill a TextView from any value with a fallback for a missing one, check an
 * email address, and name the activity on top of the app's task.
 */
package com.fenvevel.fun.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

public class StringTools {

    /**
     * Shows value as text, or defaultValue when value is null or its text is empty. Numbers show
     * as their decimal text, so 0 shows "0". A null view is ignored.
     */
    public static void setTextViewValue(TextView textView, Object value, String defaultValue) {
        if (textView == null) {
            return;
        }
        String text = value == null ? null : String.valueOf(value);
        textView.setText(TextUtils.isEmpty(text) ? defaultValue : text);
    }

    /**
     * True for a non-empty address in the usual name@domain.tld form; surrounding spaces fail.
     */
    public static boolean checkEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Full class name of the app's top activity, or "" when none is alive.
     */
    public static String getRunningActivityName(Context context) {
        Activity top = ActivityUtils.getTopActivity();
        return top == null ? "" : top.getClass().getName();
    }
}
