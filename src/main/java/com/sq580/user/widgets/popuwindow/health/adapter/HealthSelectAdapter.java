/*
 * Shows a list of health service icons, one image per HealthService entry, chosen by the entry's
 * integer type. createCustomViewHolder inflates each row and passes along the adapter's item click
 * listener. bindView maps types 0 through 6 to seven tool drawables. The view holder only looks up
 * the image view and sets no click listener on any view.
 */
package com.sq580.user.widgets.popuwindow.health.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.database.HealthService;

/**
 * 首页问诊视图
 */

public class HealthSelectAdapter extends BaseAdapter<HealthService, HealthSelectAdapter.ViewHolder> {
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_health_select, parent),
                getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        HealthService item = getItem(position);

        // Only the type field is read. Each value from 0 to 6 selects its own drawable, and no
        // text is bound for the row.
        int type = item.getType();
        switch (type) {
            case 0:
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_doctor);
                break;
            case 1:
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_archive);
                break;
            case 2:
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_physique);
                break;
            case 3:
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_heart);
                break;
            case 4:
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_sugar);
                break;
            case 5:
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_horse);
                break;
            case 6:
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_baby);
                break;
            // Types outside 0 to 6 leave the image untouched, so a recycled holder keeps whatever
            // icon it showed before.
            default:
                break;
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView healthTypeIv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // No view gets a click listener here; the item listener is only handed to the base
            // holder.
            healthTypeIv = itemView.findViewById(R.id.health_type_iv);
        }
    }
}
