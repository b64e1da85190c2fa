package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zcw's ToggleButton (com.zcw.togglebutton, not served): a switch drawn as a rounded
 * track (blue when on, grey when off) with a white knob. A tap toggles it and tells the
 * OnToggleChanged listener; setToggleOn/setToggleOff only set the state.
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = 0xFF2B9CF0;
    private static final int OFF_COLOR = 0xFFDADBDA;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mToggleOn;
    private OnToggleChanged mListener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    /**
     * Attributes are not read here and the knob moves without animation; zcw's ToggleButton takes
     * on, off, spot and border colours and border width from XML and animates the knob.
     */
    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    public void toggle() {
        mToggleOn = !mToggleOn;
        invalidate();
        if (mListener != null) {
            mListener.onToggle(mToggleOn);
        }
    }

    public void setToggleOn() {
        mToggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        mToggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return mToggleOn;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(50 * density), widthMeasureSpec), resolveSize(Math.round(30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        mRect.set(0, 0, w, h);
        mPaint.setColor(mToggleOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        float border = Math.max(2f, h / 15f);
        canvas.drawCircle(mToggleOn ? w - r : r, r, r - border, mPaint);
    }
}
