/*
 * Declares the base binding type for the item_follow_up_visit_detail layout. It holds the bound
 * ArchiveItemDetailMsg and offers two inflate entry points, while the concrete subclass supplies
 * the view fields and the binding logic.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveItemDetailMsg;

public abstract class ItemFollowUpVisitDetailBinding extends ViewDataBinding {
    /**
     * Last item handed to the binding. It may be null, and the subclass reads it when bindings
     * run.
     */
    public ArchiveItemDetailMsg mItem;

    public ItemFollowUpVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFollowUpVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers without a custom component
        // can use this short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowUpVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Has the library inflate item_follow_up_visit_detail, attaching it to root only when
        // attachToRoot is true, and returns it typed as this binding.
        return ViewDataBinding.<ItemFollowUpVisitDetailBinding>inflateInternal(inflater, R.layout.item_follow_up_visit_detail, root, attachToRoot, component);
    }
}
