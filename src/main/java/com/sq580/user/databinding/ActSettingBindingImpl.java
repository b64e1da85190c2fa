/*
 * Binds the settings screen by attaching one shared click listener to eleven of its views.
 * setClick stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * wraps the listener once and sets it on every clickable row, or clears them all when it is null.
 * Access to mDirtyFlags is guarded by synchronized(this).
 */
package com.sq580.user.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.user.R;

public class ActSettingBindingImpl extends ActSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 19 hold views that have only an id. Slots 0 to 11 hold the root and the
        // tagged views that receive the listener.
        sViewsWithIds.put(R.id.common_actionbar, 12);
        sViewsWithIds.put(R.id.divider_view_1, 13);
        sViewsWithIds.put(R.id.divider_one_view, 14);
        sViewsWithIds.put(R.id.divider_view_2, 15);
        sViewsWithIds.put(R.id.divider_view_3, 16);
        sViewsWithIds.put(R.id.has_update_tv, 17);
        sViewsWithIds.put(R.id.version_update, 18);
        sViewsWithIds.put(R.id.end_line_view, 19);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the click listener changed and 0x2 means full refresh; -1 starts with
     * everything pending.
     */
    public long mDirtyFlags = -1L;

    public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover the root, 11 clickable views and 8 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, not the field order: aboutLl comes from slot 7 and
        // changePwdLl from slot 1. Reordering the layout would require changing these indexes.
        super(bindingComponent, root, 0
            , (SettingLayout) bindings[7]
            , (SettingLayout) bindings[9]
            , (SettingLayout) bindings[1]
            , (SettingLayout) bindings[3]
            , (CustomHead) bindings[12]
            , (SettingLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (SettingLayout) bindings[2]
            , (SettingLayout) bindings[6]
            , (SettingLayout) bindings[5]
            , (SettingLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (LinearLayout) bindings[10]
            );
        // Clears the tags that located each clickable view during mapping.
        this.aboutLl.setTag(null);
        this.cancellationTv.setTag(null);
        this.changePwdLl.setTag(null);
        this.clearCacheLl.setTag(null);
        this.contactServiceLl.setTag(null);
        this.exitTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgNotifyLl.setTag(null);
        this.otherSdkLl.setTag(null);
        this.personMessLl.setTag(null);
        this.privacySettingLl.setTag(null);
        this.versionUpdateLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full refresh
                // re-applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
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
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone also passes the 0x3 check, so a new listener reaches every row on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setClick during the pass set a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        android.view.View.OnClickListener clickLClickOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so a click change and a full refresh take the same path. This test
        // and the next one check the same condition.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Click != null) {
                // The wrapper is built once and reused; later passes only replace its delegate.
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickLClickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eleven views get the same listener instance, which receives the clicked view in
            // onClick. With a null Click, the local value is null and every listener is cleared.
            this.aboutLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.cancellationTv.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.changePwdLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.clearCacheLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.contactServiceLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.exitTv.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.msgNotifyLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.otherSdkLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.personMessLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.privacySettingLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
            this.versionUpdateLl.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so a wrapper without a delegate is never handed to a
         * view.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view unchanged to the stored delegate.
            this.value.onClick(view);
        }
    }
}
