/*
 * Converts dp and sp sizes to whole pixels using the display metrics of the UtilConfig context, so
 * UtilConfig.init must run first.
 */
package com.sq580.lib.frame.utils;

import android.util.TypedValue;

/**
 * dp/sp 转像素，按应用的屏幕密度
 */
public class PixelUtil {

    /**
     * Rounds rather than truncates: 1.5dp at density 1.5 is 2.25 and gives 2, while 1.5dp at
     * density 3 is 4.5 and gives 5.
     */
    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, UtilConfig.getContext().getResources().getDisplayMetrics()));
    }

    public static int sp2px(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, UtilConfig.getContext().getResources().getDisplayMetrics()));
    }
}
