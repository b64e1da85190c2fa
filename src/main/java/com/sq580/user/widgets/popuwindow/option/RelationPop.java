/*
 * Bottom dialog with a wheel picker listing family relation labels, which reports the chosen label
 * when a click arrives. bindView fills the picker with the labels for relation codes 1 to 7 and
 * updates mSelect as the wheel moves. onClick passes that label to the listener stored by initData
 * and then closes the dialog.
 */
package com.sq580.user.widgets.popuwindow.option;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.PopRelationBinding;
import com.sq580.user.utils.FamilyMemberUtil;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class RelationPop extends BaseBottomDialog implements View.OnClickListener {
    public PopRelationBinding mBinding;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Raw list that holds only the label strings produced in bindView.
     */
    public List mDataList;
    public String mSelect;

    public void initData(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(this);

        mDataList = new ArrayList<>();
        // Codes 1 through 7 inclusive give seven entries, in code order.
        for (int i = 1; i <= 7; i++) {
            mDataList.add(FamilyMemberUtil.getRelationStr(i, false));
        }

        mBinding.whellPicker.setData(mDataList);
        mBinding.whellPicker.setIndicator(true);
        mBinding.whellPicker.setIndicatorSize(2);
        // mSelect starts with a fixed label, so a click before any wheel movement reports that
        // label, not whichever entry the wheel first shows.
        mSelect = "子女";
        // Each wheel selection replaces mSelect with the picked entry, cast to String.
        mBinding.whellPicker.setOnItemSelectedListener((picker, data, position) -> mSelect = (String) data);
        mBinding.whellPicker.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.curtain_color));
    }


    @Override
    public int getLayoutRes() {
        return R.layout.pop_relation;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position is always -1 because the label comes from the wheel, not from a list
            // row. The dialog closes whether or not a listener was set.
            mOnItemClickListener.onItemClick(v, -1, mSelect);
        }
        dismiss();
    }

}
