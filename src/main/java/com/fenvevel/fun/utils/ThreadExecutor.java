/*
 * The app's threads: a pool of worker threads, one looper thread for delayed worker tasks, one
 * looper thread at foreground priority, fresh dedicated threads, and the main thread. Delayed
 * tasks are posted to a looper, so removeTask can cancel a task posted by runOnUI, runOnUIDelay,
 * schedule or runOnForegroundThread before it starts. Worker threads are daemons, so they never
 * keep the process alive.
 */
package com.fenvevel.fun.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadExecutor {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                Thread thread = new Thread(runnable, "worker-" + THREAD_COUNT.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
    private static Handler scheduleHandler;
    private static Handler foregroundHandler;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void execute(Runnable runnable) {
        WORKERS.execute(runnable);
    }

    public static void schedule(Runnable runnable, long delayMillis) {
        getScheduleHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Always posts, even from the main thread, so the task runs after the current one.
     */
    public static void runOnUI(Runnable runnable) {
        UI_HANDLER.post(runnable);
    }

    public static void runOnUIDelay(Runnable runnable, long delayMillis) {
        UI_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void runOnDedicated(Runnable runnable) {
        Thread thread = new Thread(runnable, "dedicated-" + THREAD_COUNT.incrementAndGet());
        thread.setDaemon(true);
        thread.start();
    }

    public static void runOnForegroundThread(Runnable runnable) {
        getForegroundHandler().post(runnable);
    }

    /**
     * Drops every pending post of this runnable; a task already running goes on.
     */
    public static void removeTask(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        UI_HANDLER.removeCallbacks(runnable);
        synchronized (ThreadExecutor.class) {
            if (scheduleHandler != null) {
                scheduleHandler.removeCallbacks(runnable);
            }
            if (foregroundHandler != null) {
                foregroundHandler.removeCallbacks(runnable);
            }
        }
    }

    private static synchronized Handler getScheduleHandler() {
        if (scheduleHandler == null) {
            scheduleHandler = newLooperHandler("schedule", Process.THREAD_PRIORITY_BACKGROUND);
        }
        return scheduleHandler;
    }

    private static synchronized Handler getForegroundHandler() {
        if (foregroundHandler == null) {
            foregroundHandler = newLooperHandler("foreground", Process.THREAD_PRIORITY_FOREGROUND);
        }
        return foregroundHandler;
    }

    private static Handler newLooperHandler(String name, int priority) {
        HandlerThread thread = new HandlerThread(name, priority);
        thread.setDaemon(true);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
