/*
 * Bottom dialog offering two choices plus cancel, with texts from a PopTwoOption bound into the
 * layout. initData must run before bindView, which passes the stored option and click listener to
 * the data binding. Touches outside the sheet close the dialog.
 */
package com.sq580.user.widgets.popuwindow.option;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.user.R;
import com.sq580.user.databinding.PopTwoOptionBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class TwoOptionPop extends BaseBottomDialog {
    public PopTwoOptionBinding mBinding;
    public PopTwoOption mPopOption;
    public View.OnClickListener mOnClickListener;

    /**
     * Only stores the references; a null option or listener is passed to the binding unchanged.
     */
    public void initData(PopTwoOption popOption, View.OnClickListener onClickListener) {
        mPopOption = popOption;
        mOnClickListener = onClickListener;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setItem(mPopOption);
        mBinding.setClick(mOnClickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_two_option;
    }

    /**
     * Returning true lets a touch outside the sheet dismiss the dialog.
     */
    @Override
    public boolean getCancelOutside() {
        return true;
    }
}
