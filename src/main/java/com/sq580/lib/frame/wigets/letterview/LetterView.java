/*
 * Draws 28 index labels in equal vertical cells and turns the touch height into a label index.
 * onTouchEvent sets mChoose, which onDraw uses to highlight the touched label, and resets it on
 * release. The listener and the tip TextView are both optional.
 */
package com.sq580.lib.frame.wigets.letterview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index bar: "↑", A to Z and "#". Touching or sliding over it tells the listener each
 * newly touched letter and shows it in the tip TextView, which hides again on release.
 */
public class LetterView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextView;
    /**
     * Index of the highlighted label, or -1 while the bar is not touched.
     */
    private int mChoose = -1;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#27C6C6") : Color.parseColor("#666666"));
            // Each label is centred horizontally with its baseline three quarters down its cell;
            // at a height of 560 px each cell is 20 px and label 1 has its baseline at y 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch height maps linearly to an index: at 560 px, y 100 gives 100 / 560 * 28 = 5, which
        // is E. Touches well beyond either edge give indexes outside 0 to 27, which the check
        // below ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        int action = event.getAction();
        // Release or cancel clears the highlight and hides the tip without telling the listener.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextView != null) {
                mTextView.setVisibility(View.INVISIBLE);
            }
        } else if (index != mChoose && index >= 0 && index < LETTERS.length) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextView != null) {
                mTextView.setText(LETTERS[index]);
                mTextView.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true for every event keeps the whole gesture, moves and release included,
        // coming to this view.
        return true;
    }
}
