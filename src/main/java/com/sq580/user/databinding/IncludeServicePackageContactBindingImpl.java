/*
 * Shows four text fields of a ServicePackageDetail in the four TextViews under a LinearLayout
 * root. setPackageDetail, or setVariable with id 75, stores the detail, sets bit 0x1 in
 * mDirtyFlags and asks the base class for a rebind. executeBindings later reads and clears the
 * flags under the object lock, then calls getUserName, getUserTel, getSignHospital and
 * getDoctorName and writes the results through TextViewBindingAdapter.setText. invalidateAll sets
 * bit 0x2, which takes the same write path, so the constructor's call to it fills all four views
 * on the first pass even if no detail was ever set.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeServicePackageContactBindingImpl extends IncludeServicePackageContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public IncludeServicePackageContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array that the other constructor reads, one slot per
        // bound view at indices 0 to 4. Both lookup tables are null, so no view is found by id or
        // through an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeServicePackageContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Field initializers run only after super returns, so the flags are set again here before
        // invalidateAll replaces them with 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bit is dropped and only 0x2
                // remains, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the 0x2 left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted. Any other id stores nothing and returns false.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id reported here is the same 75 that setVariable matches.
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
        // Reading and zeroing the flags in one locked step matters when a setter runs at the same
        // time. That setter either lands before the snapshot and is handled in this pass, or sets
        // its bit afterwards and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packageDetailUserName = null;
        java.lang.String packageDetailDoctorName = null;
        java.lang.String packageDetailSignHospital = null;
        java.lang.String packageDetailUserTel = null;
        com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail packageDetail = mPackageDetail;

        // The mask 0x3 covers the detail bit 0x1 and the invalidate bit 0x2. For example, after
        // setPackageDetail the flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail leaves all four strings null, and those nulls are still passed to
                // setText below.
                if (packageDetail != null) {
                    // read packageDetail.userName
                    packageDetailUserName = packageDetail.getUserName();
                    // read packageDetail.doctorName
                    packageDetailDoctorName = packageDetail.getDoctorName();
                    // read packageDetail.signHospital
                    packageDetailSignHospital = packageDetail.getSignHospital();
                    // read packageDetail.userTel
                    packageDetailUserTel = packageDetail.getUserTel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are filled in a fixed order: mboundView1 gets the user name, mboundView2
            // userTel, mboundView3 signHospital and mboundView4 doctorName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, packageDetailUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, packageDetailUserTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageDetailSignHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, packageDetailDoctorName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
