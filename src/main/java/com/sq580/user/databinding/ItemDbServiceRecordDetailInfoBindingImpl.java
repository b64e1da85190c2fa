/*
 * Fills a service record detail row from a ServiceItemOrder. Through its ServicePackageOrder it
 * shows the package name, a validity date range, the hospital, the doctor and a status text, and
 * it shows the remark row only for status 3. Only item drives the views: setItem sets dirty bit
 * 0x1 and requests a rebind, while position and itemClick are only stored. executeBindings takes
 * and clears the flags in one step, computes every value with null-safe defaults and then writes
 * each view. No click listener is attached to any view.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceItemOrder;

/**
 * Does not implement a click callback, so clicks on this row are not routed through the binding.
 */
public class ItemDbServiceRecordDetailInfoBindingImpl extends ItemDbServiceRecordDetailInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views for bound indices 0 to 7 are all held here, because the base class declares none.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    /**
     * Container whose visibility follows service status 3.
     */
    public final android.widget.LinearLayout mboundView6;
    /**
     * Shows the reviewed remark.
     */
    public final android.widget.TextView mboundView7;

    public ItemDbServiceRecordDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 8 bound views at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbServiceRecordDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is passed up besides the root, and 0 fields are observed.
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
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0x9 mask, so a full rebind refreshes every view; nothing
                // here is gated on 0x8 by itself.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending only while a bit set by setItem or invalidateAll has not been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 60, 77 and 61 return true, although only 60 affects a view; any other id returns
        // false.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((ServiceItemOrder) variable);
        }
        else if (77 == variableId) {
            setPosition((Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies inside the 0x9 mask, so the next pass recomputes every text and the remark
     * row's visibility.
     */
    public void setItem(@Nullable ServiceItemOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit, notification or rebind, since executeBindings
     * never reads mPosition.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Likewise only stores the listener, which no view uses.
     */
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block keeps a concurrent setItem's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.servicepackage.ServiceItemOrder item = mItem;
        java.lang.String serviceItemOrderServicePackageOrderDoctorName = null;
        java.lang.String serviceItemOrderServicePackageOrderHospitalName = null;
        long serviceItemOrderServicePackageOrderServiceEndLong = 0;
        java.lang.String serviceItemOrderServicePackageOrderReviewedRemark = null;
        com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder serviceItemOrderServicePackageOrder = null;
        java.lang.String serviceItemOrderServicePackageOrderPackName = null;
        long serviceItemOrderServicePackageOrderServiceBeginLong = 0;
        int serviceItemOrderServicePackageOrderServiceStatus = 0;
        boolean serviceStatusEquals3 = false;
        int serviceStatusViewVISIBLEViewGONE = 0;
        java.lang.String serviceBeginText = null;
        java.lang.String serviceEndText = null;
        java.lang.String validityTimeText = null;

        // Even when item or its order is null, both dates are still formatted from a timestamp of
        // 0 with the pattern yyyy-MM-dd, and the validity text is built from them.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item != null ? item.getServicePackageOrder() : null
                serviceItemOrderServicePackageOrder = ((item) != (null)) ? item.getServicePackageOrder() : null;

                    if(serviceItemOrderServicePackageOrder != null) {
                        // read serviceItemOrder.servicePackageOrder.getDoctorName()
                        serviceItemOrderServicePackageOrderDoctorName = serviceItemOrderServicePackageOrder.getDoctorName();
                        // read serviceItemOrder.servicePackageOrder.getHospitalName()
                        serviceItemOrderServicePackageOrderHospitalName = serviceItemOrderServicePackageOrder.getHospitalName();
                        // read serviceItemOrder.servicePackageOrder.getReviewedRemark()
                        serviceItemOrderServicePackageOrderReviewedRemark = serviceItemOrderServicePackageOrder.getReviewedRemark();
                        // read serviceItemOrder.servicePackageOrder.getServiceEnd()
                        serviceItemOrderServicePackageOrderServiceEndLong = serviceItemOrderServicePackageOrder.getServiceEnd();
                        // read serviceItemOrder.servicePackageOrder.getServiceStatus()
                        serviceItemOrderServicePackageOrderServiceStatus = serviceItemOrderServicePackageOrder.getServiceStatus();
                        // read serviceItemOrder.servicePackageOrder.getPackName()
                        serviceItemOrderServicePackageOrderPackName = serviceItemOrderServicePackageOrder.getPackName();
                        // read serviceItemOrder.servicePackageOrder.getServiceBegin()
                        serviceItemOrderServicePackageOrderServiceBeginLong = serviceItemOrderServicePackageOrder.getServiceBegin();
                    }

                // read TimeUtil.longToString(serviceItemOrder.servicePackageOrder.getServiceEnd(), "yyyy-MM-dd")
                serviceEndText = TimeUtil.longToString(serviceItemOrderServicePackageOrderServiceEndLong, "yyyy-MM-dd");
                // read (serviceItemOrder.servicePackageOrder.getServiceStatus()) == (3)
                serviceStatusEquals3 = (serviceItemOrderServicePackageOrderServiceStatus) == (3);
                // read TimeUtil.longToString(serviceItemOrder.servicePackageOrder.getServiceBegin(), "yyyy-MM-dd")
                serviceBeginText = TimeUtil.longToString(serviceItemOrderServicePackageOrderServiceBeginLong, "yyyy-MM-dd");
            if((dirtyFlags & 0x9L) != 0) {
                if(serviceStatusEquals3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (serviceItemOrder.servicePackageOrder.getServiceStatus()) == (3) ? View.VISIBLE : View.GONE
                serviceStatusViewVISIBLEViewGONE = serviceStatusEquals3 ? View.VISIBLE : View.GONE;
                // read getString(R.string.service_package_validity_time_key, begin, end)
                validityTimeText = this.mboundView2.getResources().getString(R.string.service_package_validity_time_key, serviceBeginText, serviceEndText);
        }
        // Status 3 makes mboundView6 VISIBLE; any other value, such as 0 when there is no order,
        // makes it GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemOrderServicePackageOrderPackName);
            // The validity text is the resource string formatted with the begin and end date
            // strings, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, validityTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemOrderServicePackageOrderHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemOrderServicePackageOrderDoctorName);
            // read (serviceItemOrder.servicePackageOrder.getServiceStatus()) == (3) ? View.VISIBLE : View.GONE
            this.mboundView6.setVisibility(serviceStatusViewVISIBLEViewGONE);
            // The remark is written even when its row is hidden, so it is already current if the
            // status later becomes 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceItemOrderServicePackageOrderReviewedRemark);
            // DataBindingAdapter.setServiceStatus maps the raw status int to mboundView5,
            // receiving 0 when the order is missing.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setServiceStatus(this.mboundView5, serviceItemOrderServicePackageOrderServiceStatus);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag bits: 0x1 item, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
