/*
 * A slide-in menu from pop_pic_select with pop_camera, pop_photo and pop_cancel buttons. All three
 * go through onClick with position 0, so the listener tells them apart by view id. getAnimaView
 * measures item_select and stores its height, which getShowAnimation reads as the starting offset.
 */
package com.sq580.user.widgets.popuwindow.wallet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

import razerdp.basepopup.BasePopupWindow;

public class PictureSelectPop extends BasePopupWindow implements View.OnClickListener {

    public View popupView;

    public int height;

    public ItemClickListener mItemClickListener;


    public PictureSelectPop(Activity context, ItemClickListener itemClickListener) {
        super(context);
        this.mItemClickListener = itemClickListener;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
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
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_pic_select, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View animationView = popupView.findViewById(R.id.item_select);
        animationView.measure(0, 0);
        // Measured before layout with UNSPECIFIED specs, so height is the natural height of the
        // item_select block, with no margin added.
        height = animationView.getMeasuredHeight();
        return animationView;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }

    /**
     * Returns without binding if popupView is null; in that case none of the three buttons
     * responds to taps.
     */
    private void bindEvent() {
        if (popupView == null) {
            return;
        }
        popupView.findViewById(R.id.pop_camera).setOnClickListener(this);
        popupView.findViewById(R.id.pop_photo).setOnClickListener(this);
        popupView.findViewById(R.id.pop_cancel).setOnClickListener(this);
    }

}
