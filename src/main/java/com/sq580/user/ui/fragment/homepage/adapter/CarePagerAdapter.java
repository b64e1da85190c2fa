/*
 * Builds one page view per care device for a ViewPager, showing nickname, a type-specific status
 * line and an icon. update replaces the backing list and calls notifyDataSetChanged;
 * instantiateItem then inflates a fresh page through getViewFromType, adds it to the container and
 * wires a click that reports the page position, and destroyItem removes it again. Each page's key
 * object is the view itself, which isViewFromObject compares by identity. Because getItemPosition
 * always answers POSITION_NONE, every data change makes the pager drop and rebuild all pages
 * rather than reuse stale ones.
 */
package com.sq580.user.ui.fragment.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.bp.CareBloodPressureVal;
import com.sq580.user.entity.care.bs.CareBloodSugarVal;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.watch.CareWatchVal;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceListAdapter;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CarePagerAdapter extends PagerAdapter {
    /**
     * Raw list that must hold only CareDevice objects, since instantiateItem and getItemData cast
     * every element. getData hands out this same list, so changing it directly skips
     * notifyDataSetChanged.
     */
    public List mCareDeviceList = new ArrayList<>();
    public Context mContext;
    public ItemClickListener itemClickListener;

    public CarePagerAdapter(Context context, ItemClickListener itemClickListener) {
        mContext = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = getViewFromType(((CareDevice) mCareDeviceList.get(position)));
        container.addView(view);
        // The click reports the position captured when the page was built. That stays correct
        // after update because POSITION_NONE forces every page to be rebuilt with its new
        // position.
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        return view;
    }

    public List getData() {
        return mCareDeviceList;
    }

    /**
     * Clears the list before copying, so the pager shows exactly the passed entries; a null
     * argument fails in addAll.
     */
    public void update(List CareDeviceList) {
        mCareDeviceList.clear();
        mCareDeviceList.addAll(CareDeviceList);
        notifyDataSetChanged();
    }

    public CareDevice getItemData(int position) {
        return (CareDevice) mCareDeviceList.get(position);
    }

    public final View getViewFromType(CareDevice careDevice) {
        // A fresh view is inflated for every page with no parent; instantiateItem attaches it to
        // the container afterwards.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_care_watch, null);
        TextView nameTv = view.findViewById(R.id.name_tv);
        TextView locationTv = view.findViewById(R.id.location_tv);
        ImageView devicesImg = view.findViewById(R.id.device_img);
        if (!TextUtils.isEmpty(careDevice.getNickname())) {
            nameTv.setText(careDevice.getNickname());
        } else {
            nameTv.setText("");
        }
        // Unknown or missing types leave locationTv as inflated and only set the icon.
        switch (careDevice.getDeviceType() == null ? "" : careDevice.getDeviceType()) {
            case "watch": {
                // The device's desc is parsed into a watch value. The location text changes only
                // when that value validates and carries a non-empty destination.
                CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(careDevice.getDesc());
                if (ValidateUtil.isValidate(careWatchVal) && !TextUtils.isEmpty(careWatchVal.getDesternation())) {
                    locationTv.setText(careWatchVal.getDesternation());
                }
            }
            break;

            case "bloodGlucose": {
                CareBloodSugarVal careSugarVal = BeanConvertUtil.getBloodSugarVal(careDevice.getDesc());
                if (ValidateUtil.isValidate(careSugarVal)) {
                    String tailText;
                    // The reading time is parsed with the full date-time pattern, then shown as
                    // month and day only. The care-type label and a fixed blood-sugar suffix
                    // follow the date, and the level is mapped to a status string.
                    Date bloodDate = TimeUtil.strToDate(careSugarVal.getTime(), "yyyy-MM-dd HH:mm:ss");
                    String date = TimeUtil.dateToStr(bloodDate, "MM月dd日");
                    tailText = date + MedicalCareUtil.careType2Str(careSugarVal.getType()) + "血糖";
                    String leadText = careSugarVal.getBgValue();
                    locationTv.setText(SpannableUtil.bloodChangeText(tailText, leadText, MedicalCareUtil.bSStatus2Str(careSugarVal.getLevel())));
                }
            }
            break;
            case "bloodPressure": {
                CareBloodPressureVal bloodPressureVal = BeanConvertUtil.getBloodPressureVal(careDevice.getDesc());
                if (ValidateUtil.isValidate(bloodPressureVal)) {
                    String tailText;
                    Date bloodDate = TimeUtil.strToDate(bloodPressureVal.getTime(), "yyyy-MM-dd HH:mm:ss");
                    tailText = TimeUtil.dateToStr(bloodDate, "MM月dd日 HH:mm");
                    // A systolic value of 120 and a diastolic value of 80 give the lead text
                    // "120/80". The tail text keeps hours and minutes, unlike the blood-sugar
                    // branch.
                    String leadText = bloodPressureVal.getBpSys() + "/" + bloodPressureVal.getBpDia();
                    locationTv.setText(SpannableUtil.bloodChangeText(tailText, leadText, MedicalCareUtil.bPStatus2Str(bloodPressureVal.getLargelevel())));
                }
            }
            break;
        }
        // A result of 0 means getDevRes gave no resource, so the generic watch icon is used
        // instead.
        int RcDevicesSrc = CareDeviceListAdapter.getDevRes(careDevice, true);
        if (RcDevicesSrc != 0) {
            devicesImg.setImageResource(RcDevicesSrc);
        } else {
            devicesImg.setImageResource(R.drawable.ic_homepage_watch);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ValidateUtil.isValidate(mCareDeviceList) ? mCareDeviceList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
