/*
 * Connects an UploadIdCardActivity to its layout: two labels, two image views and a confirm button
 * are looked up and stored in its fields. The front image, the rear image and the confirm button
 * all send clicks through debouncing listeners to the same onClick, so the activity tells them
 * apart by the view it receives. unbind clears the five fields and detaches the three listeners,
 * and it throws if called twice.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;
import com.sq580.user.widgets.ForegroundImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public class UploadIdCardActivity_ViewBinding implements Unbinder {
    public UploadIdCardActivity target;
    public View frontIvView;
    public View rearIvView;
    public View confirmBtnView;

    public UploadIdCardActivity_ViewBinding(UploadIdCardActivity target, View source) {
        this.target = target;
        // Both are cast to TextView, so the layout must supply a TextView or subclass under each
        // id, or the constructor throws.
        target.mIdFrontLl = (TextView) Utils.findRequiredViewAsType(source, R.id.id_front_ll, "field 'mIdFrontLl'", TextView.class);
        target.mIdRearLl = (TextView) Utils.findRequiredViewAsType(source, R.id.id_rear_ll, "field 'mIdRearLl'", TextView.class);
        // The view is read once as a plain View for the listener and then cast to
        // ForegroundImageView for the field; both refer to the same object.
        View frontIvView = Utils.findRequiredView(source, R.id.front_iv, "field 'mFrontIv' and method 'onClick'");
        target.mFrontIv = (ForegroundImageView) Utils.castView(frontIvView, R.id.front_iv, "field 'mFrontIv'", ForegroundImageView.class);
        this.frontIvView = frontIvView;
        frontIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View rearIvView = Utils.findRequiredView(source, R.id.rear_iv, "field 'mRearIv' and method 'onClick'");
        target.mRearIv = (ForegroundImageView) Utils.castView(rearIvView, R.id.rear_iv, "field 'mRearIv'", ForegroundImageView.class);
        this.rearIvView = rearIvView;
        rearIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View confirmBtnView = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
        target.mConfirmBtn = (FancyButton) Utils.castView(confirmBtnView, R.id.confirm_btn, "field 'mConfirmBtn'", FancyButton.class);
        this.confirmBtnView = confirmBtnView;
        confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing this.target before the field writes is what makes a second call fail at the
        // null check.
        UploadIdCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIdFrontLl = null;
        target.mIdRearLl = null;
        target.mFrontIv = null;
        target.mRearIv = null;
        target.mConfirmBtn = null;
        // The listeners capture the constructor's target, so detaching them stops clicks from
        // reaching the activity after unbind.
        this.frontIvView.setOnClickListener(null);
        this.frontIvView = null;
        this.rearIvView.setOnClickListener(null);
        this.rearIvView = null;
        this.confirmBtnView.setOnClickListener(null);
        this.confirmBtnView = null;
    }
}
