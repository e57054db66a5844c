/*
 * A row of page dots under a pager: one dot per page, the current page's dot in the app's main
 * colour and the others grey. Used in pop_main_getplus under the plus-membership pages.
 */
package com.fenvevel.fun.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenvevel.fun.R;
import com.fenvevel.fun.utils.ResourceUtil;

public class PagePointView extends View {

    private static final int NORMAL_COLOR = 0xFFCCCCCC;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private int mPointCount;
    private int mSelectedPoint;

    public PagePointView(Context context) {
        this(context, null);
    }

    public PagePointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 8 * density;
    }

    public void setPointCount(int count) {
        mPointCount = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    /**
     * Marks the dot of the given page; a position outside the row marks none.
     */
    public void setSelectedPoint(int position) {
        mSelectedPoint = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mPointCount * 2 * mRadius + Math.max(0, mPointCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = mPointCount * 2 * mRadius + Math.max(0, mPointCount - 1) * mGap;
        float x = (getWidth() - rowWidth) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mPointCount; i++) {
            mPaint.setColor(i == mSelectedPoint ? ResourceUtil.getColor(R.color.app_main_color) : NORMAL_COLOR);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}
