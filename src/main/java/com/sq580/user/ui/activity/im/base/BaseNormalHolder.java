/*
 * Defines the base view holder for chat rows: it passes the view and click listener to
 * BaseViewHolder and leaves bindData, which receives the record, adapter and position, to
 * subclasses.
 */
package com.sq580.user.ui.activity.im.base;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public abstract class BaseNormalHolder<T> extends BaseViewHolder {
    public BaseNormalHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public abstract void bindData(T messageRecord, BaseImAdapter<T> adapter, int position);

}
