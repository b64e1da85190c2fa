/*
 * Fills one shop item from a Good: image, name, popularity text and price text, with
 * ShopFormatUtil turning the visit count and the good into display text. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings copies and clears the bits, then refreshes
 * all four views together only when the good changed or a full rebind is due. Position and
 * listener are read only when the row is clicked, and then go to the listener with the good.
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

public class ItemDbSelfShopHealthDevBindingImpl extends ItemDbSelfShopHealthDevBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Click callback with id 1, built once and attached to the row on a full rebind.
     */
    public final View.OnClickListener mCallback3;

    public ItemDbSelfShopHealthDevBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbSelfShopHealthDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order: popularity
        // comes from index 4 and price from index 3.
        super(bindingComponent, root, 0
            , (PercentLinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.healthDevShopLl.setTag(null);
        this.shopIv.setTag(null);
        this.shopNameTv.setTag(null);
        this.shopPopularityTv.setTag(null);
        this.shopPriceTv.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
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
        // Bit 0x1 is the only setter bit that refreshes views; the good is not observed, so edits
        // to it show only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are reserved, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Good item = mItem;
        String itemName = null;
        String goodImageSmallItemGoodImageSmall = null;
        int itemVisitCount = 0;
        String shopPopularityTvVisitCount = null;
        SpannableStringBuilder shopPriceTvUtilsShopFormatUtilGetSmallRMBPriceValItem = null;

        // Mask 0x9 covers a new good or a full rebind. With a null good the name and image stay
        // null and the visit count is 0, yet the null good is still passed to getSmallRMBPriceVal.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.goodImageSmall
                    goodImageSmallItemGoodImageSmall = item.getGoodImageSmall();
                    // read item.visitCount
                    itemVisitCount = item.getVisitCount();
                }

                // read ShopFormatUtil.getSmallRMBPriceVal(item)
                shopPriceTvUtilsShopFormatUtilGetSmallRMBPriceValItem = ShopFormatUtil.getSmallRMBPriceVal(item);
                // read ShopFormatUtil.getVisitCount(item.visitCount)
                shopPopularityTvVisitCount = ShopFormatUtil.getVisitCount(itemVisitCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object is fixed, so it is attached only on a full rebind.
            this.healthDevShopLl.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the same 0x9 mask as the reads above, so all four views show values from one
            // snapshot of the good.
            DataBindingAdapter.setImage(this.shopIv, goodImageSmallItemGoodImageSmall, null, 0);
            TextViewBindingAdapter.setText(this.shopNameTv, itemName);
            TextViewBindingAdapter.setText(this.shopPopularityTv, shopPopularityTvVisitCount);
            TextViewBindingAdapter.setText(this.shopPriceTv, shopPriceTvUtilsShopFormatUtilGetSmallRMBPriceValItem);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        Good item = mItem;
        Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        OnItemClickListener itemClick = mItemClick;

        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            // The row view, the position (possibly null) and the good go to the listener; with no
            // listener the click is ignored.
            itemClick.onItemClick(healthDevShopLl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
