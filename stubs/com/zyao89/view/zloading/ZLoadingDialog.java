/*
 * Stand-in for the ZLoading library's loading dialog (com.zyao89.view.zloading), which is not
 * served here: a dialog with Android's own ProgressBar in the given colour and the hint text under it.
 */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context mContext;
    private Dialog mDialog;
    private int mColor = 0xFF0080FF;
    private String mHintText = "";

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    /**
     * The style is ignored in this stub, which always shows Android's spinning ProgressBar, while
     * the library draws the animation chosen here.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHintText = text;
        return this;
    }

    public Dialog show() {
        if (mDialog == null) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(48, 48, 48, 48);
            ProgressBar bar = new ProgressBar(mContext);
            bar.setIndeterminateTintList(ColorStateList.valueOf(mColor));
            TextView hint = new TextView(mContext);
            hint.setText(mHintText);
            hint.setTextColor(mColor);
            layout.addView(bar);
            layout.addView(hint);
            mDialog = new Dialog(mContext);
            mDialog.setCancelable(false);
            mDialog.setContentView(layout);
        }
        mDialog.show();
        return mDialog;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
