/*
 * Short toasts from code with no context at hand, such as IM send callbacks; shown with the
 * application context on the main thread, through the same path as ToastUtil.
 */
package com.fenvevel.fun.utils;

import android.widget.Toast;

public class ToastHelper {

    public static void showShortMessage(String message) {
        ToastUtil.show(null, message, Toast.LENGTH_SHORT);
    }
}
