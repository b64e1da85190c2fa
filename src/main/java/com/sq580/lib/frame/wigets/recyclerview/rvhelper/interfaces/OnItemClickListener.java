/*
 * Receives a clicked view, its row position and that row's item.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
