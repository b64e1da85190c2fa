/*
 * Dialog that shows a doctor's details through data binding and keeps the typed message in
 * mLeaveWordStr as the text changes. Any click routed to onClick closes the dialog. Only the send
 * button also forwards the click to the caller's listener, which can read the public
 * mLeaveWordStr.
 */
package com.sq580.user.widgets.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.user.R;
import com.sq580.user.databinding.ViewShareIllnessDialogBinding;
import com.sq580.user.entity.sq580.shareillness.Doctor;

public class ShareIllnessDialog extends Dialog implements View.OnClickListener {

    public View mView;

    public ViewShareIllnessDialogBinding mBinding;

    public String mLeaveWordStr;
    public View.OnClickListener mOnClickListener;

    public ShareIllnessDialog(Context context, Doctor doctor, View.OnClickListener onClickListener) {
        super(context, R.style.alert_dialog);
        mOnClickListener = onClickListener;
        mView = LayoutInflater.from(getContext()).inflate(R.layout.view_share_illness_dialog, null);
        mBinding = DataBindingUtil.bind(mView);
        mBinding.setDialog(this);
        mBinding.setItem(doctor);
        setContentView(mView);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_tv:
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                break;
            default:
                break;
        }
        // Runs for every click, including send after its callback has returned.
        dismiss();
    }

    public void leaveWordChange(Editable editable) {
        // Caches the latest text so the send callback can read it without querying the edit field.
        this.mLeaveWordStr = editable.toString();
    }
}
