/*
 * Shows a slide-in popup where the user draws a signature on a PainterView and hands the result to
 * a SignCommit callback. The constructor looks up the child views in the popup view built by the
 * base class and wires their clicks. A draw listener updates the hint and the commit button
 * colour. The commit click turns the drawing into a Bitmap for the callback. getAnimaView sets
 * mHeight, which getShowAnimation then reads, so the height has to be computed before the show
 * animation is built.
 */
package com.sq580.user.widgets.popuwindow.handsign;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.painterview.PainterView;
import com.sq580.user.AppContext;
import com.sq580.user.R;

import razerdp.basepopup.BasePopupWindow;

public class HandWriteSignPop extends BasePopupWindow implements View.OnClickListener {

    public TextView mClearTv;
    public TextView mTipTv;
    public PainterView mPainterView;
    public TextView mCommitTv;
    public SignCommit mSignCommit;
    public TextView mOrientationTv;

    /**
     * Relies on the base constructor having already inflated mPopupView through getPopupView. The
     * orientation button gets the caller's listener only when ValidateUtil accepts it; otherwise
     * it has no click handler.
     */
    public HandWriteSignPop(Activity context, View.OnClickListener onClickListener) {
        super(context);
        mClearTv = mPopupView.findViewById(R.id.clear_tv);
        mTipTv = mPopupView.findViewById(R.id.write_tip_tv);
        mPainterView = mPopupView.findViewById(R.id.painter_view);
        mCommitTv = mPopupView.findViewById(R.id.commit_tv);
        mOrientationTv = mPopupView.findViewById(R.id.orientation_tv);
        mClearTv.setOnClickListener(this);
        mCommitTv.setOnClickListener(this);
        if (ValidateUtil.isValidate(onClickListener)) {
            mOrientationTv.setOnClickListener(onClickListener);
        }
        // Every draw callback hides the hint, whether hasDraw is true or false. The commit text
        // uses the normal colour only while something is drawn and the disabled colour otherwise.
        mPainterView.setOnDrawListener(hasDraw -> {
            mTipTv.setVisibility(View.GONE);
            if (hasDraw) {
                mCommitTv.setTextColor(ContextCompat.getColor(mContext,R.color.default_user_tv_bottom_nor));
            } else {
                mCommitTv.setTextColor(ContextCompat.getColor(mContext,R.color.default_user_tv_bottom_disable));
            }
        });
    }

    public void setSignCommit(SignCommit signCommit) {
        mSignCommit = signCommit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_tv:
                clear();
                break;
            case R.id.commit_tv:
                // Committing an empty pad keeps the popup open and shows a toast instead.
                if (mPainterView.isHasDraw()) {
                    if (null != mSignCommit) {
                        mSignCommit.getSignBitmap(mPainterView.createBitmap());
                    }
                    // The popup closes after a drawn commit even when no SignCommit was set, so
                    // the drawing is then dropped.
                    dismiss();
                } else {
                    Toast.makeText(mContext, "请手写签名", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Empties the pad and shows the hint again, which the draw listener had hidden.
     */
    public void clear() {
        mPainterView.clear();
        mTipTv.setVisibility(View.VISIBLE);

    }

    public interface SignCommit {
        void getSignBitmap(Bitmap bitmap);
    }

    /**
     * Start offset for the show animation, set as a side effect of getAnimaView.
     */
    public int mHeight;

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(mHeight, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        return mPopupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        return LayoutInflater.from(mContext).inflate(R.layout.pop_hand_write_sign, null);
    }

    @Override
    public View getAnimaView() {
        View itemSelect = mPopupView.findViewById(R.id.item_select);
        WindowManager wm = (WindowManager) AppContext.getInstance().getSystemService(Context.WINDOW_SERVICE);
        // This is 60% of the default display height, cast down to an int; for example, a 1920 px
        // tall display gives 1152.
        mHeight = (int) (wm.getDefaultDisplay().getHeight() * 0.6);
        return itemSelect;
    }
}
