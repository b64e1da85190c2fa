/*
 * Fills ActLandscapeInputBinding for a layout with no bound variables or observed fields. The
 * constructor maps the inflated tree into a seven-slot array, hands the slots to the parent
 * fields, and schedules one rebind. A binding pass only clears the dirty flag, and variable or
 * field notifications change nothing.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActLandscapeInputBindingImpl extends ActLandscapeInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 holds the root layout, which
        // mapBindings fills without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orientation_tv, 1);
        sViewsWithIds.put(R.id.split_line, 2);
        sViewsWithIds.put(R.id.clear_tv, 3);
        sViewsWithIds.put(R.id.painter_view, 4);
        sViewsWithIds.put(R.id.write_tip_tv, 5);
        sViewsWithIds.put(R.id.commit_tv, 6);
    }

    public ActLandscapeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActLandscapeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots; slot order follows sViewsWithIds, so bindings[3] is the view
        // with R.id.clear_tv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.sq580.lib.frame.wigets.painterview.PainterView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.itemSelect.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones starting value is replaced by
        // the single flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
