/*
 * Installs itself as the process-wide handler for uncaught exceptions, logs the crash, writes it
 * through ExceptionWriter, and then hands the exception on to the handler that was installed
 * before.
 */
package com.fenvevel.fun.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class DebugExceptionHandler implements
        Thread.UncaughtExceptionHandler {

    private final Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler = null;

    public DebugExceptionHandler(Application context) {
        mContext = context;
        mDefaultHandler =
                Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is saved first so the system's normal crash handling can still run
        // afterwards.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Log.i("App", "Uncaught Exception: " + System.currentTimeMillis());
        exception.printStackTrace();
        if (!handleException(thread, exception)
                && mDefaultHandler != null) {
            mDefaultHandler
                    .uncaughtException(thread, exception);
        }
    }

    protected boolean handleException(Thread thread,
                                      Throwable exception) {

        new ExceptionWriter("AppCrash", exception).write(mContext);
        // Always returns false, so after the crash is written the previous handler always runs. A
        // subclass returning true would stop that chain.
        return false;
    }
}
