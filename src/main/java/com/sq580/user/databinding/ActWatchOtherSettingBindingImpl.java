/*
 * Binds the watch other-settings layout to a device configuration and a click listener. The
 * setters store a value, set one dirty bit and request a rebind. executeBindings then fills the
 * phone and nickname texts, hides mboundView1 when the phone is empty, and attaches one shared
 * click listener to watchPeopleRl and delDeviceTv. invalidateAll sets bit 0x4, which both group
 * masks include, so the first pass after construction fills every view.
 */
package com.sq580.user.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

@SuppressWarnings("AnonymousInnerClassMayBeStatic")
public class ActWatchOtherSettingBindingImpl extends ActWatchOtherSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // common_actionbar and recycler_view have ids but no expressions, so they take slots 6 and
        // 7, after the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.common_actionbar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActWatchOtherSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: six bound views plus the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActWatchOtherSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match what mapBindings produced; for example, watchAccountTv is slot 2
        // and delDeviceTv is slot 5.
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.delDeviceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.watchAccountTv.setTag(null);
        this.watchPeopleRl.setTag(null);
        this.watchPeopleTv.setTag(null);
        setRootTag(root);
        // Runs after every view is stored, so the first rebind writes to resolved views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks, 0x5 and 0x6, so this single bit refreshes both the listener
            // and the texts.
            mDirtyFlags = 0x4L;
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
        // 17 sets the click listener and 24 sets the device config; other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (24 == variableId) {
            setDevConfig((com.sq580.user.entity.care.watch.DevConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: on the next pass it empties both texts and hides mboundView1.
     */
    public void setDevConfig(@Nullable com.sq580.user.entity.care.watch.DevConfig DevConfig) {
        this.mDevConfig = DevConfig;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x1 affects only the two click listeners.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps a bit set by a concurrent
        // setter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.sq580.user.entity.care.watch.DevConfig devConfig = mDevConfig;
        java.lang.String devConfigNickname = null;
        int mboundView1VISIBLEViewGONE = 0;
        java.lang.String devConfigPhone = null;
        OnClickListenerImpl actWatchPeopleRlAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With click null nothing is wrapped, and both views get a null listener, which
            // removes their click handling.
            if (click != null) {
                // read click::onClick
                mClickOnClickAndroidViewViewOnClickListener = (mClickOnClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickOnClickAndroidViewViewOnClickListener;
                // The single wrapper is reused; setValue retargets it at the current listener.
                actWatchPeopleRlAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if (devConfig != null) {
                // read devConfig.nickname
                devConfigNickname = devConfig.getNickname();
                // read devConfig.phone
                devConfigPhone = devConfig.getPhone();
            }

            // read TextUtils.isEmpty(devConfig.phone) ? (View.GONE) : (View.VISIBLE)
            boolean devConfigPhoneEmpty = TextUtils.isEmpty(devConfigPhone);
            dirtyFlags |= devConfigPhoneEmpty ? 0x10L : 0x8L;
            // Example: a null devConfig or an empty phone makes TextUtils.isEmpty true, so
            // mboundView1 is GONE; a non-empty phone makes it VISIBLE.
            mboundView1VISIBLEViewGONE = devConfigPhoneEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(mboundView1VISIBLEViewGONE);
            // The phone text is written even when mboundView1 is hidden, so a null phone clears
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchAccountTv, devConfigPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchPeopleTv, devConfigNickname);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views share one listener, so the handler must tell them apart by the view
            // passed to onClick.
            this.delDeviceTv.setOnClickListener(actWatchPeopleRlAndroidViewViewOnClickListener);
            this.watchPeopleRl.setOnClickListener(actWatchPeopleRlAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Must be non-null while attached, because onClick calls it without a check.
         */
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null input gives a null result, so a cleared listener leads to
            // setOnClickListener(null).
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): devConfig
        flag 2 (0x4L): null
    flag mapping end*/
}
