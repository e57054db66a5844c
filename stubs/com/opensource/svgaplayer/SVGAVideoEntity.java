/*
 * Stand-in for the SVGA player (com.opensource.svgaplayer), a renderer that can't run here: an
 * animation is only the address it came from.
 */
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {
    private final URL mUrl;

    public SVGAVideoEntity(URL url) {
        mUrl = url;
    }

    public URL getUrl() {
        return mUrl;
    }
}
