/*
 * Lists CityArea names in item_city_area rows. The row whose name equals selectStr gets the
 * highlight color and every other row the normal text color; ProvinceAreaPop sets selectStr and
 * swaps the list between levels.
 */
package com.sq580.user.widgets.popuwindow.province.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.CityArea;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class ProvinceAreaAdapter extends BaseAdapter<CityArea, ProvinceAreaAdapter.ViewHolder> {
    /**
     * Compared by exact name against each row in bindView. The empty default highlights no row
     * with a non-empty name, and two rows with the same name would both be highlighted.
     */
    public String selectStr = "";

    public ProvinceAreaAdapter(ItemClickListener listener) {
        super(listener);
    }


    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_city_area, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        CityArea cityArea = getItem(position);
        if (cityArea.getName().equals(selectStr)) {
            holder.mProvinceAreaTv.setTextColor(Color.parseColor("#27C6C6"));
            holder.mProvinceAreaTv.setText(cityArea.getName() );
        } else {
            holder.mProvinceAreaTv.setTextColor(Color.parseColor("#333333"));
            holder.mProvinceAreaTv.setText(cityArea.getName());
        }
    }

    /**
     * Takes effect only when rows are next bound, so callers set it before replacing the list.
     */
    public void setSelectStr(String str) {
        selectStr = str;
    }

    public static class ViewHolder extends BaseBindViewHolder {
        public TextView mProvinceAreaTv;

        public ViewHolder(View view, ItemClickListener listener) {
            super(view, listener);
            mProvinceAreaTv = (TextView) view.findViewById(R.id.tv_city_name);
            // Only the name text is registered with the holder as its click listener; the holder
            // was built with the adapter's ItemClickListener.
            mProvinceAreaTv.setOnClickListener(this);
        }
    }
}
