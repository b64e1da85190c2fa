/*
 * Bottom popup with three buttons, each forwarded to one ItemClickListener. getPopupView inflates
 * the layout into popupView, the constructor then wires the clicks, and getAnimaView records the
 * panel height that getShowAnimation uses as the slide distance.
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

public class AppointmentPop extends BasePopupWindow implements View.OnClickListener {

    public View popupView;
    public ItemClickListener mItemClickListener;
    public int height;

    public AppointmentPop(Activity activity, ItemClickListener itemClickListener) {
        super(activity);
        mItemClickListener = itemClickListener;
        // Runs after super(activity) because it needs popupView, which only getPopupView assigns.
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final void bindEvent() {
        popupView.findViewById(R.id.pop_epi).setOnClickListener(this);
        popupView.findViewById(R.id.pop_doc).setOnClickListener(this);
        popupView.findViewById(R.id.pop_cancel).setOnClickListener(this);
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
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_appointment, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View anim = popupView.findViewById(R.id.item_select);
        // Zero specs mean UNSPECIFIED, giving the natural height; a 600 px panel slides from 600
        // to 0 over 500 ms.
        anim.measure(0, 0);
        height = anim.getMeasuredHeight();
        return anim;
    }

    @Override
    public void onClick(View v) {
        // All buttons send position 0, so the listener must tell them apart by view id.
        if (popupView != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }
}
