/*
 * Shows an invite popup that has no show animation and no outside-tap dismiss view; tapping the
 * cancel icon closes it, while tapping the invite area is forwarded to the click listener given to
 * the constructor.
 */
package com.sq580.user.widgets.popuwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.sq580.user.R;

import razerdp.basepopup.BasePopupWindow;

public class WetChatInvitePop extends BasePopupWindow implements View.OnClickListener {
    public View popupView;
    public View.OnClickListener mOnClickListener;

    public WetChatInvitePop(Activity context, View.OnClickListener clickListener) {
        super(context);
        mOnClickListener = clickListener;
        // As in SupplyMsgPop, the guard in bindEvent means views are only wired if the base
        // constructor has already inflated popupView.
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        if (popupView == null) {
            return;
        }
        popupView.findViewById(R.id.invite_iv);
        popupView.findViewById(R.id.invite_ll).setOnClickListener(this);
        popupView.findViewById(R.id.cancel_iv).setOnClickListener(this);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_wechat_invite_pop, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        return null;
    }


    @Override
    public Animation getShowAnimation() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_iv) {
            dismiss();
        } else if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }
}
