/*
 * A slide-in prompt from pop_bind_bank_card with bind-card and cancel buttons. Both buttons call
 * onClick, which passes position 0, so the listener tells them apart by view id. getAnimaView sets
 * height, and getShowAnimation uses it as the slide's starting offset.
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

public class BindBankCardPop extends BasePopupWindow implements View.OnClickListener {

    public View popupView;

    public int height;

    public ItemClickListener mItemClickListener;

    public BindBankCardPop(Activity context, ItemClickListener itemClickListener) {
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
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_bind_bank_card, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View animationView = popupView.findViewById(R.id.popup_anima);
        // Measured with unconstrained specs before layout. Unlike the bank picker, no margin is
        // added, so the offset is just popup_anima's own height.
        animationView.measure(0, 0);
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
     * Returns early when popupView is still null, which leaves both buttons without a click
     * handler.
     */
    private void bindEvent() {
        if (popupView == null) {
            return;
        }
        popupView.findViewById(R.id.bing_bank_card_tv).setOnClickListener(this);
        popupView.findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

}
