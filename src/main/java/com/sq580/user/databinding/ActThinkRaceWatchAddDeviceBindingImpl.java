/*
 * Binds the add-device layout to its activity. The constructor pulls seven view slots out of the
 * inflated root, clears their layout tags and calls invalidateAll to schedule a first pass.
 * setAct, or setVariable with id 4, stores the activity, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings takes and clears mDirtyFlags under the same lock the setters use, then sets
 * click listeners on three views. All three views share one OnClickListenerImpl that forwards each
 * click to the activity's onClick.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ActThinkRaceWatchAddDeviceBindingImpl extends ActThinkRaceWatchAddDeviceBinding  {

    /**
     * Always null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the bindings array for views that have an id but no
        // binding expression; slots 0 to 3 are the views the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 4);
        sViewsWithIds.put(R.id.device_tv, 5);
        sViewsWithIds.put(R.id.buy_device_tv, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActThinkRaceWatchAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the bindings array length, so slots 0 through 6 are the only valid indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActThinkRaceWatchAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false; the casts follow the order of the superclass constructor's view
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
            );
        this.buyDeviceLl.setTag(null);
        this.inputDeviceNumTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanDeviceTv.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Runs last so the first executeBindings pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; it falls inside the 0x3 mask in
                // executeBindings, so listeners are set even before any activity is given.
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
        // 4 is the variable id for act; any other id returns false to tell the caller it was not
        // handled here.
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.care.add.ThinkraceWatchAddDeviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.care.add.ThinkraceWatchAddDeviceActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from the constructor.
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
            // Copying and zeroing in one locked step means a setter that runs during the pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.ui.activity.care.add.ThinkraceWatchAddDeviceActivity act = mAct;
        android.view.View.OnClickListener actBuyDeviceLlAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actScanDeviceTvAndroidViewViewOnClickListener = null;

        // 0x3 covers both an activity change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity both listeners stay null, so the setOnClickListener calls
                // below remove any earlier listeners.
                if (act != null) {
                    actBuyDeviceLlAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                    // Returns the same instance made on the line above, so both variables hold one
                    // object bound to act.
                    actScanDeviceTvAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buyDeviceLl.setOnClickListener(actBuyDeviceLlAndroidViewViewOnClickListener);
            this.inputDeviceNumTv.setOnClickListener(actScanDeviceTvAndroidViewViewOnClickListener);
            this.scanDeviceTv.setOnClickListener(actScanDeviceTvAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.ui.activity.care.add.ThinkraceWatchAddDeviceActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.care.add.ThinkraceWatchAddDeviceActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to the activity's onClick with the clicked view, so the activity
            // tells the views apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Act
        flag 1 (0x2L): null
    flag mapping end*/
}
