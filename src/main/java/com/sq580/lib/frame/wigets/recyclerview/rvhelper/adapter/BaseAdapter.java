/*
 * Passes holder creation and binding straight to the two abstract methods a subclass implements,
 * and keeps an optional click listener for that subclass to hand to its holders. Every data row
 * has view type 0, so a subclass with several types overrides getItemViewType.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.view.ViewGroup;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

/**
 * Adapter whose subclasses make their holders (createCustomViewHolder) and fill them (bindView).
 * A position with no item has the view type Integer.MAX_VALUE.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseDataAdapter<T, VH> {
    /**
     * Nothing in this class passes it on; a subclass gives it to the holders it creates.
     */
    public ItemClickListener mItemClickListener;

    public BaseAdapter() {
    }

    public BaseAdapter(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount equals the data size, so every bound position gets 0; Integer.MAX_VALUE
        // comes only for positions at or past the size, which only a subclass counting extra rows
        // produces.
        return position < getData().size() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindView(holder, position);
    }

    public abstract VH createCustomViewHolder(ViewGroup parent, int viewType);

    public abstract void bindView(VH holder, int position);
}
