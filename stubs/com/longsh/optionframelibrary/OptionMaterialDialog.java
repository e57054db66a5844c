/*
 * Stand-in for the OptionFrame library's material dialog (com.longsh.optionframelibrary), which is
 * not served here: a title, a message and two buttons on Android's own AlertDialog.
 */
package com.longsh.optionframelibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class OptionMaterialDialog {
    private final AlertDialog.Builder mBuilder;
    private AlertDialog mDialog;

    public OptionMaterialDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context);
    }

    public OptionMaterialDialog setTitle(CharSequence title) {
        mBuilder.setTitle(title);
        return this;
    }

    public OptionMaterialDialog setMessage(CharSequence message) {
        mBuilder.setMessage(message);
        return this;
    }

    public OptionMaterialDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        mBuilder.setPositiveButton(text, (dialog, which) -> listener.onClick(mDialog.getButton(which)));
        return this;
    }

    public OptionMaterialDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        mBuilder.setNegativeButton(text, (dialog, which) -> listener.onClick(mDialog.getButton(which)));
        return this;
    }

    /**
     * In this stub this calls setCancelable, so false also keeps the back key from closing the
     * dialog, not only touches outside it.
     */
    public OptionMaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        mBuilder.setCancelable(cancel);
        return this;
    }

    public void show() {
        mDialog = mBuilder.create();
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
