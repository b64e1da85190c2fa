/*
 * Binds the about screen: a version string fills one text view, and one click listener is attached
 * to four setting rows and two protocol links. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock and updates only the views whose bits were set. One OnClickListenerImpl wrapper is reused
 * across rebinds, so a new listener only swaps its target.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ActAboutBindingImpl extends ActAboutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 8);
        sViewsWithIds.put(R.id.company_copyright, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are filled by walking the view tree, and the second constructor casts each
        // index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because neither variable is observed for field changes, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[3]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[4]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[2]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[7]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[6]
            );
        this.companyCompanycallLl.setTag(null);
        this.companyGmcallLl.setTag(null);
        this.companyGmqqLl.setTag(null);
        this.companyWebsiteLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyProtocolTv.setTag(null);
        this.userProtocolTv.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 flag, and both masks in executeBindings (0x6 and 0x5) include it. The
        // first pass therefore applies both variables even if neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 2 routes to setVersionName and id 17 to setClick. Any other id returns false, so the
     * caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersionName(@Nullable java.lang.String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the version property changed before the rebind
        // is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String versionName = mVersionName;
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        // A nonzero result means either click changed (0x2) or the whole binding was invalidated
        // (0x4).
        long dirtyFlagsAndDirtyFlagsAndDirtyFlagsAndDirtyFlags = dirtyFlags & 0x6L;

        // With a null click the local listener stays null, so the six views below lose their
        // listener instead of keeping the old one.
        if ((dirtyFlagsAndDirtyFlagsAndDirtyFlagsAndDirtyFlags != 0) && (click != null)) {
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself here because click is non-null, and a later new
            // listener only replaces its target.
            clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        if ((dirtyFlagsAndDirtyFlagsAndDirtyFlagsAndDirtyFlags) != 0) {
            this.companyCompanycallLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.companyGmcallLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.companyGmqqLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.companyWebsiteLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.privacyProtocolTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.userProtocolTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // Mask 0x5 covers a versionName change (0x1) or full invalidation (0x4). For example,
        // setClick alone sets 0x2, 0x2 & 0x5 is 0, so the text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, versionName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionName
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to. onClick calls it with no null check.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so callers attach no listener rather than a wrapper
            // with an empty target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
