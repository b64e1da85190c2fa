package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart's ViewPortHandler (MPAndroidChart, not served): the chart's content area. */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        // Nothing in this stub ever sizes this rect, so it stays empty, unlike the library, where
        // the chart sets it from its own dimensions.
        return mContentRect;
    }
}
