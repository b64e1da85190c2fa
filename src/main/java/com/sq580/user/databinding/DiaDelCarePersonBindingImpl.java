/*
 * Binds one click listener onto the cancel and delete text views of the dialog. setClick stores
 * the listener, sets the click bit and requests a rebind. executeBindings copies and clears the
 * bits under a lock, then installs one shared wrapper around the listener on both views. The
 * constructor marks everything dirty, so the first pass runs even before any listener is set.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DiaDelCarePersonBindingImpl extends DiaDelCarePersonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings finds all three views through their binding
        // tags alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    public DiaDelCarePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DiaDelCarePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Slot 2 becomes cancelTv and slot 1 becomes
        // delCarePresonTv.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        cancelTv.setTag(null);
        delCarePresonTv.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; it replaces the initial -1 and is covered by the 0x3
                // mask.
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        OnClickListenerImpl clickListener = null;

        // 0x3 matches either the click bit or rebind-all. The wrapper is built once and retargeted
        // on later passes.
        if ((dirtyFlags & 0x3L) != 0 && Click != null) {
            if(mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
        }
        // When Click is null, clickListener stays null and both views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelTv.setOnClickListener(clickListener);
            this.delCarePresonTv.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the wrapped listener with the clicked view, so one listener handles both
            // buttons.
            this.value.onClick(arg0); 
        }
    }
    /* dirty flags
        0x1L: click
        0x2L: rebind all
    */
}
