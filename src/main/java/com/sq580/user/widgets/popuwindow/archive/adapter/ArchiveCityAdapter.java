/*
 * Binds ArchiveArea items as single text rows and colours the row whose name equals selectStr in
 * the accent colour and every other row dark grey. Row taps go to the ItemClickListener given to
 * the constructor, which ArchiveCityPop uses to step from cities to areas.
 */
package com.sq580.user.widgets.popuwindow.archive.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveArea;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class ArchiveCityAdapter extends BaseAdapter<ArchiveArea, ArchiveCityAdapter.ViewHolder> {

    public String selectStr = "";

    public ArchiveCityAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = getView(R.layout.item_city_area, parent);
        return new ViewHolder(view, getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        ArchiveArea item = getItem(position);
        // equals is called on the item's name, so every item name must be non-null.
        if (item.getName().equals(selectStr)) {
            holder.mCityNameTv.setTextColor(Color.parseColor("#27C6C6"));
            holder.mCityNameTv.setText(item.getName());
        } else {
            holder.mCityNameTv.setTextColor(Color.parseColor("#333333"));
            holder.mCityNameTv.setText(item.getName());
        }
    }

    /**
     * Only stores the value; rows change colour when they are next bound, which is why
     * ArchiveCityPop sets it before replacing the list.
     */
    public void setSelectStr(String selectStr) {
        this.selectStr = selectStr;
    }

    public static class ViewHolder extends BaseBindViewHolder {
        public TextView mCityNameTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mCityNameTv = itemView.findViewById(R.id.tv_city_name);
            // The holder passes itself as the listener, so a tap on the name text is handled by
            // BaseBindViewHolder's click handling with the listener given here.
            mCityNameTv.setOnClickListener(this);
        }
    }
}
