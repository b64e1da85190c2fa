/*
 * Binds the device-number input layout to its activity. Click handling on bindUtv works the same
 * way as in the add-device binding: setAct marks bit 0x1, and executeBindings sets a shared
 * OnClickListenerImpl when the activity or a full refresh is dirty. Text changes on deviceIdEt go
 * through mCallback20, which is attached only on a full refresh (bit 0x2). At each event,
 * _internalCallbackOnTextChanged reads the current activity and passes the new text on. The
 * setters and executeBindings share mDirtyFlags under a lock on this.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Implementing the Listener lets mCallback20 call back into _internalCallbackOnTextChanged.
 */
public class ActThinkRaceWatchInputDeviceNumBindingImpl extends ActThinkRaceWatchInputDeviceNumBinding implements com.sq580.user.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the action bar needs an id lookup, at slot 3; slots 0 to 2 are the views the
        // constructor untags.
        sViewsWithIds.put(R.id.common_actionbar, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback20;

    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActThinkRaceWatchInputDeviceNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActThinkRaceWatchInputDeviceNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.bindUtv.setTag(null);
        this.deviceIdEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.sq580.user.generated.callback.OnTextChanged(this, 1);
        // Called after mCallback20 exists, so the first pass attaches a non-null text callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the text watcher, so this full refresh is what
                // wires deviceIdEt.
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
        // 4 is the act variable id; any other id is reported as unhandled.
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.care.add.ThinkraceWatchInputDeviceNumActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.care.add.ThinkraceWatchInputDeviceNumActivity Act) {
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
        com.sq580.user.ui.activity.care.add.ThinkraceWatchInputDeviceNumActivity act = mAct;
        android.view.View.OnClickListener actBindUtvAndroidViewViewOnClickListener = null;

        // An activity change (0x1) or a full refresh (0x2) sets the click listener again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener null, which clears bindUtv's click handler.
                if (act != null) {
                    actBindUtvAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bindUtv.setOnClickListener(actBindUtvAndroidViewViewOnClickListener);
        }
        // Example: a later setAct sets only 0x1, and 0x1 & 0x2 is 0, so the watcher is not
        // attached again; this is not needed because the callback reads mAct at event time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-text-changed hook is given; the before, after and inverse-binding hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback20, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.ui.activity.care.add.ThinkraceWatchInputDeviceNumActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.care.add.ThinkraceWatchInputDeviceNumActivity value) {
            this.value = value;
            // A null value gives back null, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.sq580.user.ui.activity.care.add.ThinkraceWatchInputDeviceNumActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // Reads the local copy taken above, so mAct changing partway through cannot split the
        // check from the call; events before any activity is set are dropped.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            // Only the new text goes on; sourceId and the three int arguments are ignored.
            act.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Act
        flag 1 (0x2L): null
    flag mapping end*/
}
