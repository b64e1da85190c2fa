/*
 * Binds a ServicePackageDetail to a row that shows the package name and an order-status label
 * whose colour depends on the status. The row also hosts an included head layout, whose binding is
 * kept as mboundView01. Only setItem marks a dirty bit and requests a rebind; position,
 * isFirstLoading and itemClick are stored without touching any view. Each pass refreshes the two
 * texts when bit 0x1 or 0x10 is set, then runs the included binding's own pending work.
 * Invalidation, the pending check and the lifecycle owner are all passed down to the included
 * binding so the two stay in step.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ItemDbFamilyMemberServicePackageBindingImpl extends ItemDbFamilyMemberServicePackageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, slot 0, includes include_service_item_head, and mapBindings stores that
        // layout's binding in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_service_item_head"},
            new int[] {3},
            new int[] {R.layout.include_service_item_head});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding expression, so it takes slot 4 for lookup.
        sViewsWithIds.put(R.id.service_item_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.sq580.user.databinding.IncludeServiceItemHeadBinding mboundView01;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDbFamilyMemberServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbFamilyMemberServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sq580.user.databinding.IncludeServiceItemHeadBinding) bindings[3];
        // Marks this binding as the container of the included one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.servicePackageTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included head is invalidated as well, so a full refresh of this row also refreshes
        // the head.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setIsFirstLoading((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // This value is only stored: with no dirty bit and no notification, setting it alone
        // schedules no redraw.
        this.mPosition = Position;
    }
    public void setIsFirstLoading(@Nullable java.lang.Boolean IsFirstLoading) {
        this.mIsFirstLoading = IsFirstLoading;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail item = mItem;
        int OrderStatus = 0;
        int orderStatusTextColor = 0;
        java.lang.String OrderStatusStr = null;
        java.lang.String PackName = null;
        boolean orderStatusEq1 = false;

        // Only an item change or a full refresh affects the texts; a null item leaves the order
        // status at 0 and the package name null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.packName
                    PackName = item.getPackName();
                    // read item.orderStatus
                    OrderStatus = item.getOrderStatus();
                }


                // read com.sq580.user.utils.ServicePackageUtil.getOrderStatus(OrderStatus)
                OrderStatusStr = com.sq580.user.utils.ServicePackageUtil.getOrderStatus(OrderStatus);


                // read OrderStatus == 1
                orderStatusEq1 = (OrderStatus) == (1);
            if((dirtyFlags & 0x11L) != 0) {
                if(orderStatusEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: order status 1 takes default_theme_color, while 0 or 2 takes
                // sign_service_package_price_color, resolved against mboundView2's context.
                if (orderStatusEq1) {
                        // read @color/default_theme_color
                        orderStatusTextColor = getColorFromResource(mboundView2, R.color.default_theme_color);
                } else {
                        // read @color/sign_service_package_price_color
                        orderStatusTextColor = getColorFromResource(mboundView2, R.color.sign_service_package_price_color);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, OrderStatusStr);
            this.mboundView2.setTextColor(orderStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePackageTitleTv, PackName);
        }
        // This call sits outside the flag checks, so each pass of this binding also gives the
        // included binding its pending updates.
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so no field change needs handling.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
