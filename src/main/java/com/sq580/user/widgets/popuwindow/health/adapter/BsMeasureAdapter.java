/*
 * Shows a list of strings as tappable text items and highlights at most one row, chosen by index.
 * createCustomViewHolder inflates each row with the adapter's item click listener. bindView sets
 * the row text, then compares the row position with mIndex to pick either the highlighted or the
 * normal colour and background. setIndex only stores the new index, so a redraw must follow before
 * the change shows.
 */
package com.sq580.user.widgets.popuwindow.health.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;

/**
 * 首 页 - 健 康 问 诊 测 量 血糖选择remark adapter
 */
public class BsMeasureAdapter extends BaseAdapter<String, BsMeasureAdapter.ViewHolder> {
    /**
     * -1 matches no position, so every row draws in the normal style until setIndex stores a real
     * position.
     */
    public int mIndex = -1;//默认不选中任何一项

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_bs_measure, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        String item = getItem(position);
        // Null or empty items get an explicit empty string, so a recycled holder never keeps the
        // previous row's text.
        if (!TextUtils.isEmpty(item)) {
            holder.mNameTv.setText(item);
        } else {
            holder.mNameTv.setText("");
        }

        // Both branches set the colour and the background, so a recycled holder never keeps a
        // highlight from another row. For example, with mIndex 2 only position 2 gets the confirm
        // colour and the select drawable.
        if (mIndex == position) {
            holder.mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_pop_confirm_bg));
            holder.mNameTv.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.check_health_select));
        } else {
            holder.mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_content_tv_color));
            holder.mNameTv.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.check_health_normal));
        }
    }

    /**
     * Only assigns the field; rows already drawn keep their look until they are bound again.
     */
    public void setIndex(int index) {
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mNameTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mNameTv = itemView.findViewById(R.id.name_tv);
            // Only the text view takes clicks, not the whole row. The holder itself acts as the
            // click listener.
            mNameTv.setOnClickListener(this);
        }
    }
}
