/*
 * Turns view clicks into position-based callbacks. The holder is itself the OnClickListener, but
 * nothing here registers it, so a subclass must call setOnClickListener(this) on each view that
 * should report.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * A holder that hands clicks on the views it listens to on to the adapter's ItemClickListener,
 * with the holder's adapter position.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ItemClickListener mItemClickListener;

    public BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    public BaseViewHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The position is read at click time, and a holder whose row is being removed passes
            // -1 unchanged.
            mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
