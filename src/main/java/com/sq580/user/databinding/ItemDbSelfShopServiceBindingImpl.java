/*
 * Fills the service item row from a Good, showing image, name, price, introduction, a distance
 * text and a visit-count text, and forwards taps on the row to an item-click listener. The setters
 * store a value, set one bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits and recomputes every displayed value when the item bit or the full-invalidation
 * bit is set; it attaches the click callback only on full invalidation. The callback reads item,
 * position and listener when the row is tapped, so it sees the latest setter values.
 */
package com.sq580.user.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.ShopFormatUtil;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemDbSelfShopServiceBindingImpl extends ItemDbSelfShopServiceBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created with source id 1 and this binding as its listener, so taps end in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback67;
    // views
    @NonNull
    public final ImageView mboundView1;
    /**
     * Child views are bound by slot number 1 to 6 and held here, because the superclass exposes
     * only the root.
     */
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemDbSelfShopServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Seven slots: the root at index 0 and the six child views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public ItemDbSelfShopServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        // Each child is cast from its slot and its mapping tag is cleared; each slot number
        // matches the N in the mboundViewN name.
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        this.socialServiceLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Kept after the callback is created, because the first pass attaches mCallback67.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing; a wrong value type for a known id throws at
        // the cast.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((Good) variable);
        } else if (77 == variableId) {
            setPosition((Integer) variable);
        } else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Good Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means any setter that runs after this point flags a fresh
            // pass rather than being absorbed into this one.
            mDirtyFlags = 0;
        }
        Good item = mItem;
        int itemVisitCount = 0;
        String itemGoodImageSmall = null;
        String itemName = null;

        String itemStoreAbbreviation = null;
        String itemIntroduction = null;

        SpannableStringBuilder itemPrice = null;

        String itemVisitCountText = null;

        String itemDistanceText = null;
        // These defaults are used when item is null: distance 0 and visit count 0 still go through
        // the formatters below.
        int itemDistance = 0;

        // placeholder for mboundView1
        Drawable drawableBackground = null;

        // Mask 0x9 is the item bit plus the full-invalidation bit; for example, flags of 0x4 from
        // setItemClick alone skip this block and the drawing block below.
        if ((dirtyFlags & 0x9L) != 0) {

            if (item != null) {
                itemGoodImageSmall = item.getGoodImageSmall();
                itemVisitCount = item.getVisitCount();
                itemName = item.getName();
                itemDistance = item.getDistance();
                itemStoreAbbreviation = item.getStoreAbbreviation();
                itemIntroduction = item.getIntroduction();
            }

            itemPrice = ShopFormatUtil.getSmallRMBPriceVal(item);
            itemVisitCountText = ShopFormatUtil.getVisitCount(itemVisitCount);

            // Combines the store abbreviation and the integer distance into one text; when item is
            // null these are null and 0.
            itemDistanceText = ShopFormatUtil.getDistanceVal(itemStoreAbbreviation, itemDistance);

            // Looked up again on each redrawing pass and passed to setImage as the placeholder
            // drawable.
            drawableBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_good_empty);
        }
        // The listener attaches only on full invalidation. Later setItemClick calls need no
        // redraw, because the callback reads mItemClick when the row is tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.socialServiceLl.setOnClickListener(mCallback67);
        }
        // The views are written only after every value is computed, so all six reflect the same
        // snapshot of item.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapter.setImage(mboundView1, itemGoodImageSmall, drawableBackground, 0);
            TextViewBindingAdapter.setText(mboundView2, itemName);
            TextViewBindingAdapter.setText(mboundView3, itemPrice);
            TextViewBindingAdapter.setText(mboundView4, itemIntroduction);
            TextViewBindingAdapter.setText(mboundView5, itemDistanceText);
            TextViewBindingAdapter.setText(mboundView6, itemVisitCountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Good item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // A tap with no listener does nothing; otherwise the root row, the stored position and the
        // item are passed on.
        if (itemClick != null) {
            itemClick.onItemClick(socialServiceLl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change can arrive and false
        // is returned.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
