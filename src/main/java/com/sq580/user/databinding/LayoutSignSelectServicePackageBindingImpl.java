/*
 * Holds the views of the service-package layout and accepts a click listener under variable id 17.
 * It binds nothing to the views. setClick only stores the listener in mClick, without setting a
 * dirty bit or requesting a rebind, and executeBindings only clears the flags.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class LayoutSignSelectServicePackageBindingImpl extends LayoutSignSelectServicePackageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // optimum_rv is found by id into slot 1.
        sViewsWithIds.put(R.id.optimum_rv, 1);
    }

    public LayoutSignSelectServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root StatusView and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutSignSelectServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes optimumRv and slot 0, the root, becomes statusView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[0]
            );
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, leaving a single pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id other than 17.
        if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit, so storing a listener leaves hasPendingBindings unchanged.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing in this layout is bound, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
