/*
 * Long toasts for screens and request callbacks. A null context falls back to the application,
 * and a call off the main thread is moved onto it. Empty text shows nothing.
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenvevel.fun.base.CCApplication;

public class ToastUtil {

    public static void makeLongText(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    static void show(Context context, String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Context ctx = context != null ? context.getApplicationContext() : CCApplication.getInstance();
        if (ctx == null) {
            return;
        }
        if (ThreadExecutor.isMainThread()) {
            Toast.makeText(ctx, text, duration).show();
        } else {
            ThreadExecutor.runOnUI(() -> Toast.makeText(ctx, text, duration).show());
        }
    }
}
