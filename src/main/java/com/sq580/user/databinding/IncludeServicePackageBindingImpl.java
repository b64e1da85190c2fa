/*
 * Fills the six views of include_service_package from one ServicePackageDetail. setPackageDetail
 * stores the detail, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2 for a
 * full refresh. executeBindings reads the name, message, level, real amount and amount once. It
 * converts the level to text through ServicePackageUtil, hides the message view when the message
 * is empty, and hands the two amounts to price adapters.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeServicePackageBindingImpl extends IncludeServicePackageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all six are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public IncludeServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views into slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Triggers the first full bind, so the views show their default values before any detail
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so every view is written
                // on the next pass.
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
        // Only variable id 75 is recognised; any other id returns false. A value that is not a
        // ServicePackageDetail throws ClassCastException at the cast.
        if (75 == variableId) {
            setPackageDetail((com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackageDetail(@Nullable com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail PackageDetail) {
        this.mPackageDetail = PackageDetail;
        // The bit is set under the lock that executeBindings uses, so a detail set during a bind
        // is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so no concurrent setter's change
        // is missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail packageDetail = mPackageDetail;
        java.lang.String packageDetailPackMsg = null;
        java.lang.String packageDetailPackName = null;
        java.lang.String servicePackageUtilGetServicePackageLevelPackageDetailPackLevel = null;
        double packageDetailRealAmount = 0.0;
        double packageDetailAmount = 0.0;
        boolean packageDetailPackMsgIsEmpty = false;
        int packageDetailPackMsgIsEmptyViewGONEViewVISIBLE = 0;
        int packageDetailPackLevel = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, the name and message stay null, the level stays 0 and both
                // amounts stay 0.0, and these defaults still reach the views.
                if (packageDetail != null) {
                    // read packageDetail.packMsg
                    packageDetailPackMsg = packageDetail.getPackMsg();
                    // read packageDetail.packName
                    packageDetailPackName = packageDetail.getPackName();
                    // read packageDetail.packLevel
                    packageDetailPackLevel = packageDetail.getPackLevel();
                    // read packageDetail.realAmount
                    packageDetailRealAmount = packageDetail.getRealAmount();
                    // read packageDetail.amount
                    packageDetailAmount = packageDetail.getAmount();
                }


                // read TextUtils.isEmpty(packageDetail.packMsg)
                packageDetailPackMsgIsEmpty = android.text.TextUtils.isEmpty(packageDetailPackMsg);
                // read com.sq580.user.utils.ServicePackageUtil.getServicePackageLevel(packageDetail.packLevel)
                servicePackageUtilGetServicePackageLevelPackageDetailPackLevel = com.sq580.user.utils.ServicePackageUtil.getServicePackageLevel(packageDetailPackLevel);
            if((dirtyFlags & 0x3L) != 0) {
                if(packageDetailPackMsgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(packageDetail.packMsg) ? View.GONE : View.VISIBLE
                packageDetailPackMsgIsEmptyViewGONEViewVISIBLE = ((packageDetailPackMsgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, packageDetailPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, servicePackageUtilGetServicePackageLevelPackageDetailPackLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageDetailPackMsg);
            this.mboundView3.setVisibility(packageDetailPackMsgIsEmptyViewGONEViewVISIBLE);
            // The reference price comes from amount and the price view from realAmount; swapping
            // the two would show each figure in the other's place.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setReferencePrice(this.mboundView4, packageDetailAmount, true);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setPrice(this.mboundView5, packageDetailRealAmount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(packageDetail.packMsg) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(packageDetail.packMsg) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
