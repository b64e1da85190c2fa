/*
 * The library's PagerIndicator is a LinearLayout that follows its pager; this stub is a bare View,
 * so its dots change only when setCount and setCurrent are called.
 */
package com.daimajia.slider.library.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for AndroidImageSlider's PagerIndicator (not served in the package the code names): a row of dots, the current one in the selected colour. */
public class PagerIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedColor = 0xFFFFFFFF;
    private int mUnselectedColor = 0x88FFFFFF;
    private int mCount;
    private int mCurrent;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultIndicatorColor(int selectedColor, int unselectedColor) {
        mSelectedColor = selectedColor;
        mUnselectedColor = unselectedColor;
        invalidate();
    }

    public void setCount(int count) {
        mCount = count;
        requestLayout();
        invalidate();
    }

    public void setCurrent(int current) {
        mCurrent = current;
        invalidate();
    }

    private float dot() {
        return 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = Math.round(mCount * dot() * 2 + getPaddingLeft() + getPaddingRight());
        int h = Math.round(dot() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = dot();
        float start = (getWidth() - mCount * d * 2) / 2f + d;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(start + i * d * 2, getHeight() / 2f, d / 2f, mPaint);
        }
    }
}
