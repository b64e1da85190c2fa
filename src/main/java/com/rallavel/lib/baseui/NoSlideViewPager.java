/*
 * Wraps a ViewPager so that swiping can be switched off. While pagingEnabled is false, which is
 * its starting value, both touch hooks return false without reaching ViewPager, so drags never
 * turn pages.
 */
package com.rallavel.lib.baseui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * description：不能滑动的ViewPager
 */
public class NoSlideViewPager extends ViewPager {

    public boolean pagingEnabled;

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here lets child views keep the gesture instead of the pager taking it
        // over.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * 决定是否能滑动
     *
     * @param enabled
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
