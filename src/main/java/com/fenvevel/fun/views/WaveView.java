/*
 * Draws waves spreading from the centre of the view: start() adds a new circle every quarter of
 * the duration, each circle grows from a quarter of the largest radius to the largest one over the
 * duration (paced by the interpolator) while fading out, and is dropped when its time is up.
 * stop() adds no more circles; those already drawn finish their run. Used behind the waiting
 * panels of the match tab.
 */
package com.fenvevel.fun.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {

    /**
     * The largest radius as a share of half the view's shorter side.
     */
    private static final float MAX_RADIUS_RATE = 0.9f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> mCircleStartTimes = new ArrayList<>();
    private long mDuration = 2000;
    private int mColor = Color.WHITE;
    private Interpolator mInterpolator = new LinearInterpolator();
    private boolean mIsRunning;

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                mCircleStartTimes.add(System.currentTimeMillis());
                invalidate();
                postDelayed(this, Math.max(1, mDuration / 4));
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * How long one circle takes to grow and fade, in milliseconds.
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    public void stop() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f * MAX_RADIUS_RATE;
        float initialRadius = maxRadius / 4;
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = mCircleStartTimes.iterator();
        while (iterator.hasNext()) {
            long elapsed = now - iterator.next();
            if (elapsed >= mDuration) {
                iterator.remove();
                continue;
            }
            float fraction = mInterpolator.getInterpolation(elapsed / (float) mDuration);
            mPaint.setColor(mColor);
            mPaint.setAlpha((int) (Color.alpha(mColor) * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + fraction * (maxRadius - initialRadius), mPaint);
        }
        if (!mCircleStartTimes.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
