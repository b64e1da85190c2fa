/*
 * Bottom dialog with a single action. Its texts and positive colour come from a PopOption bound
 * into the layout. initData stores the option and the click listener, and bindView hands both to
 * the data binding, so initData must be called first.
 */
package com.sq580.user.widgets.popuwindow.option;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.user.R;
import com.sq580.user.databinding.PopOneOptionBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * one button pop
 */

public class OneOptionPop extends BaseBottomDialog {
    public PopOneOptionBinding mBinding;
    public PopOption mPopOption;
    public View.OnClickListener mOnClickListener;

    /**
     * Both values are read only in bindView.
     */
    public void initData(PopOption popOption, View.OnClickListener onClickListener) {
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
        return R.layout.pop_one_option;
    }

    /**
     * Returning true lets a touch outside the sheet dismiss the dialog.
     */
    @Override
    public boolean getCancelOutside() {
        return true;
    }
}
