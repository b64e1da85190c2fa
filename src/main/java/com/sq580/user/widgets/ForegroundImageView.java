/*
 * Draws a translucent black rectangle over the picture after the picture itself, its top edge
 * moved by setProgress.
 */
package com.sq580.user.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that dims the part of the picture not yet sent: setProgress(0) covers it all,
 * setProgress(100) none, values between cover the bottom share that is still to go.
 */
public class ForegroundImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint();
    /**
     * Starts at 100, so nothing is dimmed until a lower progress is set.
     */
    private int mProgress = 100;

    public ForegroundImageView(Context context) {
        this(context, null);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#80000000"));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, then invalidate redraws with the new cover.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress < 100) {
            // Example: a height of 200 and progress 30 give a top of 60, so rows 60 to 200 stay
            // dimmed.
            float top = getHeight() * mProgress / 100f;
            canvas.drawRect(0, top, getWidth(), getHeight(), mPaint);
        }
    }
}
