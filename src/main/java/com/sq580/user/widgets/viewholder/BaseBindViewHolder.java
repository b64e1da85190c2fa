/*
 * Base view holder for bound list items; each constructor only passes the item view, and
 * optionally a click listener, to the library holder.
 */
package com.sq580.user.widgets.viewholder;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class BaseBindViewHolder extends BaseViewHolder {
    public BaseBindViewHolder(View itemView) {
        super(itemView);
    }

    public BaseBindViewHolder(View itemView, ItemClickListener listener) {
        super(itemView, listener);
    }
}
