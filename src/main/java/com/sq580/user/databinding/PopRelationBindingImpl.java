/*
 * Keeps the confirm text's click listener in step with the click variable through a bit set of
 * dirty flags. setClick and invalidateAll set bits and call requestRebind. executeBindings later
 * takes and clears the bits under this object's lock, and sets the listener only when a bit it
 * depends on is set. The constructor finds the views through mapBindings and ends with
 * invalidateAll, so the first pass always sets the listener, even a null one.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Binding of pop_relation: the wheel found by id, the confirm text by its tag; the click variable
 * goes to the confirm text.
 */
public class PopRelationBindingImpl extends PopRelationBinding {

    /**
     * With no included layouts, mapBindings gets null for includes.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The wheel has no binding expression, so it is found by its id and placed at slot 2 of
        // the bindings array.
        sViewsWithIds.put(R.id.whell_picker, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PopRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the confirm text, 2 the wheel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PopRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
            );
        // Clears the tag that was used to find this view while mapping.
        this.determineTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value. Bit 0x2 only
                // serves to make the 0x3 mask in executeBindings match, so the listener is set
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is click.
        if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 17 returns false without storing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x3 covers click (0x1) and full invalidate (0x2). For example, after setClick alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener is set; with no bits the
        // view is left as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.determineTv.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
