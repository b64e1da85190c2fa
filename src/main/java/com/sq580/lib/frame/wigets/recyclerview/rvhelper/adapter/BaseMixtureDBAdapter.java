/*
 * Looks up each view type's layout in the map given at construction. A missing type or a null map
 * yields 0, which the parent turns into an empty row.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

/**
 * Data-binding adapter of several view types, each mapped to its layout; a type with no layout
 * (such as a footer's Integer.MAX_VALUE) gets an empty row.
 */
public abstract class BaseMixtureDBAdapter<T> extends BaseDataDBAdapter<T> {
    public SparseIntArray mTypeLayouts;

    public BaseMixtureDBAdapter(OnItemClickListener<T> onItemClickListener, SparseIntArray typeLayouts) {
        super(onItemClickListener);
        mTypeLayouts = typeLayouts;
    }

    /** Each row's span in a GridLayoutManager: one by default. */
    public GridLayoutManager.SpanSizeLookup getGridSpanSizeLookup() {
        // Each call returns a new default lookup; a subclass can return its own lookup to give
        // chosen view types several spans.
        return new GridLayoutManager.DefaultSpanSizeLookup();
    }

    @Override
    public int getLayoutId(int viewType) {
        return mTypeLayouts == null ? 0 : mTypeLayouts.get(viewType, 0);
    }
}
