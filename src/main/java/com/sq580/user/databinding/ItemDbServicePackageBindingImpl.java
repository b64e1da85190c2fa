/*
 * Binds one service package row: it fills the package name, price and item-count text, shows the
 * hot badge only when the package is flagged hot, and attaches one row click listener. Each setter
 * stores its variable, ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears those bits in one step, then updates only the views that the
 * set bits cover. A row click goes through mCallback10 to _internalCallbackOnClick, which hands
 * the current item and position to the item-click listener when one is set.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackage;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

/**
 * Implements OnClickListener.Listener so that the shared callback object created with source id 1
 * calls back into _internalCallbackOnClick.
 */
public class ItemDbServicePackageBindingImpl extends ItemDbServicePackageBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the tagged bound views: no included layouts and
     * no id-only views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bound view index 3 is the hot badge, kept here because it is the one mapped view not passed
     * to the base constructor.
     */
    public final android.widget.TextView mboundView3;
    /**
     * Built once in the constructor and attached to servicePackageRl only when bit 0x8 is set.
     */
    public final android.view.View.OnClickListener mCallback10;

    public ItemDbServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 5 bound views at indices 0 to 4, and the constructor below unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2, 1, 0 and 4 go to the base class's view fields; the 0 is the count of observed
        // local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The tags were used to find the bound views while mapping; they are cleared once each
        // view is held in a field.
        this.mboundView3.setTag(null);
        this.serviceItemCount.setTag(null);
        this.servicePackageName.setTag(null);
        this.servicePackageRl.setTag(null);
        this.servicePrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. On its own, 0x8
                // passes both the 0x9 mask (texts and badge) and the 0x8 check (click listener) in
                // executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60, 77 and 61 go to item, position and itemClick. Any other id returns false,
        // telling the caller that the variable is not part of this layout. A value of the wrong
        // type throws ClassCastException at the cast.
        if (60 == variableId) {
            setItem((ServicePackage) variable);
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
     * Bit 0x1 lies inside the 0x9 mask, so the next pass rewrites the name, price, count text and
     * badge but leaves the click listener alone.
     */
    public void setItem(@Nullable ServicePackage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls outside both masks in executeBindings, so the rebind changes no view. The new
     * position takes effect at the next click, which reads mPosition directly.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise changes no view; the listener is read from mItemClick only when a click
     * happens.
     */
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setter that runs during
            // the pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.servicepackage.ServicePackage item = mItem;
        int itemIsHot = 0;
        int itemCount = 0;
        double itemRealAmount = 0.0;
        boolean itemIsHotEquals1 = false;
        int itemIsHotViewVISIBLEViewGONE = 0;
        java.lang.String serviceItemCountText = null;
        java.lang.String itemPackName = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the locals keep their defaults: name null, isHot 0 (badge
                // GONE), count 0 and price 0.0. The count text is still formatted, using 0.
                if (item != null) {
                    // read item.getPackName()
                    itemPackName = item.getPackName();
                    // read item.getIsHot()
                    itemIsHot = item.getIsHot();
                    // read item.getItemCount()
                    itemCount = item.getItemCount();
                    // read item.getRealAmount()
                    itemRealAmount = item.getRealAmount();
                }

                // read (item.getIsHot()) == (1)
                itemIsHotEquals1 = (itemIsHot) == (1);
                // read getString(R.string.service_item_count_key, item.getItemCount())
                serviceItemCountText = this.serviceItemCount.getResources().getString(R.string.service_item_count_key, itemCount);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsHotEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (item.getIsHot()) == (1) ? View.VISIBLE : View.GONE
                itemIsHotViewVISIBLEViewGONE = itemIsHotEquals1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Only isHot == 1 shows the badge; for example, 0 or 2 both give GONE.
            this.mboundView3.setVisibility(itemIsHotViewVISIBLEViewGONE);
            // read item != null ? item.getRealAmount() : 0
            DataBindingAdapter.setPrice(this.servicePrice, itemRealAmount);
            // read item != null ? item.getPackName() : null
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePackageName, itemPackName);
            // read getString(R.string.service_item_count_key, item.getItemCount())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceItemCount, serviceItemCountText);
        }
        // The callback object never changes and reads its data at click time, so it is attached
        // only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.servicePackageRl.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.servicepackage.ServicePackage item = mItem;
        // position
        Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

        // If no listener is set, the click is ignored. position is passed as stored and is null if
        // setPosition was never called.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            itemClick.onItemClick(servicePackageRl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag bits: 0x1 item, 0x2 position, 0x4 itemClick, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
