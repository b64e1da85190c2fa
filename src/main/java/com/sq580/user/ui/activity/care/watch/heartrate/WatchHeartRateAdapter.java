/*
 * Binds each TimeHeart to a list row, showing its rate through a format string resource and its
 * time of day.
 */
package com.sq580.user.ui.activity.care.watch.heartrate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.TimeHeart;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

import java.util.Date;

public class WatchHeartRateAdapter extends BaseAdapter<TimeHeart, WatchHeartRateAdapter.ViewHolder> {
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_heart_rate, parent));
    }

    @Override
    public void bindView(ViewHolder viewHolder, int position) {
        TimeHeart timeHeart = getItem(position);
        // When the rate or the time is empty, that field is cleared.
        if (!TextUtils.isEmpty(timeHeart.getHeartRate())) {
            viewHolder.mPbmValTv.setText(String.format(getContext().getString(R.string.item_bpm_val_tip_str), Integer.valueOf(timeHeart.getHeartRate())));
        } else {
            viewHolder.mPbmValTv.setText("");
        }
        if (!TextUtils.isEmpty(timeHeart.getHrDateTime())) {
            Date date = TimeUtil.strToDate(timeHeart.getHrDateTime(), "yyyy-MM-dd HH:mm:ss");
            viewHolder.mTimeTv.setText(TimeUtil.dateToStr(date, "HH:mm"));
        } else {
            viewHolder.mTimeTv.setText("");
        }
    }

    /**
     * Holds the time and rate views, looked up once from the item_heart_rate row.
     */
    public static class ViewHolder extends BaseBindViewHolder {
        public TextView mTimeTv;
        public TextView mPbmValTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTimeTv = (TextView) itemView.findViewById(R.id.time_tv);
            mPbmValTv = (TextView) itemView.findViewById(R.id.pbm_val_tv);
        }
    }
}
