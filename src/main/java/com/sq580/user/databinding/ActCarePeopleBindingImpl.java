/*
 * Binds the act_care_people layout by casting its three mapped views into the base class fields
 * and marking itself dirty once. With no variables or observable fields, a rebind has nothing to
 * set and only clears the one dirty flag.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public class ActCarePeopleBindingImpl extends ActCarePeopleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header is placed in slot 1 and the recycler view in slot 2. Slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.common_actionbar, 1);
        sViewsWithIds.put(R.id.optimum_rv, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1, the only
     * flag.
     */
    public long mDirtyFlags = -1;

    public ActCarePeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots, one per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActCarePeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomHead) bindings[1]
            , (OptimumRecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags completes the rebind and makes
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //         flag 0 (0x1L): null
}
