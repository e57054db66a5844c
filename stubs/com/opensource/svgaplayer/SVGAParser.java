/*
 * Stand-in for the SVGA player's parser (com.opensource.svgaplayer), a renderer that can't run
 * here: "decoding" an address hands an entity for it to the completion on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser sShared = new SVGAParser();

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public static class Companion {
        public SVGAParser shareParser() {
            return sShared;
        }
    }

    public void init(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url == null) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity(url));
            }
        });
    }
}
