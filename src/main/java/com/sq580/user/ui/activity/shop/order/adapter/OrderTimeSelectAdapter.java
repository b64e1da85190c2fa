/*
 * Renders time slots as selectable cells, one TimeInterval per row. bindView picks one of three
 * text-colour and background pairs from the slot's count and selection flag. Taps on a row go to
 * the ItemClickListener given to the constructor, which is also where any change of selection has
 * to happen.
 */
package com.sq580.user.ui.activity.shop.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.order.TimeInterval;

public class OrderTimeSelectAdapter extends BaseAdapter<TimeInterval, OrderTimeSelectAdapter.ViewHolder> {
    public OrderTimeSelectAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_reservation_timelot, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        TimeInterval timeInterval = getItem(position);
        holder.mTimeLotTv.setText(timeInterval.getGoodServiceHourMinute());
        // A count of zero is checked first, so it overrides selection: a slot with num 0 and
        // isSelect true still gets the unselectable look.
        if (timeInterval.getNum() == 0) {
            holder.mTimeLotTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.tag_un_select));
            holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_unselect);
        } else if (timeInterval.isSelect()) {
            holder.mTimeLotTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
            holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_select);
        } else {
            holder.mTimeLotTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.vaccine_bookint_normal_text_color));
            holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_normal);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mTimeLotTv;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            mTimeLotTv = (TextView) view.findViewById(R.id.vaccine_timelot_textview);
            // The holder registers itself as the row's click listener, so a tap anywhere in the
            // cell reaches the ItemClickListener passed in.
            view.setOnClickListener(this);
        }
    }
}
