/*
 * Fills one shop item row from a Good: small image, name, introduction, formatted price and
 * formatted visit count. Row clicks are forwarded to an OnItemClickListener. Each setter stores
 * its variable, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views the bits cover. Bit 0x8,
 * set by invalidateAll, forces every view update and also attaches the click listener. The click
 * callback reads item, position and listener at click time, so a change to position or listener
 * needs no view refresh.
 */
package com.sq580.user.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.ShopFormatUtil;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ItemDbStoreShopBindingImpl extends ItemDbStoreShopBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    /**
     * The only click callback, with source id 1. It is created once in the constructor and
     * attached to the root layout on a full rebind, and it routes clicks to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback82;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): click listener setup
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ItemDbStoreShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root layout and 1 to 5 are the image and four text views. All
        // of them are found by their binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDbStoreShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PercentLinearLayout) bindings[0]
            );
        // Clears the binding tag that each view was located by, once the view is captured into a
        // field.
        this.healthDevShopLl.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback82 = new OnClickListener(this, 1);
        // Replaces the initial -1 with the single full-rebind bit 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both masks in executeBindings include it, so one pass
                // refreshes every view and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every raised bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 60, 77 and 61 route to item, position and itemClick; any other id changes nothing
        // and returns false.
        if (60 == variableId) {
            setItem((Good) variable);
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

    public void setItem(Good Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: if only setItem was called, the dirty bits are 0x1. 0x1 & 0x9 is nonzero,
            // so all five views refresh. 0x1 & 0x8 is zero, so the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is read only when a click arrives, so its bit 0x2 matches neither mask in
            // executeBindings and changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // As with position, the listener is read at click time, so bit 0x4 leads to no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the bind raises a fresh
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGetGoodImageSmall = null;
        SpannableStringBuilder utilsShopFormatUtilGetSmallRMBPriceValMItem = null;
        Good mItem = this.mItem;
        String utilsShopFormatUtilGetVisitCountMItemGetVisitCount = null;
        String itemName = null;
        String itemIntroduction = null;
        int itemVisitCount = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the strings stay null and the visit count stays 0. The two
                // ShopFormatUtil calls below sit outside this check, so the price formatter
                // receives the item even when it is null and the visit formatter receives 0.
                if (mItem != null) {
                    // read item.getGoodImageSmall()
                    itemGetGoodImageSmall = mItem.getGoodImageSmall();
                    // read item.getVisitCount()
                    itemVisitCount = mItem.getVisitCount();
                    // read item.getName()
                    itemName = mItem.getName();
                    // read item.getIntroduction()
                    itemIntroduction = mItem.getIntroduction();
                }
                // read ShopFormatUtil.getSmallRMBPriceVal(item)
                utilsShopFormatUtilGetSmallRMBPriceValMItem = ShopFormatUtil.getSmallRMBPriceVal(mItem);
                // read ShopFormatUtil.getVisitCount(item.getVisitCount())
                utilsShopFormatUtilGetVisitCountMItemGetVisitCount = ShopFormatUtil.getVisitCount(itemVisitCount);
        }
        // The same listener object is reused, so it is attached only on a full rebind and later
        // item changes need not touch it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.healthDevShopLl.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Image, name, introduction, price and count are pushed together whenever the item
            // changed or a full rebind runs.
            DataBindingAdapter.setImage(this.mboundView1, itemGetGoodImageSmall, null, 0);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemIntroduction);
            TextViewBindingAdapter.setText(this.mboundView4, utilsShopFormatUtilGetSmallRMBPriceValMItem);
            TextViewBindingAdapter.setText(this.mboundView5, utilsShopFormatUtilGetVisitCountMItemGetVisitCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Good item = mItem;
        // Position is the boxed Integer last set and is null if setPosition was never called.
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;

        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            // Passes the root layout, the stored position and the item to the listener. sourceId
            // is not checked because this layout has only one callback, and with no listener set
            // the click is ignored.
            itemClick.onItemClick(healthDevShopLl, position, item);
        }
    }
}
