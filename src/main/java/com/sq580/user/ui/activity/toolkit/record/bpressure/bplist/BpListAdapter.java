/*
 * Binds blood-pressure records to rows that show systolic/diastolic, pulse, the pulse difference,
 * a level text and an icon chosen by level. A row shows a date header only when its time string is
 * a value in mShowMap, which the owning fragment fills with the first record time of each day
 * before it calls update. Clicks on each row's llItem go to the ItemClickListener given to the
 * constructor.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure.bplist;

import android.text.TextUtils;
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

public class BpListAdapter extends BaseAdapter<RecordsBean, BpListAdapter.ViewHolder> {
    /**
     * Maps a yyyy-MM-dd day key to the time string of the first record of that day. It is read by
     * value in bindView and written only through getShowMap.
     */
    public HashMap mShowMap = new HashMap();

    public BpListAdapter(ItemClickListener listener) {
        super(listener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(getView(R.layout.item_bp_reword, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        RecordsBean bean = getItem(position);
        long nowtime = TimeUtil.dateToLong(TimeUtil.strToDate(bean.getTime()));
        String timeStr = TimeUtil.longToString(nowtime, "yyyy-MM-dd");
        // The lookup is by value, not key: a row gets the header when its exact time string was
        // stored as the first of its day.
        if (mShowMap.containsValue(bean.getTime())) {
            holder.headView.setVisibility(View.VISIBLE);
            holder.tvData.setText(timeStr + "");
        } else {
            holder.headView.setVisibility(View.GONE);
        }
        // Each value stays "0" when the record has no entry of that type, so a missing reading
        // shows as 0.
        String ssyValue = "0";
        String szyValue = "0";
        String pul = "0";

        for (RecordsBean.ValuesBean values : bean.getValues()) {
            if (values.getType().equals("bodycktype0")) {    //收缩压
                ssyValue = values.getValue();
            } else if (values.getType().equals("bodycktype1")) { //舒张压
                szyValue = values.getValue();
            } else if (values.getType().equals("bodycktype2")) { //脉搏
                pul = values.getValue();
            }
        }
        // The result comes from the systolic and diastolic strings. An empty result hides the
        // view, so recycled rows do not keep an old value.
        String substractResult = MedicalCareUtil.pulseSub(ssyValue, szyValue);
        if (TextUtils.isEmpty(substractResult)) {
            holder.tvPulSub.setVisibility(View.GONE);
        } else {
            holder.tvPulSub.setVisibility(View.VISIBLE);
            holder.tvPulSub.setText(substractResult);
        }
        String littleLevelStr = MedicalCareUtil.bPLevel2Str(bean.getLittlelevel());
        holder.tvLevel.setText(littleLevelStr);
        // Only levels "1", "2" and "3" set an icon.
        switch (bean.getLargelevel()) {
            case "1":
                holder.imgStatue.setImageResource(R.drawable.blood_low);
                break;
            case "2":
                holder.imgStatue.setImageResource(R.drawable.blood_normal);
                break;
            case "3":
                holder.imgStatue.setImageResource(R.drawable.blood_high);
                break;
            default:
                break;
        }
        // Shown as systolic over diastolic, for example "120/80".
        holder.tvSd.setText(ssyValue + "/" + szyValue);
        holder.tvPul.setText(pul);
        holder.tvTime.setText(TimeUtil.longToString(nowtime, "HH:mm"));
    }

    public HashMap getShowMap() {
        return mShowMap;
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView tvData, tvSd, tvPul;
        public TextView tvTime, tvLevel, tvPulSub;
        public ImageView imgStatue;
        public LinearLayout headView;
        public LinearLayout llItem;

        public ViewHolder(View view, ItemClickListener listener) {
            super(view, listener);
            headView = view.findViewById(R.id.time_head);
            tvData = view.findViewById(R.id.tv_date);
            imgStatue = view.findViewById(R.id.img_status);
            tvPul = view.findViewById(R.id.tv_pul);
            tvSd = view.findViewById(R.id.tv_sd);
            tvTime = view.findViewById(R.id.tv_time);
            tvLevel = view.findViewById(R.id.tv_level);
            tvPulSub = view.findViewById(R.id.tv_pul_sub);
            llItem = view.findViewById(R.id.ll_item_view);
            // Only the row container handles clicks, with the holder itself as listener.
            llItem.setOnClickListener(this);

        }
    }
}
