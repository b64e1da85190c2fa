/*
 * Binds blood-sugar records to list rows showing the first reading's value, its time-of-day label,
 * the clock time and a status icon. mShowMap is filled by the owning fragment before each update,
 * mapping a day to the full time string of that day's first record. bindView shows the date header
 * only on rows whose time string is one of the map's values, so each day gets one header.
 */
package com.sq580.user.ui.activity.toolkit.record.bsugar.bslist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.utils.MedicalCareUtil;

import java.util.HashMap;

public class BsListAdapter extends BaseAdapter<RecordsBean, BsListAdapter.ViewHolder> {

    /**
     * Keys are "yyyy-MM-dd" day strings and values are raw record time strings; the map is read by
     * value, not by key.
     */
    public HashMap mShowMap = new HashMap<String, String>();

    public BsListAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public void bindView(BsListAdapter.ViewHolder holder, int position) {
        // The record's time is parsed once and then formatted two ways: the day for the header and
        // "HH:mm" for the row.
        RecordsBean recordsBean = getItem(position);
        long longTime = TimeUtil.dateToLong(TimeUtil.strToDate(recordsBean.getTime()));
        String value = "0";
        String date = TimeUtil.longToString(longTime, "yyyy-MM-dd");
        String timepass = "";
        // The header must be hidden explicitly in the else branch because view holders are reused
        // and may still show an earlier row's header.
        if (mShowMap.containsValue(recordsBean.getTime())) {
            holder.headView.setVisibility(View.VISIBLE);
            holder.tvDate.setText(date + "");
        } else {
            holder.headView.setVisibility(View.GONE);
        }


        // Only the first reading is shown; with no readings the row shows "0" and an empty
        // time-of-day label.
        if (null != recordsBean.getValues() && recordsBean.getValues().size() != 0) {
            value = recordsBean.getValues().get(0).getValue();
            timepass = MedicalCareUtil.bodyType2Str(recordsBean.getValues().get(0).getType());

        }
        // Levels 1 to 4 map to the low-sugar, low, good and high icons; any other level sets no
        // image.
        switch (recordsBean.getLevel()) {
            case "1":
                holder.imgStatue.setImageResource(R.drawable.blood_low_sugar);
                break;
            case "2":
                holder.imgStatue.setImageResource(R.drawable.blood_low);
                break;
            case "3":
                holder.imgStatue.setImageResource(R.drawable.blood_good);
                break;
            case "4":
                holder.imgStatue.setImageResource(R.drawable.blood_high);
                break;
        }

        holder.tvTimePart.setText(timepass);
        holder.tvValue.setText(value);
        holder.tvTime.setText(TimeUtil.longToString(longTime, "HH:mm"));
    }


    @Override
    public BsListAdapter.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View contentView = getView(R.layout.item_bs_reword, parent);
        return new BsListAdapter.ViewHolder(contentView, getItemClickListener());
    }


    public HashMap getShowMap() {
        return mShowMap;
    }

    /**
     * Holds the row's header, date, value, label, time and status views; the holder itself is the
     * row's click handler, and the adapter's listener is passed to the base class.
     */
    public static class ViewHolder extends BaseViewHolder {
        public ImageView imgStatue;
        public LinearLayout headView;
        public TextView tvDate;
        public TextView tvValue;
        public TextView tvTimePart;
        public TextView tvTime;


        public ViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            headView = (LinearLayout) itemView.findViewById(R.id.time_head);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            imgStatue = (ImageView) itemView.findViewById(R.id.img_status);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
            tvTimePart = (TextView) itemView.findViewById(R.id.tv_time_part);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(this);
        }
    }
}
