package com.zhy.android.percent.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sq580.user.R;

/**
 * Stand-in for percent-support-extends' PercentLayoutHelper (com.zhy, not served): a child's
 * app:layout_widthPercent / app:layout_heightPercent ("50%", "30%w", "20%h": of the parent's width
 * or height; width defaults to w, height to h) set its size before the parent measures it.
 */
public class PercentLayoutHelper {

    /** Percent sizes of one child; fraction < 0 means not set. */
    public static class PercentLayoutInfo {
        float widthFraction = -1f;
        boolean widthOfHeight;
        float heightFraction = -1f;
        boolean heightOfWidth;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    private final ViewGroup mHost;

    public PercentLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /**
     * Only width and height percents are read, unlike the library, which also takes margin,
     * padding and text-size percents; a screen suffix such as %sw fails to parse here and leaves
     * the size unset.
     */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        PercentLayoutInfo info = new PercentLayoutInfo();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
        String width = a.getString(R.styleable.PercentLayout_Layout_layout_widthPercent);
        String height = a.getString(R.styleable.PercentLayout_Layout_layout_heightPercent);
        a.recycle();
        if (width != null) {
            info.widthFraction = fraction(width);
            info.widthOfHeight = width.trim().endsWith("h");
        }
        if (height != null) {
            info.heightFraction = fraction(height);
            info.heightOfWidth = height.trim().endsWith("w");
        }
        return info;
    }

    private static float fraction(String value) {
        String number = value.trim().replaceAll("%[wWhH]?$", "");
        try {
            return Float.parseFloat(number) / 100f;
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    /**
     * Written sizes stay in the params; the library saves the originals and restores them after
     * measuring.
     */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - mHost.getPaddingLeft() - mHost.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - mHost.getPaddingTop() - mHost.getPaddingBottom();
        for (int i = 0; i < mHost.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (!(params instanceof PercentLayoutParams)) {
                continue;
            }
            PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
            if (info == null) {
                continue;
            }
            if (info.widthFraction >= 0) {
                params.width = Math.round((info.widthOfHeight ? height : width) * info.widthFraction);
            }
            if (info.heightFraction >= 0) {
                params.height = Math.round((info.heightOfWidth ? width : height) * info.heightFraction);
            }
        }
    }
}
