/*
 * Fills each row of a care-device list from a CareDevice item: the device type picks an icon, and
 * the description text is parsed into a watch, blood-pressure or blood-sugar reading.
 * onCreateHolder and onBindHolder are the base adapter's hooks and only forward to
 * createDeviceHolder and bindDevice, so every holder comes from the same layout. Each row shows
 * the nickname and, under it, either the watch's destination or a formatted time, value and level
 * label for the reading.
 */
package com.sq580.user.ui.fragment.homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sq580.library.util.TimeUtil;
import com.sq580.library.util.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.entity.care.bp.CareBloodPressureVal;
import com.sq580.user.entity.care.bs.CareBloodSugarVal;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.watch.CareWatchVal;

import unnamed.BaseRecyclerAdapter;
import unnamed.BaseViewHolder;
import unnamed.ButterKnifeViewHolder;
import unnamed.CareValueParser;
import unnamed.HealthLabelUtil;
import unnamed.HealthValueFormatter;
import unnamed.ItemClickListener;

public class CareDeviceAdapter extends BaseRecyclerAdapter
{
    @Override
    public BaseViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        return createDeviceHolder(viewGroup, i);
    }

    @Override
    protected void onBindHolder(BaseViewHolder holder, int i) {
        bindDevice((ViewHolder) holder, i);
    }

    public CareDeviceAdapter.ViewHolder createDeviceHolder(ViewGroup parent, int viewType)
    {
        // All device types share the item_care_watch layout, and clicks go to the listener held by
        // the base adapter.
        return new CareDeviceAdapter.ViewHolder(inflateView(R.layout.item_care_watch, parent), getItemClickListener());
    }

    protected void bindDevice(CareDeviceAdapter.ViewHolder viewHolder, int position)
    {
        // The cast assumes every item in the adapter is a CareDevice; any other item type throws
        // ClassCastException here.
        CareDevice careDeviceBean = (CareDevice) getItem(position);

        if (!TextUtils.isEmpty(careDeviceBean.getNickname()))
        {
            viewHolder.mNameTv.setText(careDeviceBean.getNickname());
        }
        else
        {
            // Holders are reused for other positions, so an empty nickname must clear the old name
            // rather than leave it in place.
            viewHolder.mNameTv.setText("");
        }

        // Cleared before the switch so an unknown type, a failed parse or an empty destination
        // leaves the second line blank instead of another row's text.
        viewHolder.mLocationTv.setText("");

        if (ValidateUtil.isValidate(careDeviceBean.getDeviceType()))
        {
            // Types other than the three cases below set neither the icon nor the second line.
            switch (careDeviceBean.getDeviceType())
            {
                case "watch":
                {
                    viewHolder.mDeviceImg.setImageResource(R.drawable.ic_homepage_watch);
                    CareWatchVal careWatchVal = CareValueParser.parseWatchVal(careDeviceBean.getDesc());
                    if (ValidateUtil.isValidate(careWatchVal))
                    {
                        if (!TextUtils.isEmpty(careWatchVal.getDesternation()))
                        {
                            viewHolder.mLocationTv.setText(careWatchVal.getDesternation());
                        }
                    }
                    break;
                }
                case "bloodPressure":
                {
                    viewHolder.mDeviceImg.setImageResource(R.drawable.ic_bp_item);
                    CareBloodPressureVal careBloodPressureVal = CareValueParser.parseBloodPressureVal(careDeviceBean.getDesc());
                    if (ValidateUtil.isValidate(careBloodPressureVal))
                    {
                        // The stored time must follow yyyy-MM-dd HH:mm:ss; it is shown as month
                        // and day with hours and minutes.
                        String tvTimeStr = TimeUtil.dateToString(TimeUtil.stringToDate(careBloodPressureVal.getTime(),
                                "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm");
                        // Systolic comes first, then diastolic, so readings of 120 and 80 show as
                        // 120/80.
                        String valueStr = careBloodPressureVal.getBpSys() + "/" + careBloodPressureVal.getBpDia();
                        String labelStr = HealthLabelUtil.getBpLevelText(careBloodPressureVal.getLargelevel());
                        viewHolder.mLocationTv.setText(HealthValueFormatter.format(tvTimeStr, valueStr, labelStr));
                    }
                    break;
                }
                case "bloodGlucose":
                {
                    viewHolder.mDeviceImg.setImageResource(R.drawable.ic_bs_item);
                    CareBloodSugarVal careBloodSugarVal = CareValueParser.parseBloodSugarVal(careDeviceBean.getDesc());
                    if (ValidateUtil.isValidate(careBloodSugarVal))
                    {
                        // Blood sugar shows only month and day, and the measure-type text is
                        // appended straight after it with no separator.
                        String tvTimeStr = TimeUtil.dateToString(TimeUtil.stringToDate(careBloodSugarVal.getTime(),
                                "yyyy-MM-dd HH:mm:ss"), "MM月dd日");
                        String valueStr = careBloodSugarVal.getBgValue();
                        String timeType = tvTimeStr + HealthLabelUtil.getMeasureTypeText(careBloodSugarVal.getType());
                        String labelStr = HealthLabelUtil.getBsLevelText(careBloodSugarVal.getLevel());
                        viewHolder.mLocationTv.setText(HealthValueFormatter.format(timeType, valueStr, labelStr));
                    }
                    break;
                }
            }
        }
    }

    static class ViewHolder extends ButterKnifeViewHolder
    {
        @BindView(R.id.device_img)
        ImageView mDeviceImg;

        @BindView(R.id.name_tv)
        TextView mNameTv;

        @BindView(R.id.location_tv)
        TextView mLocationTv;

        public ViewHolder(View itemView, ItemClickListener event)
        {
            super(itemView, event);
            // The holder itself is registered as the row's click handler.
            itemView.setOnClickListener(this);
        }

    }
}
