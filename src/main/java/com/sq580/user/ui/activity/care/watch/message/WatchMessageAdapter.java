/*
 * Binds each CareMsg to a row showing its time, title, content and an icon chosen by message type.
 * The time string is parsed and shown in TimeUtil's chat-time format. The icon goes to the left of
 * the title. Row holders are reused, so every branch sets each view explicitly: empty text for
 * missing fields and a null drawable for unknown types. This keeps values from a previous row off
 * the current one.
 */
package com.sq580.user.ui.activity.care.watch.message;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.care.publicentity.CareMsg;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class WatchMessageAdapter extends BaseAdapter<CareMsg, WatchMessageAdapter.ViewHolder> {

    public WatchMessageAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_watch_message, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        CareMsg careMsg = getItem(position);
        // An empty time shows blank. Otherwise the "yyyy-MM-dd HH:mm:ss" string becomes epoch
        // milliseconds and is formatted by getChatTime.
        if (TextUtils.isEmpty(careMsg.getMsgTime())) {
            holder.mTimeTv.setText("");
        } else {
            long time = TimeUtil.dateToLong(TimeUtil.strToDate(careMsg.getMsgTime(), "yyyy-MM-dd HH:mm:ss"));
            holder.mTimeTv.setText(TimeUtil.getChatTime(time));
        }

        if (!TextUtils.isEmpty(careMsg.getTitle())) {
            holder.mWatchMesTitleTv.setText(careMsg.getTitle());
        } else {
            holder.mWatchMesTitleTv.setText("");
        }

        if (!TextUtils.isEmpty(careMsg.getContent())) {
            holder.mWatchMesContentTv.setText(careMsg.getContent());
        } else {
            holder.mWatchMesContentTv.setText("");
        }

        Drawable drawable = null;
        // A switch on a String needs getType() to be non-null; any type not listed leaves drawable
        // null, so the title has no icon.
        switch (careMsg.getType()) {
            case "system-care-loc":
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_location);
                break;
            case "system-care-hrAlert":
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_rate);
                break;
            case "system-care-bpAlert":
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_bp);
                break;
            case "system-care-bgAlert":
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_bg);
                break;
            case "system-care-bcAlert":
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_battery);
                break;
            case "system-care-offlineAlert":
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_clock);
                break;
            case "system-care-SOSAlert":
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_warning);
                break;
        }

        if (drawable != null) {
            // setCompoundDrawables draws with the bounds it is given, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.mWatchMesTitleTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Clears any icon left from the row this holder showed before.
            holder.mWatchMesTitleTv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Holds the row's views, which are found once per holder rather than on every bind.
     */
    public static class ViewHolder extends BaseBindViewHolder {
        public TextView mTimeTv;
        public TextView mWatchMesTitleTv;
        public TextView mWatchMesContentTv;
        public TextView mWatchMesActionTv;
        public LinearLayout mWatchMesLl;

        public ViewHolder(View itemView, final ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mTimeTv = (TextView) itemView.findViewById(R.id.time_tv);
            mWatchMesTitleTv = (TextView) itemView.findViewById(R.id.watch_mes_title_tv);
            mWatchMesContentTv = (TextView) itemView.findViewById(R.id.watch_mes_content_tv);
            mWatchMesActionTv = (TextView) itemView.findViewById(R.id.watch_mes_action_tv);
            mWatchMesLl = (LinearLayout) itemView.findViewById(R.id.watch_mes_ll);
            // Row clicks go to the holder itself, which was built with the adapter's item click
            // listener.
            mWatchMesLl.setOnClickListener(this);
        }
    }

}
