/*
 * Gives static shortcuts that hand Runnables to ThreadExecutor for worker, delayed, UI, dedicated
 * or foreground execution, and delivers ICallback results and errors on the main thread. The two
 * callback methods check isMainThread first; when called from another thread, they re-post
 * themselves through runOnUIThread, so the callback is only invoked once isMainThread reports
 * true.
 */
package com.fenvevel.fun.utils.bill;

import com.fenvevel.fun.bean.ICallback;
import com.fenvevel.fun.utils.ThreadExecutor;

public class BaseExecutor {
    // 工作线程执行
    public static void runOnWorkerThread(Runnable runnable) {
        ThreadExecutor.execute(runnable);
    }
    // 工作线程延迟执行
    public static void runOnWorkerThreadDelay(Runnable runnable, long delayMillis) {
        ThreadExecutor.schedule(runnable, delayMillis);
    }
    // UI线程执行
    public static void runOnUIThread(Runnable runnable) {
        ThreadExecutor.runOnUI(runnable);
    }
    // UI线程延迟执行
    public static void runOnUIThreadDelay(Runnable runnable, long delayMillis) {
        ThreadExecutor.runOnUIDelay(runnable, delayMillis);
    }
    // 独立线程
    public static void runDedicated(Runnable runnable){
        ThreadExecutor.runOnDedicated(runnable);
    }
    // 前台线程
    public static void runForeground(Runnable runnable){
        ThreadExecutor.runOnForegroundThread(runnable);
    }

    public static boolean isMainThread() {
        return ThreadExecutor.isMainThread();
    }

    /**
     * Off the main thread, the call re-posts itself with the same arguments and returns, and the
     * re-entry checks again. This means runOnUIThread must run tasks on the thread isMainThread
     * accepts, or the task keeps re-posting. A null callback is dropped only after that hop.
     */
    public static void callbackResult(final ICallback callback, final Object result) {
        if (!isMainThread()) {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    callbackResult(callback, result);
                }
            });
            return;
        }

        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Mirrors callbackResult for errors, with the same re-post step and the same silent skip when
     * callback is null.
     */
    public static void callbackError(final ICallback callback, final Throwable error) {
        if (!isMainThread()) {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    callbackError(callback, error);
                }
            });
            return;
        }
        if (callback != null) {
            callback.onError(error);
        }
    }
}
