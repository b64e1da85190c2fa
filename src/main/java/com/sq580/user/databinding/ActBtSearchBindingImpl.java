/*
 * Wires a DeviceSearchBtActivity to a layout whose button cancels the search. The button gets one
 * fixed click callback, and that callback looks up the current activity only when a click arrives.
 * Because of this, setAct only stores the activity and sets bit 0x1. executeBindings reattaches
 * the listener only when bit 0x2 is set, which happens through invalidateAll, including the
 * constructor's call. Dirty flags are read and cleared under the object lock.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.ui.activity.toolkit.device.DeviceSearchBtActivity;

public class ActBtSearchBindingImpl extends ActBtSearchBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // search_loading_ll and tip_tv take slots 2 and 3. Slots 0 and 1 hold the root layout and
        // the button.
        sViewsWithIds.put(R.id.search_loading_ll, 2);
        sViewsWithIds.put(R.id.tip_tv, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;

    public long mDirtyFlags = -1;

    // callback impls
    public final android.view.View.OnClickListener mCallback40;

    public ActBtSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActBtSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback40 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of "act"
        if (4 == variableId) {
            setAct((DeviceSearchBtActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable DeviceSearchBtActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets flag 0x1 and schedules a rebind, but executeBindings ignores that bit because the
        // callback reads mAct directly.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the 0x2 bit from invalidateAll reattaches the listener. Example: setAct(a) on its
        // own leaves the flags at 0x1, and 0x1 & 0x2 is 0, so nothing is rebound. The next click
        // still reaches a because the callback reads mAct.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback40);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        DeviceSearchBtActivity act = mAct;

        // sourceId is not checked. The activity is first copied to a local, and a click while no
        // activity is set does nothing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {
            act.clickCancel();
        }
    }
    // flag mapping
    //         flag 0 (0x1L): act
    //         flag 1 (0x2L): null
}
