/*
 * Tracks whether the soft keyboard is open in one activity. The constructor registers the object
 * as a global layout listener on the decor view and records the screen height. Each layout pass
 * compares that height with the bottom of the visible frame. A gap above one fifth of the screen
 * counts as the keyboard being shown. The listener hears only about changes, and the last shown
 * height goes into a static field shared by every instance. Static helpers show or hide the
 * keyboard and measure its height directly. The activity is held through a weak reference.
 */
package com.fenvevel.fun.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class KeyboardDetectHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private boolean mIsShow = false;
    private WeakReference<Activity> mActivityRef;
    private KeyboardListener mListener;

    private int mScreenHeight;
    private static int mKeyboardHeight = -1;

    public KeyboardDetectHelper(Activity act) {
        mActivityRef = new WeakReference<Activity>(act);

        // 监听布局的绘制
        act.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The screen height is read once here, and every later layout pass compares against this
        // value.
        mScreenHeight = act.getResources().getDisplayMetrics().heightPixels;
    }

    public static void showSoftKeyboard(Context context, View v) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftKeyboard(Context context, View v) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    // 判断是否显示软键盘
    public static boolean isSoftInputShown(Activity activity) {
        // Any non-zero difference counts as shown here, unlike the one-fifth threshold used in
        // onGlobalLayout.
        return getSupportSoftInputHeight(activity) != 0;
    }

    /**
     * Example: root height 2000, visible bottom 1100 and a 100-pixel navigation bar give 2000 −
     * 1100 − 100 = 800.
     */
    private static int getSupportSoftInputHeight(Activity activity) {
        Rect r = new Rect();
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        //屏幕高度与可见区域底部的差值
        int diff = screenHeight - r.bottom;
        // Build.VERSION.SDK_INT >= 20 时减去虚拟按键栏的高度
        if (Build.VERSION.SDK_INT >= 20) {
            int softButtonsBarHeight = getSoftButtonsBarHeight(activity);
            diff = diff - softButtonsBarHeight;
        }
        return diff;
    }

    /**
     * The navigation bar height is the real display height minus the usable height. For example,
     * 2160 real and 2040 usable give 120. Zero is returned when there is no gap.
     */
    private static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public Activity getActivity() {
        return mActivityRef == null ? null : mActivityRef.get();
    }

    @Override
    public void onGlobalLayout() {
        Activity activity = getActivity();

        // Once the activity has been collected, layout events are ignored.
        if (activity == null) {
            return;
        }

        final Rect r = new Rect();
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //计算出可见屏幕的底边
        int viewBottomHeight = r.bottom;
        //获得键盘高度
        int keyboardHeight = mScreenHeight - viewBottomHeight;
        // Example: with a 2000-pixel screen the threshold is 400. A visible bottom of 1200 gives
        // 800, which counts as showing; 1900 gives 100, which does not.
        boolean isShowing = keyboardHeight > (mScreenHeight / 5);

        // The height is saved only while showing, so it keeps the last open height after the
        // keyboard hides and is -1 until the keyboard is first seen.
        if (isShowing && mKeyboardHeight != keyboardHeight) {
            mKeyboardHeight = keyboardHeight;
        }

        // The listener is called only when the state flips, not on every layout pass.
        if ((mIsShow && !isShowing) || (!mIsShow && isShowing)) {
            mIsShow = isShowing;

            if (mListener != null) {
                mListener.onKeyboardChange(isShowing);
            }
        }
    }

    public void setListener(KeyboardListener l) {
        mListener = l;
    }

    /**
     * Returns -1 until some instance has seen the keyboard open.
     */
    public static int getKeyboardHeight() {
        return mKeyboardHeight;
    }



    public interface KeyboardListener {
        void onKeyboardChange(boolean isShow);
    }
}
