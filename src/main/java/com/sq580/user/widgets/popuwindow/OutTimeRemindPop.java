/*
 * Bottom popup offering a no-reminder option and three reminder levels, each click forwarded to
 * one ItemClickListener with position 0, so the listener tells them apart by view id. getPopupView
 * fills popupView, which the constructor then wires; getAnimaView measures the panel with id
 * popup_anima and keeps its height for the slide-in animation.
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

public class OutTimeRemindPop extends BasePopupWindow implements View.OnClickListener {
    public View popupView;
    public ItemClickListener mItemClickListener;
    public int height;

    public OutTimeRemindPop(Activity activity, ItemClickListener itemClickListener) {
        super(activity);
        mItemClickListener = itemClickListener;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        // Wiring is skipped entirely when popupView is still null.
        if (popupView != null) {
            popupView.findViewById(R.id.no_remind_tv).setOnClickListener(this);
            popupView.findViewById(R.id.remind_level1_tv).setOnClickListener(this);
            popupView.findViewById(R.id.remind_level2_tv).setOnClickListener(this);
            popupView.findViewById(R.id.remind_level3_tv).setOnClickListener(this);
        }
    }

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(height, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_out_time_remind, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View anim = popupView.findViewById(R.id.popup_anima);
        // Unspecified measure yields the natural height; e.g. 500 px means a slide from 500 to 0
        // over 500 ms.
        anim.measure(0, 0);
        height = anim.getMeasuredHeight();
        return anim;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener was given; the popup stays open either way.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }
}
