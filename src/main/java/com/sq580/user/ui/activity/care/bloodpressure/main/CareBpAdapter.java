/*
 * Binds one blood pressure reading into each row. A row shows level text, a status icon,
 * systolic/diastolic with its unit, pulse with its unit, an optional icon, and the time of day.
 * MedicalCareUtil turns the small level into text and the systolic/diastolic pair into an icon id.
 * Missing units fall back to fixed defaults. The full timestamp is cut down to hours and minutes.
 */
package com.sq580.user.ui.activity.care.bloodpressure.main;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.bp.CareBloodPressureVal;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class CareBpAdapter extends BaseAdapter<CareBloodPressureVal, CareBpAdapter.ViewHolder> {
    public CareBpAdapter(ItemClickListener listener) {
        super(listener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(getView(R.layout.item_care_bp_record, viewGroup), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        CareBloodPressureVal careBloodPressureVal = getItem(position);

        // The small level is converted to display text by MedicalCareUtil. An empty level clears
        // the text.
        if (!TextUtils.isEmpty(careBloodPressureVal.getLittlelevel())) {
            holder.mLevelTv.setText(MedicalCareUtil.bPLevel2Str(careBloodPressureVal.getLittlelevel()));
        } else {
            holder.mLevelTv.setText("");
        }

        if (!TextUtils.isEmpty(careBloodPressureVal.getLargelevel())) {
            String bpLevel = careBloodPressureVal.getLargelevel();
            // Only "1", "2" and "3" set a status image. Any other non-empty value sets none, so
            // the view keeps what it showed before.
            switch (bpLevel) {
                case "1":
                    holder.mImgStatus.setImageResource(R.drawable.blood_low);
                    break;
                case "2":
                    holder.mImgStatus.setImageResource(R.drawable.blood_normal);
                    break;
                case "3":
                    holder.mImgStatus.setImageResource(R.drawable.blood_high);
                    break;
            }
        } else {
            // An empty or null large level shows the default circular background instead of a
            // status image.
            holder.mImgStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_default_image_circular));
        }

        // For example, systolic 120 and diastolic 80 are shown as "120/80".
        holder.mSdTv.setText(careBloodPressureVal.getBpSys() + "/" + careBloodPressureVal.getBpDia());

        if (!TextUtils.isEmpty(careBloodPressureVal.getBpUnit())) {
            holder.mSdUnitTv.setText(careBloodPressureVal.getBpUnit());
        } else {
            // Used when the reading carries no unit.
            holder.mSdUnitTv.setText("mmHg");
        }

        holder.mPulTv.setText(String.valueOf(careBloodPressureVal.getBpPul()));

        if (!TextUtils.isEmpty(careBloodPressureVal.getBpPulUnit())) {
            holder.mPulUnitTv.setText(careBloodPressureVal.getBpPulUnit());
        } else {
            // The pulse unit falls back to beats per minute when the reading carries none.
            holder.mPulUnitTv.setText("次/分");
        }

        // MedicalCareUtil returns a drawable id for this systolic/diastolic pair, or -1 for none.
        // On -1 the view is hidden, so a recycled row shows no stale icon.
        int sgvalIcon = MedicalCareUtil.pulseSubGetIcon(careBloodPressureVal.getBpSys(), careBloodPressureVal.getBpDia());
        if (sgvalIcon == -1) {
            holder.mPulSubIv.setVisibility(View.GONE);
        } else {
            holder.mPulSubIv.setVisibility(View.VISIBLE);
            holder.mPulSubIv.setImageDrawable(ContextCompat.getDrawable(getContext(), sgvalIcon));
        }
        if (!TextUtils.isEmpty(careBloodPressureVal.getTime())) {
            // The time must be in "yyyy-MM-dd HH:mm:ss" form and only the time of day is shown.
            // For example, a reading at 08:30:15 shows "08:30".
            holder.mTimeTv.setText(TimeUtil.dateToStr(TimeUtil.strToDate(careBloodPressureVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            holder.mTimeTv.setText("");
        }

    }

    public static class ViewHolder extends BaseBindViewHolder {
        public ImageView mImgStatus;
        public TextView mSdTv;
        public TextView mSdUnitTv;
        public TextView mPulTv;
        public TextView mPulUnitTv;
        public TextView mLevelTv;
        public ImageView mPulSubIv;
        public TextView mTimeTv;

        public ViewHolder(View convertView, ItemClickListener listener) {
            super(convertView, listener);
            this.mImgStatus = (ImageView) convertView.findViewById(R.id.img_status);
            this.mSdTv = (TextView) convertView.findViewById(R.id.sd_tv);
            this.mSdUnitTv = (TextView) convertView.findViewById(R.id.sd_unit_tv);
            this.mPulTv = (TextView) convertView.findViewById(R.id.pul_tv);
            this.mPulUnitTv = (TextView) convertView.findViewById(R.id.pul_unit_tv);
            this.mLevelTv = (TextView) convertView.findViewById(R.id.level_tv);
            this.mPulSubIv = (ImageView) convertView.findViewById(R.id.pul_sub_iv);
            this.mTimeTv = (TextView) convertView.findViewById(R.id.time_tv);
            // The whole row forwards clicks through the holder to the listener.
            convertView.setOnClickListener(this);
        }
    }

}
