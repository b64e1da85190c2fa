/*
 * Concrete generated binding that copies four strings from the current ServicePackageOrder into
 * the text views. setServicePackageOrder stores the order and sets bit 0x1; executeBindings, run
 * later by the framework, swaps the flags out under the lock and rewrites all four texts whenever
 * either bit is set. The order is read once per pass, so a change inside the same order object
 * appears only after another set or invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;

/**
 * Binds the order's packName, userName, reviewedUserName and reviewedRemark to slots 1 to 4.
 * Dirty bits: 0x1 servicePackageOrder, 0x2 full refresh.
 */
public class ActServiceCancelDetailBindingImpl extends ActServiceCancelDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the action bar is listed because it has an id and no expression; the four text
        // views are found through binding tags.
        sViewsWithIds.put(R.id.common_actionbar, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActServiceCancelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the four text views and the action bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActServiceCancelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the order is not observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (CustomHead) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding markers that mapBindings used, leaving the views' tags free.
        this.mboundView0.setTag(null);
        this.packNameTv.setTag(null);
        this.userNameTv.setTag(null);
        this.reviewedUserNameTv.setTag(null);
        this.reviewedRemarkTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since executeBindings only tests against the mask 0x3.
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
        // 84 is the id this class accepts for servicePackageOrder and the same id it notifies on
        // set; any other id is ignored and reported as not set.
        if (84 == variableId) {
            setServicePackageOrder((ServicePackageOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServicePackageOrder(@Nullable ServicePackageOrder ServicePackageOrder) {
        this.mServicePackageOrder = ServicePackageOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicePackageOrder servicePackageOrder = mServicePackageOrder;
        String packName = null;
        String userName = null;
        String reviewedUserName = null;
        String reviewedRemark = null;
        // A null order leaves all four strings null, so the texts are cleared rather than left
        // stale.
        if ((dirtyFlags & 0x3L) != 0) {
                if (servicePackageOrder != null) {
                    packName = servicePackageOrder.getPackName();
                    userName = servicePackageOrder.getUserName();
                    reviewedUserName = servicePackageOrder.getReviewedUserName();
                    reviewedRemark = servicePackageOrder.getReviewedRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips setText when the new text equals the current one, which avoids
            // needless layout passes.
            TextViewBindingAdapter.setText(this.packNameTv, packName);
            TextViewBindingAdapter.setText(this.userNameTv, userName);
            TextViewBindingAdapter.setText(this.reviewedUserNameTv, reviewedUserName);
            TextViewBindingAdapter.setText(this.reviewedRemarkTv, reviewedRemark);
        }
    }
}
