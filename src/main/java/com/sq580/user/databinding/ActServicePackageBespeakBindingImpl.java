/*
 * Binds the bespeak layout: mapBindings fills a 7-slot array in which slots 3 and 4 are bindings
 * for the include_service_package and include_service_package_contact layouts nested in the
 * LinearLayout at slot 1. Setting the click listener or isMyServicePackageEnter sets a dirty bit
 * and requests a rebind, and executeBindings uses those bits to update only goMyPackageTv's
 * listener and visibility before running both included bindings. The included bindings are
 * observed as local fields 0 and 1, and invalidation, pending checks and the lifecycle owner are
 * passed down to them. Mask bits: 0x1 and 0x2 the two includes, 0x4 isMyServicePackageEnter, 0x8
 * click, 0x10 invalidate all.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sq580.user.R;

public class ActServicePackageBespeakBindingImpl extends ActServicePackageBespeakBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 7 matches the bindings array; setIncludes says the two included layouts are
        // children of slot 1 and places their bindings in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_service_package", "include_service_package_contact"}, new int[]{3, 4}, new int[]{R.layout.include_service_package, R.layout.include_service_package_contact});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id, not by tag, and land in slots 5 and 6.
        sViewsWithIds.put(R.id.common_actionbar, 5);
        sViewsWithIds.put(R.id.status_view, 6);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActServicePackageBespeakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActServicePackageBespeakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for servicePackageLl and 1 for servicePackageContactLl, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
                , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2]
                , (com.sq580.user.databinding.IncludeServicePackageContactBinding) bindings[4]
                , (com.sq580.user.databinding.IncludeServicePackageBinding) bindings[3]
                , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[6]
        );
        // Clears the tag that was used to find each view while mapping, so the view is left with
        // no tag.
        this.goMyPackageTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding with this parent so it is treated as part of this
        // binding.
        setContainedBinding(this.servicePackageContactLl);
        setContainedBinding(this.servicePackageLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 falls inside both masks used in executeBindings (0x14 and 0x18), so the
            // first pass sets both the visibility and the listener.
            mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, so a full refresh covers the whole tree.
        servicePackageLl.invalidateAll();
        servicePackageContactLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has work to do.
        if (servicePackageLl.hasPendingBindings()) {
            return true;
        }
        if (servicePackageContactLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 51 and 17 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (51 == variableId) {
            setIsMyServicePackageEnter((java.lang.Boolean) variable);
        } else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsMyServicePackageEnter(@Nullable Boolean IsMyServicePackageEnter) {
        this.mIsMyServicePackageEnter = IsMyServicePackageEnter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 51, then schedules executeBindings, which sees bit 0x4.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Keeps the included bindings on the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.servicePackageLl.setLifecycleOwner(lifecycleOwner);
        this.servicePackageContactLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeServicePackageLl((com.sq580.user.databinding.IncludeServicePackageBinding) object, fieldId);
            case 1:
                return onChangeServicePackageContactLl((com.sq580.user.databinding.IncludeServicePackageContactBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeServicePackageLl(com.sq580.user.databinding.IncludeServicePackageBinding ServicePackageLl, int fieldId) {
        // Only a whole-object change (field id 0) of the included binding marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeServicePackageContactLl(com.sq580.user.databinding.IncludeServicePackageContactBinding ServicePackageContactLl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMyServicePackageEnter = mIsMyServicePackageEnter;
        android.view.View.OnClickListener click = mClick;
        int dataBindingViewVISFlag1 = 0;
        OnClickListenerImpl clickOnClickListener = null;

        // 0x14 is 0x10 | 0x4, so this runs on full invalidation or when isMyServicePackageEnter
        // changed.
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns null into false, so a null value leaves goMyPackageTv VISIBLE.
            boolean isMyServicePackageEnterSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isMyServicePackageEnter);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isMyServicePackageEnterSafeUnbox) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // isMyServicePackageEnter ? View.GONE : View.VISIBLE
            dataBindingViewVISFlag1 = ((isMyServicePackageEnterSafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x18 is 0x10 | 0x8, so this runs on full invalidation or when the click listener
        // changed.
        if ((dirtyFlags & 0x18L) != 0) {
            if (click != null) {
                // One OnClickListenerImpl is created on first use and then reused, with only its
                // wrapped listener replaced on each rebind.
                com.sq580.user.databinding.ActServicePackageBespeakBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener;
                if (mClickOnClickAndroidViewViewOnClickListener1 == null) {
                    mClickOnClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    mClickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener1;
                }
                // click is non-null here, so setValue returns the wrapper; when click is null,
                // clickOnClickListener stays null and the text view's listener is cleared.
                clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener1.setValue(click);
            }
            this.goMyPackageTv.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.goMyPackageTv.setVisibility(dataBindingViewVISFlag1);
        }
        // Included bindings run after this binding's own views have been updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(servicePackageLl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(servicePackageContactLl);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller set no listener at all instead of
            // a wrapper with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the listener most recently given to setValue.
            this.value.onClick(arg0);
        }
    }
}
