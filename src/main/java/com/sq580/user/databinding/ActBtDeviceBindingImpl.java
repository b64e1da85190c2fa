/*
 * Connects a view tree holding a header, a recycler view and a clickable text view to a
 * DeviceTypeActivity, so that clicks on that text view reach the activity's onClick. setAct stores
 * the activity and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and
 * clears those bits under the object lock, then rewires the click listener when either bit is set.
 * One listener object is created and reused, and it is pointed at the current activity on each
 * rebind. No observable fields are watched, so only these two setters drive a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.ui.activity.toolkit.device.DeviceTypeActivity;

public class ActBtDeviceBindingImpl extends ActBtDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_head, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings wires the listener.
     */
    public long mDirtyFlags = -1;

    public ActBtDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, shopBuyTv, the header and the recycler
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActBtDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomHead) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopBuyTv.setTag(null);

        setRootTag(root);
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
            setAct((DeviceTypeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable DeviceTypeActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules a rebind. The listener changes on the
        // next executeBindings, not here.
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
        DeviceTypeActivity act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both flags. Example: after construction the flags are 0x2, and
        // setAct(a) raises them to 0x3. executeBindings sees a non-zero result and installs a
        // listener that forwards to a. A later setAct(null) leaves 0x1, the act branch is skipped,
        // and shopBuyTv's listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // read act::onClick(android.view.View)
                    if (mActOnClickAndroidViewViewOnClickListener == null) {
                        mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.shopBuyTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public DeviceTypeActivity value;
        public OnClickListenerImpl setValue(DeviceTypeActivity value) {
            this.value = value;
            // Returns null instead of this when the activity is null. That way a null activity
            // clears the click listener rather than installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever activity the last setValue stored.
            this.value.onClick(arg0);
        }
    }
    // flag mapping
    //         flag 0 (0x1L): act
    //         flag 1 (0x2L): null
}
