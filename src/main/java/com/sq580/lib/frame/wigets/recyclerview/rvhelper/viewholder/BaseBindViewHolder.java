/*
 * Carries the binding the adapter created. For a holder built from a plain view, it finds the
 * binding attached to that view the first time getBinding is called.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * A holder whose item view may carry a data binding (getBinding returns it, or null).
 */
public class BaseBindViewHolder extends BaseViewHolder {
    public ViewDataBinding mBinding;

    public BaseBindViewHolder(View itemView) {
        this(itemView, null);
    }

    public BaseBindViewHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public BaseBindViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        if (mBinding == null) {
            // Looked up only while nothing is stored, so a null result is tried again on the next
            // call.
            mBinding = DataBindingUtil.getBinding(itemView);
        }
        // Unchecked: asking for the wrong binding class throws ClassCastException where the caller
        // assigns the result.
        return (B) mBinding;
    }
}
