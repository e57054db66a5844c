/*
 * Dialog base for the app's own dialogs (e.g. the progress dialog of DialogUtils). show does
 * nothing while the owning activity is finishing or destroyed, and dismiss tolerates a window
 * that has already gone with its activity, so late callbacks cannot crash a closed screen.
 */
package com.fenvevel.fun.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.fenvevel.fun.utils.ActivityUtil;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity != null && ActivityUtil.isFinishing(activity)) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already removed together with its activity.
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
