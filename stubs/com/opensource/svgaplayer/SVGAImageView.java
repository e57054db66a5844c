/*
 * Stand-in for the SVGA player's view (com.opensource.svgaplayer), a renderer that can't run here:
 * a plain ImageView that shows while an animation "plays".
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity mVideoItem;
    private int mLoops;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void startAnimation() {
        if (mVideoItem != null) {
            setVisibility(View.VISIBLE);
        }
    }
}
