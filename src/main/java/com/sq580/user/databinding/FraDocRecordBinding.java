/*
 * Declares the record list view of the doc-record fragment layout and inflates that layout into a
 * binding. The concrete subclass supplies the list through the constructor.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

/**
 * Holds the record list of fra_doc_record. It declares no variables.
 */
public abstract class FraDocRecordBinding extends ViewDataBinding {
    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * The list is final and set once here, so the view a caller reads never changes for the life
     * of the binding.
     */
    public FraDocRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static FraDocRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDocRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument takes the place of a cast; the binding built for this layout id must
        // still be a FraDocRecordBinding.
        return ViewDataBinding.<FraDocRecordBinding>inflateInternal(inflater, R.layout.fra_doc_record, root, attachToRoot, component);
    }
}
