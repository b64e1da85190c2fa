/*
 * Fills the insurance item row from a Good and routes taps on the row to an item-click listener.
 * The setters record in mDirtyFlags which of item, position or listener changed, then request a
 * rebind. executeBindings takes and clears those flags and recomputes text and image values only
 * when the item changed or everything was invalidated (mask 0x9); it installs the click callback
 * only on full invalidation. Price and visit-count text come from ShopFormatUtil, and the image
 * goes through DataBindingAdapter with ic_good_empty as its placeholder drawable.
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

public class ItemDbSelfShopInsuranceBindingImpl extends ItemDbSelfShopInsuranceBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener mCallback57;
    public long mDirtyFlags = -1L;

    public ItemDbSelfShopInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // Six slots, one per bound view. The next constructor casts them in the fixed order the
        // superclass expects; for example, slot 2 is the name TextView and slot 5 the popularity
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public ItemDbSelfShopInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views, which leaves each
        // view's tag free for other use.
        insuranceLl.setTag(null);
        popularityTv.setTag(null);
        priceTv.setTag(null);
        shopDescTv.setTag(null);
        shopIv.setTag(null);
        shopNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);

        // Runs last so that mCallback57 exists before the first pass attaches it to the row.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not bind, so callers can detect an unused
        // variable; a mistyped value throws at the cast.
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
            // Bit 0x1 is the only setter bit that executeBindings reacts to, so a new item redraws
            // all five child views.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a setter running concurrently re-flags and
            // schedules another pass instead of losing its change.
            mDirtyFlags = 0;
        }
        Good item = mItem;
        int itemVisitCount = 0;
        String itemGoodImageSmall = null;
        String itemName = null;

        String itemPopularity = null;
        String itemIntroduction = null;
        SpannableStringBuilder itemPrice = null;

        // placeholder for shopIv
        Drawable drawableBackground = null;

        // Worked example: after setPosition alone the flags are 0x2, and 0x2 & 0x9 is 0, so
        // nothing is recomputed or redrawn. After setItem the flags are 0x1, and this block runs.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves name, introduction and image null and the visit count 0, yet the
            // formatting calls below still run with those defaults.
            if (item != null) {
                itemGoodImageSmall = item.getGoodImageSmall();
                itemVisitCount = item.getVisitCount();
                itemName = item.getName();
                itemIntroduction = item.getIntroduction();
            }

            // Receives the item itself, possibly null, rather than an extracted field.
            itemPrice = ShopFormatUtil.getSmallRMBPriceVal(item);
            itemPopularity = ShopFormatUtil.getVisitCount(itemVisitCount);
            drawableBackground = AppCompatResources.getDrawable(shopIv.getContext(), R.drawable.ic_good_empty);

        }
        // Only a full invalidation reattaches the listener. Because the callback reads the current
        // listener at tap time, setItemClick needs no rebind to take effect.
        if ((dirtyFlags & 0x8L) != 0) {
            this.insuranceLl.setOnClickListener(this.mCallback57);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.popularityTv, itemPopularity);
            TextViewBindingAdapter.setText(this.priceTv, itemPrice);
            TextViewBindingAdapter.setText(this.shopDescTv, itemIntroduction);
            DataBindingAdapter.setImage(this.shopIv, itemGoodImageSmall, drawableBackground, 0);
            TextViewBindingAdapter.setText(this.shopNameTv, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view1) {
        // localize variables for thread safety
        Good item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // The row's root is reported as the clicked view, together with the item and position
        // stored at the moment of the tap.
        if (itemClick != null) {
            itemClick.onItemClick(insuranceLl, position, item);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
