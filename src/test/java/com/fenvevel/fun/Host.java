package com.fenvevel.fun;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the tests and the start command: the API replacement on this machine,
 * the launcher activity from the manifest, and each activity that the app starts after it.
 */
public class Host {
    /** One API replacement per JVM, shared by every sandbox; fun.api.url points the app at it. */
    /** The API replacement of this JVM's sandbox, when this sandbox started it. */
    public static ApiServer api;

    public static void reset() {
        current = null;
        stack.clear();
        stopped.clear();
        answeredByTest.clear();
    }

    public static synchronized String server() {
        // As on a device: Retrofit sees Android and hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        String url = System.getProperty("fun.api.url");
        if (url == null) {
            try {
                api = new ApiServer();
                url = api.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("fun.api.url", url);
        }
        return url;
    }

    public static Activity current;
    /** Screens of libraries that a test answers itself, with the intent that asked for them. */
    public static final java.util.Map<String, Intent> answeredByTest = new java.util.HashMap<>();
    /** The activities started, the one that shows last. */
    public static final java.util.List<ActivityController<? extends Activity>> stack = new java.util.ArrayList<>();
    private static final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    /** Builds the manifest's launcher activity. */
    public static Activity launch() {
        server();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Builds and shows the activity that the intent names, as Android would. */
    public static Activity start(Intent intent) {
        // The device plays any media file that the app opens.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // the new task holds only this activity; the old task's activities are destroyed
                for (ActivityController<? extends Activity> old : stack) {
                    old.get().finish();
                    (stopped.contains(old) ? old : old.pause().stop()).destroy();
                }
                stack.clear();
                stopped.clear();
            }
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (below != null && !below.get().isFinishing()) {
                // an activity under a translucent one (a permission prompt) is paused, not stopped
                android.content.res.TypedArray theme = controller.get().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
                below.pause();
                if (!theme.getBoolean(0, false)) {
                    below.stop();
                    stopped.add(below);
                }
                theme.recycle();
            }
            stack.add(controller);
            current = controller.get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and follows started activities until the condition holds or 15 s pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            follow();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Starts the activity that the current one asked for, if any. */
    public static void follow() {
        if (current == null) {
            return;
        }
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null && answeredByTest.containsKey(next.getComponent().getClassName())) {
            answeredByTest.put(next.getComponent().getClassName(), next);
        } else if (next != null && next.getComponent() != null) {
            start(next);
        } else if (current.isFinishing()) {
            // back to the activity below, as Android returns to it; the finished one is destroyed
            for (ActivityController<? extends Activity> finished : new java.util.ArrayList<>(stack)) {
                if (finished.get() == current) {
                    stack.remove(finished);
                    finished.pause().stop().destroy();
                }
            }
            for (int i = stack.size() - 1; i >= 0 && current.isFinishing(); i--) {
                ActivityController<? extends Activity> below = stack.get(i);
                if (!below.get().isFinishing()) {
                    if (stopped.remove(below)) {
                        below.restart().start();
                    }
                    below.resume();
                    current = below.get();
                }
            }
        }
    }

    /** Waits until an activity of the type shows. */
    public static <T extends Activity> T waitForActivity(Class<T> type) {
        waitFor(() -> type.isInstance(current));
        if (!type.isInstance(current)) {
            throw new AssertionError("Expected " + type.getSimpleName() + " but " + (current == null ? "none" : current.getClass().getSimpleName()) + " shows");
        }
        return type.cast(current);
    }

    /** The text of the latest toast, a plain one or one with its own view (as blankj's ToastUtils makes). */
    public static String toast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : text(toast.getView());
    }

    private static String text(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = text(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The content of the popup window shown last, once there is one, laid out on a phone-sized screen. */
    public static android.view.View popup() {
        if (!waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null)) {
            throw new AssertionError("no popup shows");
        }
        return phoneScreen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /** Lays the view out on a 1080x1920 phone screen, as a user sees it; returns it. */
    public static android.view.View phoneScreen(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }
}
