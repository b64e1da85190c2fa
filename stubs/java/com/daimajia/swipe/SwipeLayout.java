package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for daimajia AndroidSwipeLayout's SwipeLayout (not served). The last child is the
 * surface, the first the bottom view hidden at the right edge; dragging the surface left reveals it
 * (PullOut: the bottom view moves in with the surface; LayDown: it stays put under the surface).
 * Released past half its width the row opens, otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    public interface OnSwipeChangeListener {
        void onSwipeChange(SwipeLayout layout, boolean open);
    }

    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mRightSwipeEnabled = true;
    private float mOffset;
    private float mDownX, mDownY, mStartOffset;
    private boolean mDragging;
    private OnSwipeChangeListener mListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return mShowMode;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        mRightSwipeEnabled = enabled;
        // Closing the row here goes beyond the library, which only stops right swipes and leaves
        // an open row as it is.
        if (!enabled) {
            close();
        }
    }

    public boolean isRightSwipeEnabled() {
        return mRightSwipeEnabled;
    }

    /** Used by the item manager to follow open and close. */
    public void setOnSwipeChangeListener(OnSwipeChangeListener listener) {
        // Not in the library, which reports through addSwipeListener and its SwipeListener
        // callbacks; here only a settled change to open or closed is reported.
        mListener = listener;
    }

    public void open() {
        // Jumps straight to the open position, while the library slides the surface there
        // smoothly; close does the same.
        setOffset(-bottomWidth(), true);
    }

    public void close() {
        setOffset(0, true);
    }

    /** Sets the state without telling the listener (restoring a recycled row). */
    public void setOpen(boolean open) {
        setOffset(open && mRightSwipeEnabled ? -bottomWidth() : 0, false);
    }

    public Status getOpenStatus() {
        if (mOffset == 0) {
            return Status.Close;
        }
        return mOffset <= -bottomWidth() ? Status.Open : Status.Middle;
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int bottomWidth() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View b = bottom();
        if (b != null) {
            int w = getWidth();
            b.layout(w - b.getMeasuredWidth(), b.getTop(), w, b.getBottom());
        }
        applyOffset();
    }

    private void setOffset(float offset, boolean notify) {
        Status before = getOpenStatus();
        mOffset = Math.max(-bottomWidth(), Math.min(0, offset));
        applyOffset();
        Status after = getOpenStatus();
        if (notify && mListener != null && before != after && after != Status.Middle) {
            mListener.onSwipeChange(this, after == Status.Open);
        }
    }

    private void applyOffset() {
        View s = surface();
        View b = bottom();
        if (s != null) {
            s.setTranslationX(mOffset);
        }
        if (b != null) {
            b.setTranslationX(mShowMode == ShowMode.PullOut ? bottomWidth() + mOffset : 0);
            b.setVisibility(mOffset == 0 ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mRightSwipeEnabled || bottom() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mRightSwipeEnabled || bottom() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mStartOffset = mOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(mStartOffset + ev.getX() - mDownX, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean wasOpen = mStartOffset != 0;
                float target = mOffset < -bottomWidth() / 2f ? -bottomWidth() : 0;
                mOffset = wasOpen ? -bottomWidth() : 0;
                setOffset(target, true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
