/*
 * Binds the archive-detail screen layout to a binding object. The constructor collects the root
 * view plus the action bar and recycler view by id, hands the last two to the parent binding, and
 * then forces a full invalidation. One variable, the title, can be set either by id through
 * setVariable or directly through setTitle. setTitle stores the value without raising a dirty
 * flag, and executeBindings clears the flags without writing to any view.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public class ActArchiveDetailBindingImpl extends ActArchiveDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 1);
        sViewsWithIds.put(R.id.optimum_rv, 2);
    }

    public final LinearLayout mboundView0;

    public ActArchiveDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: slot 0 is the root
        // layout, and slots 1 and 2 are the views whose ids the static table maps to those
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActArchiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field change can reach
        // onFieldChange here.
        super(bindingComponent, root, 0
                , (CustomHead) bindings[1]
                , (OptimumRecyclerView) bindings[2]
        );

        mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found this view by its binding tag, so clearing the tag afterwards leaves
        // the view's tag free for other uses.
        mboundView0.setTag(null);

        // Attaching the binding to the root view lets the binding be looked up again later from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with a single bit, so hasPendingBindings
            // reports true until executeBindings resets the flags to zero.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 112 is the only variable id this layout accepts; any other id returns false so the
        // caller can see the value was not taken.
        boolean variableSet = true;
        // 112: title
        if (112 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the same lock that invalidateAll uses makes
            // hasPendingBindings return false once this has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
