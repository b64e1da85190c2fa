/*
 * Binds one ServiceItem to a row of a LinearLayout and four TextViews: the item name, a
 * service-count text, a cycle text built from frequency and cycle, and a reference price built
 * from amount. setItem records dirty bit 0x1 and asks for a rebind. invalidateAll records bit 0x8.
 * executeBindings takes and clears the dirty bits under the lock, then rewrites all four views
 * whenever either bit is in the 0x9 mask. Position and the click listener are only stored: they
 * mark nothing dirty, and this class never reads them.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDbServiceItemBindingImpl extends ItemDbServiceItemBinding  {

    /**
     * Both are null because this layout has no included layouts and no views that are bound only
     * by id, so mapBindings collects only the tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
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

    public ItemDbServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array indexed by binding
        // position; the second constructor unpacks that array into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been captured into its field.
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
        // The first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here; it lies inside the 0x9 mask that executeBindings
                // tests, so it alone forces every text to be recomputed and rewritten.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the generated BR constants: 60 is item, 77 is position, 61 is itemClick. Any
        // other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.servicepackage.ServiceItem) variable);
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

    public void setItem(@Nullable com.sq580.user.entity.sq580.servicepackage.ServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change under id 60 before the rebind is scheduled.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stored, with no dirty bit and no rebind, so a new position alone never refreshes
        // this row.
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
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is copied to a local, so every read in this pass sees the same object.
        com.sq580.user.entity.sq580.servicepackage.ServiceItem item = mItem;
        java.lang.String servicePackageCycle = null;
        java.lang.String itemItemName = null;
        java.lang.String serviceCount = null;
        double itemAmount = 0.0;
        int itemCycle = 0;
        int itemFrequency = 0;
        int itemServiceCount = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item the defaults stay: a null name, 0 for frequency, cycle and count,
            // and 0.0 for the amount. The util calls below still run, for example
            // getServiceCount(0).
            if (item != null) {
                // read item.cycle
                itemCycle = item.getCycle();
                // read item.amount
                itemAmount = item.getAmount();
                // read item.frequency
                itemFrequency = item.getFrequency();
                // read item.serviceCount
                itemServiceCount = item.getServiceCount();
                // read item.itemName
                itemItemName = item.getItemName();
            }

            // The cycle text depends on both frequency and cycle, so both are read together even
            // if only one changed.
            servicePackageCycle = com.sq580.user.utils.ServicePackageUtil.getServicePackageCycle(itemFrequency, itemCycle);
            serviceCount = com.sq580.user.utils.ServicePackageUtil.getServiceCount(itemServiceCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, servicePackageCycle);
            // The price goes through the app's own adapter rather than setText, with the amount as
            // a double.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setReferencePrice(this.mboundView4, itemAmount, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
