/*
 * Bottom dialog whose data-bound layout hands its clicks to a listener supplied through initData.
 * bindView passes that listener to the binding once, so initData must be called before the
 * dialog's view is bound.
 */
package com.sq580.user.widgets.popuwindow;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.user.R;
import com.sq580.user.databinding.DiaDelCarePersonBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class DelCarePersonDialog extends BaseBottomDialog {

    public DiaDelCarePersonBinding mBinding;

    public View.OnClickListener mOnClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dia_del_care_person;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mOnClickListener);
    }

    public void initData(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
