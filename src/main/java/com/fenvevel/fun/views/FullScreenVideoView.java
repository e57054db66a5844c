/*
 * VideoView that fills the space its parent gives it instead of keeping the video's aspect ratio,
 * so a background video (the login and permission screens' R.raw.soulmatch3, the match tab's
 * recorded peer video) covers the whole screen.
 */
package com.fenvevel.fun.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // VideoView would shrink one side to the video's ratio; taking the offered size on both
        // sides stretches the video over the whole area.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
