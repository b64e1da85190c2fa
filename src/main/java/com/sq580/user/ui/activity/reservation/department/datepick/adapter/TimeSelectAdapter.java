/*
 * Renders the list of bookable time slots for one day. Each row shows the slot's start time as
 * hours and minutes, styled in one of three states: full, selected or normal. A row is full when
 * its remaining count is zero. The adapter only reads the bean's select flag and never changes it,
 * so whoever handles the click must update the beans and refresh the list. Clicks go through the
 * view holder to the ItemClickListener passed to the constructor.
 */
package com.sq580.user.ui.activity.reservation.department.datepick.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.reservation.ReservationTimeLotBean;

public class TimeSelectAdapter extends BaseAdapter<ReservationTimeLotBean, TimeSelectAdapter.ViewHolder> {
    /**
     * Application-wide context, used here only to resolve color resources; it does not depend on
     * any activity.
     */
    public Context mContext = AppContext.getInstance();

    public TimeSelectAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_reservation_timelot, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        ReservationTimeLotBean timeLotBean = getItemData(position);

        // The begin string is parsed and reformatted to keep only hour and minute, so a slot
        // beginning at 9:05 shows "09:05".
        String beginStr = TimeUtil.dateToStr(TimeUtil.strToDate(timeLotBean.getBegin()), "HH:mm");
        holder.mTimeLotTv.setText(beginStr + "");

        // 剩余号数为 0 时不可选
        if (timeLotBean.getResources() - timeLotBean.getBooks() == 0) {
            // The full check comes before isSelect, so a slot with 5 resources and 5 books is
            // drawn grey even if its select flag is set.
            holder.mTimeLotTv.setTextColor(mContext.getResources().getColor(R.color.tag_un_select));
            holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_unselect);
        } else if (timeLotBean.isSelect()) {
            holder.mTimeLotTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_select);
        } else {
            holder.mTimeLotTv.setTextColor(mContext.getResources().getColor(R.color.vaccine_bookint_normal_text_color));
            holder.itemView.setBackgroundResource(R.drawable.bg_vaccine_timelot_normal);
        }
    }


    /**
     * Wraps getItem; if the lookup throws, for example for a position outside the data, it prints
     * the stack trace and returns null instead.
     */
    public ReservationTimeLotBean getItemData(int positon) {
        try {
            return getItem(positon);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mTimeLotTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mTimeLotTv = itemView.findViewById(R.id.vaccine_timelot_textview);
            // The click listener sits on the whole row, so a tap anywhere in the slot reaches
            // BaseViewHolder's click handling and then the adapter's ItemClickListener.
            itemView.setOnClickListener(this);
        }
    }

}
