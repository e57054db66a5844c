/*
 * Opens or closes the soft keyboard for an input view, through KeyboardDetectHelper. A null view
 * is ignored.
 */
package com.fenvevel.fun.utils;

import android.view.View;

public class ViewUtils {

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        KeyboardDetectHelper.showSoftKeyboard(view.getContext(), view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        KeyboardDetectHelper.hideSoftKeyboard(view.getContext(), view);
    }
}
