/*
 * Binds the service package detail screen: the model's social name and item count go into two text
 * views, and a click listener goes onto the booking text view. It also runs two included layouts
 * nested in slot 1. Setters record what changed as bits in mDirtyFlags, under synchronized(this),
 * and request a rebind. executeBindings later reads and clears those bits and updates only the
 * views whose bits were set. invalidateAll sets the full-refresh bit and also invalidates both
 * includes, so a first pass refreshes everything.
 */
package com.sq580.user.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.lib.frame.wigets.taggroup.TagGroup;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.utils.ServicePackageUtil;

public class ActServicePackageDetailBindingImpl extends ActServicePackageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 12 slots, one for each view or include the constructor reads. Slot 1, the
        // inner LinearLayout, holds two included layouts, and their bindings land in slots 5 and
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"include_service_package", "include_service_item_head"},
                new int[]{5, 6}, new int[]{R.layout.include_service_package, R.layout.include_service_item_head});
        // Views that have an id but no binding expression get fixed slots 7 to 11. The
        // constructor's casts depend on these indexes matching.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 7);
        sViewsWithIds.put(R.id.status_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.tag_group, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final IncludeServiceItemHeadBinding mboundView11;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Bit meanings: 0x1 means the servicePackageLl include changed, 0x2 means click, 0x4 means
     * packageDetail, and 0x8 means full refresh. Starting at -1 sets every bit until invalidateAll
     * narrows the mask to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActServicePackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array using the view tags and
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActServicePackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only servicePackageLl, which is local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1, (UltimaTextView) bindings[4], (CustomHead) bindings[7], (RecyclerView) bindings[11], (NestedScrollView) bindings[9], (IncludeServicePackageBinding) bindings[5], (StatusView) bindings[8], (TagGroup) bindings[10]);
        // Tags used to locate views during mapping are cleared once each view is captured.
        this.bespeakTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeServiceItemHeadBinding) bindings[6];
        // Registers the include as a child binding of this one; servicePackageLl is registered the
        // same way below.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.servicePackageLl);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings fills all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 falls in both the 0xa and 0xc masks, so both the
            // listener branch and the text branch run.
            mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so hasPendingBindings and the final executeBindingsOn
        // calls pick up their work.
        servicePackageLl.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding's own mask is nonzero or either include reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (servicePackageLl.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 goes to setClick and id 75 to setPackageDetail. A wrong object type fails at the
        // cast. Any other id returns false to report that it was not accepted.
        if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (75 == variableId) {
            setPackageDetail((com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 marks only the listener as stale. The text views are not refreshed for a
            // click change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setPackageDetail(@Nullable com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail PackageDetail) {
        this.mPackageDetail = PackageDetail;
        synchronized (this) {
            // Bit 0x4 marks the two text views as stale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so both included bindings share it.
        servicePackageLl.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the servicePackageLl include, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeServicePackageLl((IncludeServicePackageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeServicePackageLl(IncludeServicePackageBinding ServicePackageLl, int fieldId) {
        switch (fieldId) {
            // A change on field 0 sets bit 0x1 and returns true, so the base class schedules a
            // rebind. That rebind reaches the include only through the executeBindingsOn call at
            // the end.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock. A setter called during the bind then
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2MPackageDetailGetSocialName = null;
        java.lang.String serviceItemCountPackageDetailItemCountMboundView3AndroidStringServiceItemCountKey = null;
        int packageDetailItemCount = 0;
        android.view.View.OnClickListener Click = mClick;
        com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail packageDetail = mPackageDetail;
        android.view.View.OnClickListener clickLClickOnClickAndroidViewViewOnClickListener = null;

        // 0xa is the click bit 0x2 plus full refresh 0x8. Example: after only setClick, the mask
        // is 0x2. 0x2 & 0xa is nonzero, so the listener updates; 0x2 & 0xc is 0, so the text is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Click != null) {
                // One wrapper is created lazily and reused; each pass only swaps its delegate.
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickLClickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null packageDetail, the name stays null and the count stays 0. Both still go
            // through the utility and the format, so the count view shows the string formatted
            // with 0.
            if (packageDetail != null) {
                // read packageDetail.itemCount
                packageDetailItemCount = packageDetail.getItemCount();
                // read packageDetail.socialName
                mboundView2MPackageDetailGetSocialName = packageDetail.getSocialName();
            }
            // The raw name, null included, is always passed through ServicePackageUtil before
            // display.
            mboundView2MPackageDetailGetSocialName = ServicePackageUtil.getServicePackageSocialName(mboundView2MPackageDetailGetSocialName);
            // format @string/service_item_count_key with the item count
            serviceItemCountPackageDetailItemCountMboundView3AndroidStringServiceItemCountKey = mboundView3.getResources().getString(R.string.service_item_count_key, packageDetailItemCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When Click is null, the local listener is still null here, so the booking view's
            // listener is cleared.
            this.bespeakTv.setOnClickListener(clickLClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2MPackageDetailGetSocialName);
            TextViewBindingAdapter.setText(this.mboundView3, serviceItemCountPackageDetailItemCountMboundView3AndroidStringServiceItemCountKey);
        }
        // Both includes are executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(servicePackageLl);
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * setValue returns null for a null delegate, so views only ever receive this wrapper while
         * it has a delegate to forward clicks to.
         */
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
// flag bit 0 for servicePackageLl
