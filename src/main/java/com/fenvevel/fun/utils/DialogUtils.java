/*
 * Builds a small, centered, fixed-size loading dialog from the dialog_progressbar layout, with a
 * transparent dialog style. Touching outside does not close it and the back key is swallowed, so
 * only the caller's own dismiss call can remove it. The helper instance is created lazily on first
 * request and then reused.
 */
package com.fenvevel.fun.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseDialog;

public class DialogUtils {
    private static DialogUtils instance;

    /**
     * Creates the instance on the first call only; later calls return that same object.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    public Dialog getProgressDialog(Activity activity) {
        final Dialog progressDialog = new BaseDialog(activity, R.style.AppTheme_Dialog_Transparent);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_progressbar, null);
        progressDialog.setContentView(contentView);
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The same dp value is used for width and height, so the window is a square, converted to
        // pixels for the current screen density.
        lp.width = DensityUtil.dip2px(82);
        lp.height = DensityUtil.dip2px(82);
        window.setAttributes(lp);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and the up event of the back key, so the
                // dialog stays open; every other key returns false and keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) { //按下的如果是BACK
                    //拦截返回键，不关闭对话框
                    return true;
                }
                return false;
            }
        });
        return progressDialog;
    }
}
