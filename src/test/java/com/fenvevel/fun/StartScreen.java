package com.fenvevel.fun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command: java -cp target/test-classes:target/classes:$(cat target/dependency-classpath.txt)
 * -Drobolectric.usePreinstrumentedJars=false -Dfun.api.url=http://127.0.0.1:8080/ com.fenvevel.fun.StartScreen [out.png]
 * starts the app as Android does (its Application and launcher activity), lets it go its own way
 * for a few seconds and writes a PNG of the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    public static void main(String[] args) {
        System.setProperty("fun.screen", args.length > 0 ? args[0] : "screen.png");
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Host.server();
        Host.launch();
        long end = System.currentTimeMillis() + 5000;
        Host.waitFor(() -> System.currentTimeMillis() > end);
        Activity shown = Host.current;
        View root = Host.phoneScreen(shown.getWindow().getDecorView());
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String out = System.getProperty("fun.screen", "target/screen.png");
        try (FileOutputStream file = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println(shown.getClass().getSimpleName() + " shows; screen written to " + out);
    }
}
