/*
 * Bottom popup of share targets plus a cancel button, all forwarded to one ItemClickListener with
 * position 0. The isShareFamily flag from the constructor decides which targets show: true shows
 * the sign doctor, sign team and other doctor entries, while false leaves only the other doctor
 * entry. The height measured in getAnimaView sets the slide-in distance.
 */
package com.sq580.user.widgets.popuwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

import razerdp.basepopup.BasePopupWindow;

public class RewordSharePop extends BasePopupWindow implements View.OnClickListener {
    public View popupView;
    public ItemClickListener mItemClickListener;
    public LinearLayout shareDoctor;
    public LinearLayout shareTeam;
    public LinearLayout shareOther;
    public TextView cancel;
    public int height;

    public RewordSharePop(Activity activity, ItemClickListener itemClickListener, boolean isShareFamily) {
        super(activity);
        mItemClickListener = itemClickListener;
        // bindEvent needs popupView, which only getPopupView assigns, so it must follow
        // super(activity).
        bindEvent(isShareFamily);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final void bindEvent(boolean isShareFamily) {
        shareDoctor = popupView.findViewById(R.id.share_to_sign_doctor);
        shareTeam = popupView.findViewById(R.id.share_to_sign_team);
        shareOther = popupView.findViewById(R.id.share_to_other_doctor);
        cancel = popupView.findViewById(R.id.cancel_share);
        // The other doctor entry is visible in both branches; only the other two depend on the
        // flag.
        if (isShareFamily) {
            shareDoctor.setVisibility(View.VISIBLE);
            shareTeam.setVisibility(View.VISIBLE);
            shareOther.setVisibility(View.VISIBLE);
        } else {
            shareDoctor.setVisibility(View.GONE);
            shareTeam.setVisibility(View.GONE);
            shareOther.setVisibility(View.VISIBLE);
        }
        // Listeners go on all four views regardless of visibility; a GONE view cannot be tapped.
        shareDoctor.setOnClickListener(this);
        shareTeam.setOnClickListener(this);
        shareOther.setOnClickListener(this);
        // Cancel is forwarded like the targets; nothing in this class dismisses on it.
        cancel.setOnClickListener(this);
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
        popupView = LayoutInflater.from(mContext).inflate(R.layout.include_popuwindow_reword_share, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View anim = popupView.findViewById(R.id.item_select);
        // Natural height via unspecified measure; e.g. 700 px slides from 700 to 0 over 500 ms.
        anim.measure(0, 0);
        height = anim.getMeasuredHeight();
        return anim;
    }

    @Override
    public void onClick(View v) {
        if (popupView != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }
}
