/*
 * Binds the add-health-archive submit control to one callback created in the constructor. The
 * callback routes taps into _internalCallbackOnClick, which reads mAct at tap time, so changing
 * the activity later needs no new listener. Only the full-invalidation flag attaches the callback,
 * and setAct just marks its own bit.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Implements the callback listener interface so the callback object can call back into this
 * binding with its source id.
 */
public class ActAddHealthArchiveBindingImpl extends ActAddHealthArchiveBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.name_et, 3);
        sViewsWithIds.put(R.id.mobile_et, 4);
        sViewsWithIds.put(R.id.id_card_et, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;

    public ActAddHealthArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActAddHealthArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitUtv.setTag(null);
        setRootTag(root);
        // The first executeBindings attaches this object, which is why it is built here in the
        // constructor.
        mCallback41 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only invalidation re-attaches the
                // submit listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.health.archive.AddHealthArchiveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.health.archive.AddHealthArchiveActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x1 matches no mask in executeBindings, so a new activity re-attaches nothing and is
            // picked up on the next tap.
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitUtv.setOnClickListener(mCallback41);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.sq580.user.ui.activity.health.archive.AddHealthArchiveActivity act = mAct;

        // act != null
        boolean actJavaLangObjectNull = false;

        // Taps before setAct, or after setAct(null), are ignored.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {
            // Passes submitUtv rather than the callback's view argument to the activity.
            act.confirmClick(submitUtv);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
