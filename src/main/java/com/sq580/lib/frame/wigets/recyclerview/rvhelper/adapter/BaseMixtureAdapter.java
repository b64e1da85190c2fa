/*
 * Fixes the holder type to BaseViewHolder so subclasses can return different holder subclasses per
 * view type; the constructors only pass the optional listener up.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

/**
 * Adapter of several view types, each holder a BaseViewHolder.
 */
public abstract class BaseMixtureAdapter<T> extends BaseAdapter<T, BaseViewHolder> {
    public BaseMixtureAdapter() {
    }

    public BaseMixtureAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }
}
