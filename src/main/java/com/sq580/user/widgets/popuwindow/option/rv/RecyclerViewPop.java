/*
 * Shows a bottom dialog holding a title-and-list layout whose list is filled from an RvOption.
 * Callers store listeners, the option, an optional layout manager, the item layout and an optional
 * decorator with initData. bindView then reads those fields when the dialog's view is bound, so
 * initData has to run first. After binding, getAdapter exposes the list adapter so callers can
 * read or change the shown items.
 */
package com.sq580.user.widgets.popuwindow.option.rv;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.PopSelectFamilyMemberBinding;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.DividerUtil;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class RecyclerViewPop<T> extends BaseBottomDialog {

    /**
     * Set on the binding as the layout's click handler, shared by whatever views the layout wires
     * to it.
     */
    public View.OnClickListener mClickListener = null;
    public OnItemClickListener mOnItemClickListener = null;
    public RvOption mRvOption;
    public RecyclerView.LayoutManager mLayoutManager;
    public int mLayoutRes;
    public PopSelectFamilyMemberBinding mBinding;
    public BaseDataDBAdapter mAdapter;
    public BaseDataDBAdapter.Decorator mDecorator;


    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mClickListener);
        mBinding.setOption(mRvOption);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.recyclerView.getLayoutParams();
        // Fixes the list at 60% of screen height, truncated to an int: a 2000 px screen gives 1200
        // px. The cast assumes the list sits inside a LinearLayout.
        layoutParams.height = (int) (AppUtil.getScreenHeight(AppContext.getInstance()) * 0.6);
        mBinding.recyclerView.setLayoutParams(layoutParams);
        mAdapter = new BaseDBAdapter(mOnItemClickListener, mLayoutRes);
        // Only the default vertical linear manager gets the default divider; a caller-supplied
        // manager gets none.
        if (mLayoutManager == null) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.addItemDecoration(DividerUtil.getDefaultDivider(getContext()));
        } else {
            mBinding.recyclerView.setLayoutManager(mLayoutManager);
        }
        if (mDecorator != null) {
            mAdapter.setDecorator(mDecorator);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
        // Loads the option's list into the adapter, so mRvOption must be non-null by the time the
        // view is bound.
        mAdapter.update(mRvOption.getData());

    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_select_family_member;
    }


    public void initData(View.OnClickListener clickListener, OnItemClickListener onItemClickListener, RvOption rvOption, RecyclerView.LayoutManager layoutManager, int layout, BaseDataDBAdapter.Decorator decorator) {
        mClickListener = clickListener;
        mOnItemClickListener = onItemClickListener;
        mRvOption = rvOption;
        mLayoutManager = layoutManager;
        mLayoutRes = layout;
        mDecorator = decorator;
    }

    /**
     * Null until bindView has run.
     */
    public BaseDataDBAdapter<T> getAdapter() {
        return mAdapter;
    }
}
