/*
 * Shows each HealthService entry as an icon with a label. The constructor loads the health_list
 * string array once. bindView uses the entry's numeric type both to pick one of eight drawables
 * and as the index of its label in that array. The click listener given to the constructor goes to
 * BaseAdapter, which passes it to every holder it creates.
 */
package com.sq580.user.ui.fragment.homepage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.database.HealthService;

public class HealthManagerSelectAdapter extends BaseAdapter<HealthService, HealthManagerSelectAdapter.ViewHolder> {
    public String[] mArrayStr;

    public HealthManagerSelectAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
        // The labels are read once through the application instance, so the label for type n is
        // element n of health_list.
        mArrayStr = AppContext.getInstance().getResources().getStringArray(R.array.health_list);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_health_manager_select, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder viewHolder, int position) {
        HealthService bean = getItem(position);
        // Types 0 to 7 each set an icon. Any other value leaves whatever image the view already
        // held, either from the layout or from the item the holder showed last.
        switch (bean.getType()) {
            case 0:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_doctor);
                break;
            case 1:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_archive);
                break;
            case 2:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_physique);
                break;
            case 3:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_heart);
                break;
            case 4:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_sugar);
                break;
            case 5:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_horse);
                break;
            case 6:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_baby);
                break;
            case 7:
                viewHolder.mHealthTypeIv.setImageResource(R.drawable.ic_tool_health_all);
                break;
        }
        // The type is used directly as an index, so type 3 takes the fourth label. A negative
        // type, or one at least as large as the array length, throws
        // ArrayIndexOutOfBoundsException.
        viewHolder.mHealthTypeTv.setText(mArrayStr[bean.getType()]);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mHealthTypeIv;
        public TextView mHealthTypeTv;
        public LinearLayout mItemHealthLl;

        public ViewHolder(View item, ItemClickListener itemClickListener) {
            super(item, itemClickListener);
            mHealthTypeIv = item.findViewById(R.id.health_type_iv);
            mHealthTypeTv = item.findViewById(R.id.health_type_tv);
            mItemHealthLl = item.findViewById(R.id.item_health_ll);
            // The whole item view is clickable and sends taps through the holder to the listener
            // passed to super.
            item.setOnClickListener(this);
        }
    }

}
