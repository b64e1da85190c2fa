/*
 * Lists health tools as selectable tiles, where each HealthService entry's isShow flag decides
 * whether its tile appears chosen. The constructor loads the display names from a string array
 * resource once. bindView pairs the entry at a position with the name at that same position. A
 * chosen tile gets the confirm text colour, a highlighted background and a visible check image;
 * other tiles get the normal colour and background with the check image gone. The view holder
 * takes clicks on the whole row.
 */
package com.sq580.user.widgets.popuwindow.health.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.database.HealthService;

public class HealthToolAdapter extends BaseAdapter<HealthService, HealthToolAdapter.ViewHolder> {
    /**
     * Names are indexed by adapter position, not by any field of HealthService, so the data list
     * must follow the resource array's order.
     */
    public String[] mStringArray;

    public HealthToolAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
        // Read once through the application instance, so the names stay fixed for this adapter's
        // lifetime.
        mStringArray = AppContext.getInstance().getResources().getStringArray(R.array.health_list);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_health, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        HealthService item = getItem(position);
        // Each branch sets all three visual properties, so a recycled holder never mixes a
        // selected look with an unselected one.
        if (item.getIsShow()) {
            holder.mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_pop_confirm_bg));
            holder.mHealthSelectRl.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_health_select));
            holder.mHealthSelectIv.setVisibility(View.VISIBLE);
        } else {
            holder.mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_content_tv_color));
            holder.mHealthSelectRl.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_health_normal));
            holder.mHealthSelectIv.setVisibility(View.GONE);
        }
        // A position past the end of the resource array throws ArrayIndexOutOfBoundsException; a
        // data list of six entries needs at least six names.
        holder.mNameTv.setText(mStringArray[position]);
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mNameTv;
        public ImageView mHealthSelectIv;
        public RelativeLayout mHealthSelectRl;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mHealthSelectIv = itemView.findViewById(R.id.health_select_iv);
            mHealthSelectRl = itemView.findViewById(R.id.health_select_rl);
            // The whole row is clickable here, whereas BsMeasureAdapter wires only its text view.
            itemView.setOnClickListener(this);
        }
    }
}
