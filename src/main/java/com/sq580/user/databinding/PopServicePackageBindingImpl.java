/*
 * Applies the click listener to buy and close, and drives two included child bindings as part of
 * its own passes. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so the children follow this binding. Dirty bits are 0x1 and 0x2 from
 * onFieldChange for the two local fields, 0x4 for click and 0x8 for a full invalidate.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sq580.user.R;

/**
 * Binding of pop_service_package: the two includes sit in slots 4 and 5 inside the view at slot 1;
 * the click variable goes to buy and close; the includes are flushed on every pass.
 */
public class PopServicePackageBindingImpl extends PopServicePackageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots. setIncludes on slot 1 places the children at slots 4 and 5, inflated from
        // the two include layouts in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_service_package", "include_service_package_contact"}, new int[]{4, 5}, new int[]{R.layout.include_service_package, R.layout.include_service_package_contact});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has no binding expression and is found by its id at slot 6.
        sViewsWithIds.put(R.id.scroll_view, 6);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public PopServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PopServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the ids 0 and 1 that onFieldChange accepts.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ScrollView) bindings[6]
                , (com.sq580.user.databinding.IncludeServicePackageBinding) bindings[4]
                , (com.sq580.user.databinding.IncludeServicePackageContactBinding) bindings[5]
        );
        this.buyTv.setTag(null);
        this.closeIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as contained by this binding, so the children's rebinds run as
        // part of this binding's passes.
        setContainedBinding(this.serviceDetailLl);
        setContainedBinding(this.servicePackageContactLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xc mask, so the listeners are set again on the next pass.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their views are rewritten on the same pass.
        serviceDetailLl.invalidateAll();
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
        // Pending if this binding has bits set or either child has work.
        return serviceDetailLl.hasPendingBindings() || servicePackageContactLl.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is click.
        if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x4 is the click bit in the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so any lifecycle-aware data in them follows this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.serviceDetailLl.setLifecycleOwner(lifecycleOwner);
        this.servicePackageContactLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local fields 0 and 1 is handled. For example, local field 1 sets bit
        // 0x2 and returns true. Neither bit is in 0xc, so the next pass leaves buy and close
        // alone.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0xc is click (0x4) or full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.buyTv.setOnClickListener(click);
            this.closeIv.setOnClickListener(click);
        }
        // The children are passed to executeBindingsOn on every pass whatever the bits, and each
        // runs its own pending work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(serviceDetailLl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(servicePackageContactLl);
    }
}
