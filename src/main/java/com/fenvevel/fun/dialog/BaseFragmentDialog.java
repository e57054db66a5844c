/*
 * Base of the app's DialogFragment dialogs. A subclass names its layout in getLayoutResId, which
 * onCreateView inflates; the dialog window is transparent (AppTheme_Dialog_Transparent) and takes
 * the whole screen, so a layout's root view is the backdrop that subclasses close on tap.
 * getDialogAnimation may name a window animation. tryShow and tryHide show and close the dialog
 * without throwing when it is already shown, already closed or its host has saved its state.
 */
package com.fenvevel.fun.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fenvevel.fun.R;

public abstract class BaseFragmentDialog extends DialogFragment {

    private boolean mDisableBackPress;
    private boolean mFullScreen;

    protected abstract int getLayoutResId();

    /**
     * Window animation style of the dialog; 0 keeps the theme's.
     */
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_Transparent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (getDialogAnimation() != 0 && dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = getDialogAnimation();
        }
        // Back is swallowed while disableBackPress(true) holds.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return mDisableBackPress && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            applyFullScreen(window);
        }
    }

    /**
     * true also hides the status bar while the dialog shows.
     */
    protected void setDialogFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            applyFullScreen(dialog.getWindow());
        }
    }

    private void applyFullScreen(Window window) {
        if (mFullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    public void disableBackPress(boolean disable) {
        mDisableBackPress = disable;
    }

    /**
     * Shows the dialog under its class name unless it is already added or the manager has saved
     * its state (showing then would throw).
     */
    public void tryShow(FragmentManager manager) {
        if (manager == null || isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    public void tryHide() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
