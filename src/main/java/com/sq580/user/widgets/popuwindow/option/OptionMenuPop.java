/*
 * Bottom dialog holding a vertical menu list, built on a generic data-binding adapter with a row
 * layout the caller chooses. bindView reads the public fields mLayoutRes, mOnItemClickListener,
 * mDecorator and mOnClickListener, so they must be set before the view is bound. The adapter is
 * created in bindView and exposed through mAdapter so the caller can fill it with data.
 */
package com.sq580.user.widgets.popuwindow.option;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.PopMenuOptionBinding;
import com.sq580.user.utils.DividerUtil;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class OptionMenuPop<T> extends BaseBottomDialog implements View.OnClickListener {
    public PopMenuOptionBinding mBinding;
    public BaseDataDBAdapter mAdapter;
    public BaseDataDBAdapter.Decorator mDecorator;
    public int mLayoutRes;
    public View.OnClickListener mOnClickListener;
    public OnItemClickListener mOnItemClickListener;

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        // Clears the layout's item variable; only the click handler and the list carry content.
        mBinding.setItem(null);
        mBinding.setClick(mOnClickListener);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(DividerUtil.getDefaultDivider(getContext()));

        // A new adapter is built on every bind, so rows given to an earlier mAdapter instance are
        // not carried over.
        mAdapter = new BaseDBAdapter<>(mOnItemClickListener, mLayoutRes);
        mBinding.recyclerView.setAdapter(mAdapter);

        // The decorator is optional; setDecorator is only called when one was provided.
        if (mDecorator != null) {
            mAdapter.setDecorator(mDecorator);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_menu_option;
    }

    @Override
    public boolean getCancelOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Any click routed to this method only closes the dialog; it does not notify the item
        // listener.
        dismiss();
    }
}
