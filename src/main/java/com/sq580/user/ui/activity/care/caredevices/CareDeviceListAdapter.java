/*
 * Renders the care-device list with two row types chosen by CareDevice.isAdd: a device row and an
 * add-device row. A device row shows a brand icon from getDevRes, the nickname, and a one-line
 * summary that getDescStr parses from the device's desc string according to its device type. Icon
 * and summary views are hidden when they yield 0 or empty text. getDevRes is static and takes an
 * isHomepage flag that only changes some watch icons.
 */
package com.sq580.user.ui.activity.care.caredevices;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.care.bp.CareBloodPressureVal;
import com.sq580.user.entity.care.bs.CareBloodSugarVal;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.watch.CareWatchVal;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class CareDeviceListAdapter extends BaseMixtureAdapter<CareDevice> {

    /**
     * View-type ids returned by getItemViewType and switched on in createCustomViewHolder.
     */
    public final int NORMAL = 0;
    public final int ADD = 1;

    public CareDeviceListAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
       CareDevice careDevice = getItem(position);
        // Only the placeholder the activity inserts is expected to report isAdd, giving one add
        // row per list.
        if (careDevice.isAdd()) {
            return ADD;
        }
        return NORMAL;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL:
                return new ViewHolder(getView(R.layout.item_watch_device, parent), getItemClickListener());
            case ADD:
                return new AddDeviceHolder(getView(R.layout.item_add_watch_device, parent), getItemClickListener());
            default:
                return new BaseViewHolder(getView(R.layout.item_null, parent));
        }
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // The add row has no data to bind, so only device rows are filled in.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CareDevice data = getItem(position);
            // false selects the list-page icons rather than the homepage variants.
            int deviceTypeRes = getDevRes(data,false);
            // A result of 0 means no icon matched, and the image view is hidden.
            if (deviceTypeRes != 0) {
                viewHolder.mDeviceTypeIv.setVisibility(View.VISIBLE);
                viewHolder.mDeviceTypeIv.setImageResource(deviceTypeRes);
            } else {
                viewHolder.mDeviceTypeIv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getNickname())) {
                viewHolder.mNameTv.setText(data.getNickname());
            } else {
                // The empty string clears any name left by a recycled holder.
                viewHolder.mNameTv.setText("");
            }

            CharSequence descStr = getDescStr(data);
            // Types with no summary, or a desc that failed to parse, give empty text and hide the
            // line.
            if (!TextUtils.isEmpty(descStr)) {
                viewHolder.mDeviceDescTv.setVisibility(View.VISIBLE);
                viewHolder.mDeviceDescTv.setText(descStr);
            } else {
                viewHolder.mDeviceDescTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the device's desc string into display text via BeanConvertUtil, one parser per device
     * type. Blood pressure shows the reading time cut down to month, day, hour and minute, the
     * value as systolic/diastolic such as 120/80, and a status label. Blood sugar shows the date
     * only plus a meal-type label, the value and a level label. A watch always returns text,
     * falling back to a fixed message. Empty, unknown or unparsable input gives "".
     */
    public final CharSequence getDescStr(CareDevice careDevice) {
        if (TextUtils.isEmpty(careDevice.getDeviceType())) {
            return "";
        }
        switch (careDevice.getDeviceType()) {
            case "bloodPressure"://血压
                CareBloodPressureVal careBloodPressureVal = BeanConvertUtil.getBloodPressureVal(careDevice.getDesc());
                if (ValidateUtil.isValidate(careBloodPressureVal)) {
                    // The stored time must use the "yyyy-MM-dd HH:mm:ss" pattern to be
                    // reformatted.
                    return SpannableUtil.bloodChangeText(TimeUtil.dateToStr(TimeUtil.strToDate(careBloodPressureVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm"), careBloodPressureVal.getBpSys() + "/" + careBloodPressureVal.getBpDia(), MedicalCareUtil.bPStatus2Str(careBloodPressureVal.getLargelevel()));
                }
                break;
            case "bloodGlucose"://血糖
                CareBloodSugarVal careBloodSugarVal = BeanConvertUtil.getBloodSugarVal(careDevice.getDesc());
                if (ValidateUtil.isValidate(careBloodSugarVal)) {
                    return SpannableUtil.bloodChangeText(TimeUtil.dateToStr(TimeUtil.strToDate(careBloodSugarVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日") + MedicalCareUtil.careType2Str(careBloodSugarVal.getType()) + "血糖", careBloodSugarVal.getBgValue(), MedicalCareUtil.bSStatus2Str(careBloodSugarVal.getLevel()));
                }
                break;
            case "watch"://手表设备
                CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(careDevice.getDesc());
                if (careWatchVal != null && !TextUtils.isEmpty(careWatchVal.getDesternation())) {
                    return careWatchVal.getDesternation();
                } else {
                    return "暂时没有手表的定位结果";
                }
        }

        // Reached by unknown device types and by blood readings that fail validation.
        return "";
    }

    /**
     * Maps device type and brand string to a drawable id, or 0 when nothing matches. For blood
     * devices an empty brand gets a default icon, while an unrecognised non-empty brand gets 0,
     * which hides the icon. Watches always get an icon; isHomepage only matters for the first
     * brand checked and for the generic watch icon.
     */
    public static int getDevRes(CareDevice data, boolean isHomepage) {
        int deviceTypeRes = 0;
        if (!TextUtils.isEmpty(data.getDeviceType())) {
            switch (data.getDeviceType()) {
                case "bloodGlucose":
                    if (!TextUtils.isEmpty(data.getDevBrand())) {
                        if (data.getDevBrand().equals("sannuo")) {
                            deviceTypeRes = R.drawable.ic_bs_item_sannuo;
                        } else if (data.getDevBrand().equals("wandaifu")) {
                            deviceTypeRes = R.drawable.ic_bs_item_wandafu;
                        } else if (data.getDevBrand().equals("bioland")) {
                            deviceTypeRes = R.drawable.ic_bs_item_bioland;
                        }
                    } else {
                        deviceTypeRes = R.drawable.ic_bs_item_bioland;
                    }
                    break;
                case "bloodPressure":
                    if (!TextUtils.isEmpty(data.getDevBrand())) {
                        if (data.getDevBrand().equals("wandaifu")) {
                            deviceTypeRes = R.drawable.ic_bp_item_wandafu;
                        } else if (data.getDevBrand().equals("bioland")) {
                            deviceTypeRes = R.drawable.ic_bp_item_bioland;
                        } else if (data.getDevBrand().equals("rbp")) {
                            deviceTypeRes = R.drawable.ic_bp_item_rbp;
                        }
                    } else {
                        deviceTypeRes = R.drawable.ic_bp_item_bioland;
                    }
                    break;
                case "watch":

                    // The literal goes first, so a null brand compares as false instead of
                    // throwing.
                    if ("thinkrace".equals(data.getDevBrand())) {
                        if (isHomepage) {
                            deviceTypeRes = R.drawable.ic_homepage_thinkrace_watch;
                        } else {
                            deviceTypeRes = R.drawable.ic_thinkrace_watch;
                        }
                    } else if ("jiai".equals(data.getDevBrand())) {
                        deviceTypeRes = R.drawable.ic_item_ji_ai_watch;
                    } else {
                        if (isHomepage) {
                            deviceTypeRes = R.drawable.ic_homepage_watch;
                        } else {
                            deviceTypeRes = R.drawable.ic_watch_item;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return deviceTypeRes;
    }

    /**
     * The whole row is the click target; the activity tells the row types apart by the clicked
     * view's id.
     */
    public static class ViewHolder extends BaseBindViewHolder {
        public ImageView mDeviceTypeIv;
        public TextView mNameTv;
        public TextView mDeviceDescTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mDeviceTypeIv = itemView.findViewById(R.id.device_type_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mDeviceDescTv = itemView.findViewById(R.id.device_desc_tv);
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Like ViewHolder, but with nothing to bind; a tap is passed to the same item-click listener.
     */
    public static class AddDeviceHolder extends BaseViewHolder {

        public AddDeviceHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            itemView.setOnClickListener(this);
        }
    }
}
