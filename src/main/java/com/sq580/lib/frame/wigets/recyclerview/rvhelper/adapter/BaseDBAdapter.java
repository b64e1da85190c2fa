/*
 * Returns one layout for every view type, so all rows inflate the same binding layout; the click
 * listener may be null and set later.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

/**
 * Data-binding adapter of one row layout.
 */
public class BaseDBAdapter<T> extends BaseDataDBAdapter<T> {
    public int mLayoutId;

    public BaseDBAdapter(int layoutId) {
        this(null, layoutId);
    }

    public BaseDBAdapter(OnItemClickListener<T> onItemClickListener, int layoutId) {
        super(onItemClickListener);
        mLayoutId = layoutId;
    }

    @Override
    public int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
