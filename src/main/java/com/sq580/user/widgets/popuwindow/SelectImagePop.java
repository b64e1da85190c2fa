/*
 * Bottom dialog whose data-bound layout sends its clicks to a listener given through initData.
 * Because bindView hands that listener to the binding once, call initData before the view is
 * bound.
 */
package com.sq580.user.widgets.popuwindow;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.user.R;
import com.sq580.user.databinding.DiaSelectImageBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class SelectImagePop extends BaseBottomDialog {
    public DiaSelectImageBinding mBinding;

    public View.OnClickListener mClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dia_select_image;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mClickListener);
    }

    public void initData(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

}
