/*
 * Bottom popup offering three range choices, each click forwarded to an ItemClickListener with
 * position 0, so the listener distinguishes them by view id. getPopupView inflates popupView, the
 * constructor wires the choices and sets keyboard resize, and getAnimaView stores the panel height
 * used as the slide distance.
 */
package com.sq580.user.widgets.popuwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

import razerdp.basepopup.BasePopupWindow;

public class LocationRangePop extends BasePopupWindow implements View.OnClickListener{
    public View popupView;
    public ItemClickListener mItemClickListener;
    public int height;

    public LocationRangePop(Activity activity, ItemClickListener itemClickListener){
        super(activity);
        mItemClickListener = itemClickListener;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        // The three choices get listeners only if getPopupView has already filled popupView.
        if (popupView != null) {
            popupView.findViewById(R.id.three_hundred_tv).setOnClickListener(this);
            popupView.findViewById(R.id.five_hundred_tv).setOnClickListener(this);
            popupView.findViewById(R.id.one_thousand_tv).setOnClickListener(this);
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
        popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_location_range_pop, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View anim = popupView.findViewById(R.id.item_select);
        // Unspecified measure gives the natural height; a 450 px panel slides from 450 to 0 over
        // 300 ms.
        anim.measure(0, 0);
        height = anim.getMeasuredHeight();
        return anim;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes clicks do nothing, and the popup does not dismiss itself either
        // way.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }
}
