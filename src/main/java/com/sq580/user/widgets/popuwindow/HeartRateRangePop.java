/*
 * Bottom popup for choosing a heart rate range with two wheels of values 35 to 170 separated by a
 * fixed "~" wheel. The constructor seeds minValue and maxValue, bindEvent fills the wheels and
 * preselects those values, and onItemSelected keeps the left value from passing the right while
 * updating both values. Clicks on either wheel or on the confirm text go to one ItemClickListener,
 * after which the caller reads getMinValue and getMaxValue.
 */
package com.sq580.user.widgets.popuwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HeartRateRangePop extends BasePopupWindow implements View.OnClickListener, WheelPicker.OnItemSelectedListener {
    public View popupView;
    public WheelPicker mWheelLeft;
    public WheelPicker mWheelCenter;
    public WheelPicker mWheelRight;
    public TextView mDetermineTv;

    /**
     * Shared data for both outer wheels: 136 boxed values, index i holding i + 35; the list is
     * raw, so reads are cast back to int.
     */
    public List mRangeList = new ArrayList<>();
    public List mDivision = new ArrayList<>();

    public int minValue;
    public int maxValue;

    public ItemClickListener mItemClickListener;
    public int height;

    /**
     * Wheel indices of the initial values; they stay 0, which means 35, when a value lies outside
     * 35 to 170.
     */
    public int leftPosition;
    public int rightPosition;

    public HeartRateRangePop(Activity activity, int valueLow, int valueHigh, ItemClickListener itemClickListener) {
        super(activity);
        minValue = valueLow;
        maxValue = valueHigh;
        mItemClickListener = itemClickListener;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        // Wiring happens only once getPopupView has filled popupView; otherwise the wheel fields
        // stay null.
        if (popupView != null) {
            mDivision.add("~");
            // i runs from 0 to 135 inclusive, so values cover 35 to 170; e.g. valueLow 60 matches
            // at i = 25, giving leftPosition 25.
            for (int i = 0; i <= 135; i++) {
                if (minValue == i + 35) {
                    leftPosition = i;
                }
                if (maxValue == i + 35) {
                    rightPosition = i;
                }
                mRangeList.add(i + 35);
            }
            mWheelLeft = popupView.findViewById(R.id.wheel_left);
            mWheelRight = popupView.findViewById(R.id.wheel_right);
            mWheelCenter = popupView.findViewById(R.id.wheel_center);
            mDetermineTv = popupView.findViewById(R.id.determine_tv);
            mWheelLeft.setData(mRangeList);
            mWheelCenter.setData(mDivision);
            mWheelRight.setData(mRangeList);
            mWheelLeft.setIndicator(true);
            mWheelCenter.setIndicator(true);
            mWheelRight.setIndicator(true);
            mWheelLeft.setIndicatorSize(2);
            mWheelCenter.setIndicatorSize(2);
            mWheelRight.setIndicatorSize(2);
            mWheelLeft.setIndicatorColor(ContextCompat.getColor(mContext, R.color.curtain_color));
            mWheelCenter.setIndicatorColor(ContextCompat.getColor(mContext, R.color.curtain_color));
            mWheelRight.setIndicatorColor(ContextCompat.getColor(mContext, R.color.curtain_color));
            mWheelLeft.setOnClickListener(this);
            mWheelRight.setOnClickListener(this);
            mDetermineTv.setOnClickListener(this);
            mWheelLeft.setOnItemSelectedListener(this);
            mWheelRight.setOnItemSelectedListener(this);
            mWheelLeft.setSelectedItemPosition(leftPosition);
            mWheelRight.setSelectedItemPosition(rightPosition);
        }
    }

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(height, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.include_pop_heart_rate, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View anim = popupView.findViewById(R.id.item_select);
        anim.measure(0, 0);
        // Natural height of the panel, used by getShowAnimation to slide it from that offset to 0
        // over 300 ms.
        height = anim.getMeasuredHeight();
        return anim;
    }

    @Override
    public void onClick(View v) {
        // Wheel taps and the confirm text all report position 0; the caller distinguishes them by
        // view id.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (picker.getId()) {
            case R.id.wheel_left:
                // Example: right wheel at index 40 (75) and left scrolled to 50 (85): 50 > 40, so
                // the left wheel snaps back to 40 and minValue becomes 75.
                if (position > mWheelRight.getCurrentItemPosition()) {
                    //如果左边选定值大于右边选定值，自动将左边选定值改为右边选定值
                    mWheelLeft.setSelectedItemPosition(mWheelRight.getCurrentItemPosition());
                }
                // Reads the wheel's current position rather than position, so the stored value
                // follows the wheel, including after a snap back.
                minValue = (int) mRangeList.get(mWheelLeft.getCurrentItemPosition());
                break;
            case R.id.wheel_right:
                // Mirror rule: the right wheel may not go below the left, so it snaps up to the
                // left index.
                if (position < mWheelLeft.getCurrentItemPosition()) {
                    mWheelRight.setSelectedItemPosition(mWheelLeft.getCurrentItemPosition());
                }
                maxValue = (int) mRangeList.get(mWheelRight.getCurrentItemPosition());
                break;
            default:
                break;
        }
    }

    /**
     * Latest upper bound, changed after construction only by onItemSelected.
     */
    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }
}
