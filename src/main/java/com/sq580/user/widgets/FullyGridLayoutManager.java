/*
 * Built with a context and a column count; no method is overridden, so it lays out and measures
 * exactly as a vertical GridLayoutManager does.
 */
package com.sq580.user.widgets;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that measures all its rows, so a wrap_content list inside a scrolling parent shows every
 * item (RecyclerView's auto-measure does the measuring).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
