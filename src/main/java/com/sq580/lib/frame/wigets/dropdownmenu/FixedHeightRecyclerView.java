/*
 * Caps the list's measured height at half the display height while still letting shorter content
 * wrap.
 */
package com.sq580.lib.frame.wigets.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its items up to half the screen height and scrolls beyond it.
 */
public class FixedHeightRecyclerView extends RecyclerView {

    public FixedHeightRecyclerView(Context context) {
        super(context);
    }

    public FixedHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        // The incoming height spec is dropped and replaced by AT_MOST half the screen, so a
        // parent's exact or larger height no longer applies; on a 1920-pixel display the list
        // measures at most 960 pixels.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
