/*
 * Keeps two values, mLeft and mRight, inside mMin..mMax with mLeft never above mRight, maps them
 * to x positions across the width less a thumb radius at each end, and draws a grey track with a
 * coloured span and two round thumbs. setRange and setValue change the values from code without
 * calling the listener; touch changes report on every event.
 */
package com.sq580.user.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs choosing a range between a minimum and a maximum. Dragging moves the
 * nearer thumb, never past the other one, and tells the listener the new range.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius of 10 dp in pixels; it also insets the track ends, sets the line width and,
     * times three, the default height.
     */
    private final float mRadius;
    private float mMin = 0, mMax = 100, mLeft = 0, mRight = 100;
    private boolean mDraggingLeft;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setRange(float min, float max) {
        mMin = min;
        mMax = max;
        // A new range puts the thumbs at both ends.
        setValue(min, max);
    }

    public void setValue(float left, float right) {
        // Example with range 0..100: setValue(80, 50) clamps left to 80 and then right to max(80,
        // 50) = 80, so both thumbs meet.
        mLeft = Math.max(mMin, Math.min(left, mMax));
        mRight = Math.max(mLeft, Math.min(right, mMax));
        invalidate();
    }

    public float getLeftValue() {
        return mLeft;
    }

    public float getRightValue() {
        return mRight;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private float toX(float value) {
        float width = getWidth() - 2 * mRadius;
        // Linear map into [mRadius, width - mRadius]; with width 220 and radius 10, value 25 of
        // 0..100 lands at 10 + 0.25 * 200 = 60. An empty range puts every value at the left end
        // instead of dividing by zero.
        return mRadius + (mMax == mMin ? 0 : (value - mMin) / (mMax - mMin) * width);
    }

    private float toValue(float x) {
        float width = getWidth() - 2 * mRadius;
        // The ratio is clamped to 0..1 so touches beyond the track pick the range ends, and before
        // layout the width is not positive and the value is mMin.
        float ratio = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - mRadius) / width));
        return mMin + ratio * (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the spec; height is three radii unless the parent's spec overrides it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        mPaint.setStrokeWidth(mRadius / 3);
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(mRadius, cy, getWidth() - mRadius, cy, mPaint);
        mPaint.setColor(Color.parseColor("#27C6C6"));
        canvas.drawLine(toX(mLeft), cy, toX(mRight), cy, mPaint);
        canvas.drawCircle(toX(mLeft), cy, mRadius, mPaint);
        canvas.drawCircle(toX(mRight), cy, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On touch-down the nearer thumb is chosen, ties going to the left one, and it stays
            // chosen for the rest of the gesture.
            mDraggingLeft = Math.abs(value - mLeft) <= Math.abs(value - mRight);
            // Stops a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mDraggingLeft) {
            // Each thumb stops at the other rather than crossing it.
            mLeft = Math.min(value, mRight);
        } else {
            mRight = Math.max(value, mLeft);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeft, mRight);
        }
        // Returning true keeps the move and up events coming to this view.
        return true;
    }
}
