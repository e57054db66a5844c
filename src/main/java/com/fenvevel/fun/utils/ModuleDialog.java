/*
 * One modal progress dialog at a time for long operations such as uploads (BaseActivity's
 * showDialog and dismissDialog). Showing again replaces the dialog that is up; the dialog cannot
 * be cancelled by the user and goes away only through dismiss.
 */
package com.fenvevel.fun.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

public class ModuleDialog {
    private static ModuleDialog instance;
    private ProgressDialog dialog;

    public static synchronized ModuleDialog getInstance() {
        if (instance == null) {
            instance = new ModuleDialog();
        }
        return instance;
    }

    /**
     * Shows message, with title above it when title is not empty. Does nothing for an activity
     * that is finishing.
     */
    public void show(Activity activity, String message, String title) {
        dismiss();
        if (ActivityUtil.isFinishing(activity)) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // The window's activity is already gone; there is nothing left to close.
            e.printStackTrace();
        }
        dialog = null;
    }
}
