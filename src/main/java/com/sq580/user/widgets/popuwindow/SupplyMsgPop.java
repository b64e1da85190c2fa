/*
 * Shows a bottom popup with a title and one wheel of choices, and passes the chosen string to the
 * caller's listener when confirm is pressed. The constructor stores the title, list and listener,
 * then bindEvent wires the wheel and buttons onto the view that getPopupView inflated. Scrolling
 * the wheel updates centerPosition through onItemSelected, and confirm reads the list entry at
 * that index. getAnimaView measures the sliding panel so that getShowAnimation can slide it up by
 * its own height.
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
import com.sq580.user.R;
import com.sq580.user.listener.ItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SupplyMsgPop extends BasePopupWindow implements WheelPicker.OnItemSelectedListener, View.OnClickListener {
    public View popupView;
    public WheelPicker mWheelCenter;

    public List mRangeList;
    public String mTitle;
    public int centerPosition;
    public ItemClickListener mItemClickListener;
    public int height;

    public SupplyMsgPop(Activity context, String title, List list, ItemClickListener itemClickListener) {
        super(context);
        mItemClickListener = itemClickListener;
        mTitle = title;
        mRangeList = list;
        // bindEvent runs after super(context) and returns early while popupView is still null, so
        // the wheel and buttons are only wired if getPopupView has already run by this point.
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        if (popupView == null) {
            return;
        }
        mWheelCenter = popupView.findViewById(R.id.center_wheel);
        TextView titleTv = popupView.findViewById(R.id.title_tv);
        titleTv.setText(mTitle);
        mWheelCenter.setData(mRangeList);
        mWheelCenter.setIndicator(true);
        mWheelCenter.setIndicatorSize(2);
        mWheelCenter.setIndicatorColor(ContextCompat.getColor(mContext, R.color.curtain_color));
        mWheelCenter.setOnItemSelectedListener(this);
        // centerPosition is still 0 here, so the wheel opens on the first entry.
        mWheelCenter.setSelectedItemPosition(centerPosition);

        popupView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        popupView.findViewById(R.id.confirm_tv).setOnClickListener(this);
    }

    @Override
    public Animation getShowAnimation() {
        // height is set in getAnimaView; until that has run it is 0 and the slide covers no
        // distance.
        return getTranslateAnimation(height, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.include_pop_supply_msg, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View view = popupView.findViewById(R.id.item_select);
        // Both measure specs of 0 mean unspecified with no size limit, so the measured height is
        // the panel's preferred height, which becomes the start offset of the show animation.
        view.measure(0, 0);
        height = view.getMeasuredHeight();
        return view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.center_wheel) {
            // When the reported position is beyond the wheel's current item, the wheel is set back
            // to that current item; either way centerPosition ends up as the current item.
            if (position > mWheelCenter.getCurrentItemPosition()) {
                mWheelCenter.setSelectedItemPosition(mWheelCenter.getCurrentItemPosition());
            }
            centerPosition = mWheelCenter.getCurrentItemPosition();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:
                // The list entries must be Strings for this cast, and an empty list makes get
                // throw IndexOutOfBoundsException.
                mItemClickListener.onItemClick(v, (String) mRangeList.get(centerPosition));
                dismiss();
                break;
            default:
                break;
        }
    }
}
