/*
 * Writes a service package's name, formatted price and the visibility of a third text view into a
 * row made of a LinearLayout and three TextViews. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. The runtime then calls executeBindings, which takes the bits under lock,
 * clears them and refreshes the views only when bit 0x1 (item) or 0x8 (full invalidate) is set.
 * Position and click listener are only stored, since no view in this layout reads them.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDbSignServicePackageBindingImpl extends ItemDbSignServicePackageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views needing id lookups, so mapBindings collects
        // only the tagged views.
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

    public ItemDbSignServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at index 0 and the three bound text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDbSignServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to find the view; clearing it frees the view's
        // tag for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a freshly inflated row gets its views written on the next
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it passes the 0x9 test in executeBindings, so
                // every bound view is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 60 = item, 77 = position, 61 = itemClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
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
            // Bit 0x1 marks the item as changed; executeBindings tests it together with 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Position and listener set no dirty bit and request no rebind, because no expression in this
     * layout depends on them.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock lets a setter that runs during this pass mark a
            // fresh change instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every view in this pass consistent with the same item.
        com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail item = mItem;
        java.lang.String itemPackName = null;
        java.lang.String servicePackageUtilGetPriceStrData0 = null;
        int dataRealAmountViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            double itemRealAmount = 0;
            // With a null item the name stays null and the amount stays 0, so the name view is
            // cleared, the price string is built from 0 and the third view becomes INVISIBLE.
            if (item != null) {
                itemPackName = item.getPackName();
                itemRealAmount = item.getRealAmount();
            }
            // Strictly greater than zero, so 0.0 or a negative amount gives INVISIBLE, while 12.5
            // gives VISIBLE.
            boolean isDataRealAmount0 = (itemRealAmount) > (0);
            // The price text is formatted even when the amount is 0; only the third view's
            // visibility depends on the sign.
            servicePackageUtilGetPriceStrData0 = com.sq580.user.utils.ServicePackageUtil.getPriceStr(itemRealAmount);
            if((dirtyFlags & 0x9L) != 0) {
                if(isDataRealAmount0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // price label is hidden (but keeps its space) for free packages
            dataRealAmountViewVISIBLEViewINVISIBLE = ((isDataRealAmount0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Views are touched only when the item changed or a full invalidate happened; a pass
        // caused by anything else leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, servicePackageUtilGetPriceStrData0);
            this.mboundView3.setVisibility(dataRealAmountViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
