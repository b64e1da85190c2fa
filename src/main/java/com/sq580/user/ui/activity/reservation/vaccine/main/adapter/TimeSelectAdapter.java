/*
 * Binds time-slot entries into a list. Each cell is styled as selected, unavailable or normal and
 * labelled with the slot's start time as HH:mm. The isBooking flag, set through setBooking,
 * chooses between two styling rules: in booking mode only the item's select flag counts, otherwise
 * remaining capacity is checked first. Item clicks reach the listener given to the constructor
 * through each ViewHolder.
 */
package com.sq580.user.ui.activity.reservation.vaccine.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.reservation.epi.EpiTimeSlotBean;

/**
 * Describe: 时间段Item
 */

public class TimeSelectAdapter extends BaseAdapter<EpiTimeSlotBean, TimeSelectAdapter.ViewHolder> {
    /**
     * When true, capacity is ignored and cells show only as selected or unselected. It is read at
     * bind time, so a change affects only cells bound afterwards.
     */
    public boolean isBooking;


    public TimeSelectAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_reservation_timelot, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        EpiTimeSlotBean item = getItem(position);
        if (isBooking) {
            if (item.isSelect()) {
                holder.mTimeLotTextview.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_select);

            } else {
                holder.mTimeLotTextview.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_un_select));
                holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_unselect);
            }
        } else {
            // Free places left in the slot. For example, 10 resources and 10 books gives 0, so the
            // cell shows as unavailable even if its select flag is set.
            int surplus = item.getResources() - item.getBooks();
            if (surplus <= 0) {
                holder.mTimeLotTextview.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_un_select));
                holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_unselect);

            }else if (item.isSelect()){

                holder.mTimeLotTextview.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_select);
            } else {
                holder.mTimeLotTextview.setTextColor(ContextCompat.getColor(getContext(), R.color.vaccine_bookint_normal_text_color));
                holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_normal);

            }
        }
        // A begin of 0 is treated as no start time and clears the label, so a recycled cell does
        // not keep an earlier slot's text.
        if (item.getBegin() != 0) {
            holder.mTimeLotTextview.setText(TimeUtil.longToString(item.getBegin(), "HH:mm"));
        } else {
            holder.mTimeLotTextview.setText("");
        }
    }


    public static class ViewHolder extends BaseViewHolder {
        public TextView mTimeLotTextview;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            mTimeLotTextview = (TextView) view.findViewById(R.id.vaccine_timelot_textview);
            // Makes the whole cell clickable, with the holder itself as the handler.
            view.setOnClickListener(this);
        }
    }

    public void setBooking(boolean booking) {
        isBooking = booking;
    }
}
