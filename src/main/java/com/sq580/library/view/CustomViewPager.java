/*
 * A ViewPager whose swipe paging stays off until setPagingEnabled(true) is called. While it is
 * off, both touch hooks return false without reaching the ViewPager logic, so drags neither move
 * pages nor are taken from child views.
 */
package com.sq580.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

// 此写法是为了禁止滑动页面
@SuppressLint("ClickableViewAccessibility")
public class CustomViewPager extends ViewPager {
    /**
     * Starts false, so a newly built pager ignores swipes.
     */
    private boolean pagingEnabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return pagingEnabled && super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return pagingEnabled && super.onInterceptTouchEvent(e);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
