/*
 * Implements ActBpMeasureBinding with one binding: clicks on startTv are forwarded to the
 * activity's onClick. setAct stores the activity and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. On either bit, executeBindings reuses or creates a single OnClickListenerImpl, points it at
 * the current activity and attaches it to startTv. A null activity leaves startTv with no
 * listener.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActBpMeasureBindingImpl extends ActBpMeasureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions and take slots 2 to 4; slot 1 is startTv and
        // slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.custom_head, 2);
        sViewsWithIds.put(R.id.result_val_tv, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActBpMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array mapBindings returns, one entry for each slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActBpMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the act variable; any other id returns false.
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers a new activity (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (act != null) {
                    // read Act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.startTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity value;
        /**
         * Returning null rather than this lets executeBindings pass the result straight to
         * setOnClickListener when no activity is bound.
         */
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings hands this instance to startTv only when setValue returned it, which
            // happens only for a non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
