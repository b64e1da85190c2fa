package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WheelPicker (com.aigestudio, not served): a vertical wheel of text items, five rows
 * visible with the selected one in the middle (between the indicator lines when set). Dragging
 * scrolls; on release it settles on the nearest item and tells the OnItemSelectedListener.
 * setSelectedItemPosition moves the wheel without telling it.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint();
    private final float mDensity;
    private List<?> mData = new ArrayList<>();
    private int mCurrent;
    private float mScrollOffset;
    private float mDownY;
    private boolean mIndicator;
    private OnItemSelectedListener mListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * mDensity);
        mIndicatorPaint.setColor(0xFFEE3333);
        mIndicatorPaint.setStrokeWidth(mDensity);
    }

    /**
     * A null list becomes an empty one in this stub, whereas the library's setData throws a
     * NullPointerException for null data.
     */
    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        mCurrent = Math.max(0, Math.min(mCurrent, mData.size() - 1));
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    public void setIndicator(boolean hasIndicator) {
        mIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        mIndicatorPaint.setStrokeWidth(size);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setSelectedItemPosition(int position) {
        mCurrent = Math.max(0, Math.min(position, mData.size() - 1));
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mCurrent;
    }

    private float rowHeight() {
        return 40 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(80 * mDensity);
        for (Object item : mData) {
            width = Math.max(width, Math.round(mTextPaint.measureText(String.valueOf(item)) + 24 * mDensity));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(Math.round(rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset = event.getY() - mDownY;
                invalidate();
                return true;
            // Release in this stub only snaps by the dragged distance, rounded to whole rows, with
            // no fling or settle animation, unlike the library, which flings with the finger's
            // velocity before settling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-mScrollOffset / rowHeight());
                mScrollOffset = 0;
                if (moved == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                int target = Math.max(0, Math.min(mCurrent + moved, mData.size() - 1));
                boolean changed = target != mCurrent;
                mCurrent = target;
                invalidate();
                if (changed && mListener != null) {
                    mListener.onItemSelected(this, mData.get(mCurrent), mCurrent);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float shift = mScrollOffset / row;
        for (int i = 0; i < mData.size(); i++) {
            float rowsFromCenter = i - mCurrent + shift;
            if (Math.abs(rowsFromCenter) > VISIBLE_ROWS / 2f + 1) {
                continue;
            }
            float y = centerY + rowsFromCenter * row;
            float distance = Math.min(1f, Math.abs(rowsFromCenter) / (VISIBLE_ROWS / 2f));
            mTextPaint.setColor(Math.abs(rowsFromCenter) < 0.5f ? 0xFF333333 : 0xFF999999);
            mTextPaint.setAlpha(Math.round(255 * (1f - 0.6f * distance)));
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
        }
        if (mIndicator) {
            canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, mIndicatorPaint);
            canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, mIndicatorPaint);
        }
    }
}
