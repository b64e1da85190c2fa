/*
 * Turns touch moves into a single Path that is drawn both on screen and into createBitmap's
 * output, so the saved image matches what was seen. One Paint, set up in the constructor, serves
 * both drawings. mHasDraw goes true on the first move after creation or clear(), and the listener
 * hears each change once.
 */
package com.sq580.lib.frame.wigets.painterview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handwriting pad: strokes follow the finger. The OnDrawListener hears true once a stroke is drawn
 * and false after clear(). createBitmap() gives the strokes on white at the view's size.
 */
public class PainterView extends View {

    public interface OnDrawListener {
        void onDraw(boolean hasDraw);
    }

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mHasDraw;
    private OnDrawListener mOnDrawListener;

    public PainterView(Context context) {
        this(context, null);
    }

    public PainterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // A 4dp stroke; at density 3.0 that is 12px wide.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        mOnDrawListener = onDrawListener;
    }

    public boolean isHasDraw() {
        return mHasDraw;
    }

    public void clear() {
        mPath.reset();
        mHasDraw = false;
        invalidate();
        if (mOnDrawListener != null) {
            mOnDrawListener.onDraw(false);
        }
    }

    public Bitmap createBitmap() {
        // Bitmap.createBitmap throws on a zero size, for example before layout, so such a call
        // returns a 1x1 white bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the gesture halfway through a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Each finger-down starts a new subpath, so separate strokes are not joined by a
                // line.
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A tap with no move adds only a moveTo, so it draws nothing and leaves mHasDraw
                // false.
                mPath.lineTo(x, y);
                if (!mHasDraw) {
                    mHasDraw = true;
                    if (mOnDrawListener != null) {
                        mOnDrawListener.onDraw(true);
                    }
                }
                break;
            // Up and cancel need no work, because each move is already in the path.
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture; without it no move events would follow the down.
        return true;
    }
}
