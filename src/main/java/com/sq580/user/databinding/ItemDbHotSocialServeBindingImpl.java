/*
 * Binds a Good to the hot social serve row and forwards row clicks. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. Bit 0x1 marks the item, 0x2 the
 * position, 0x4 the click listener and 0x8 a full refresh, which the constructor requests.
 * executeBindings takes and clears the flags under the object lock, then rewrites only the views
 * whose inputs changed. Clicks on socialServeLl go through mCallback51 to
 * _internalCallbackOnClick, which reads the item, position and listener at click time.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbHotSocialServeBindingImpl extends ItemDbHotSocialServeBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    public final View.OnClickListener mCallback51;

    public ItemDbHotSocialServeBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Six views are mapped from the layout: socialServeLl at index 0, noticeIv at 1,
        // shopNameTv at 2, shopDescTv at 3, priceTv at 4 and popularityTv at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDbHotSocialServeBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view has its tag cleared before setRootTag attaches this binding to the root
        // view.
        this.noticeIv.setTag(null);
        this.popularityTv.setTag(null);
        this.priceTv.setTag(null);
        this.shopDescTv.setTag(null);
        this.shopNameTv.setTag(null);
        this.socialServeLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. executeBindings treats it as covering both the
                // item views and the click listener.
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
        // Ids not listed here return false, so the caller learns this layout has no such variable.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.shop.Good) variable);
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

    public void setItem(com.sq580.user.entity.shop.Good Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting an item after the first bind marks bit 0x1. On the next pass 0x1 & 0x9 is
            // nonzero, so all five item views are rewritten. 0x1 & 0x8 is zero, so the listener is
            // not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // A new position alone (0x2) passes neither mask in executeBindings, so no view
            // changes. The click handler still sees the new value because it reads mPosition when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // The listener bit 0x4 likewise triggers no view update. The new listener is used on
            // the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. Setter calls made during the pass
            // therefore set fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        com.sq580.user.entity.shop.Good item = mItem;
        java.lang.String itemVisitCountInt = null;
        java.lang.String itemName = null;
        double priceItemPrice = 0.0;
        java.lang.String itemGoodImageSmall = null;
        int intItemVisitCount = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every value keeps its default: null texts, price 0.0 and visit
                // count 0, so popularityTv shows "0".
                if (item != null) {
                    // read item.goodImageSmall
                    itemGoodImageSmall = item.getGoodImageSmall();
                    // read item.visitCount
                    intItemVisitCount = item.getVisitCount();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    priceItemPrice = item.getPrice();
                    // read item.introduction
                    itemDescription = item.getIntroduction();
                }


                // read Integer.toString(item.visitCount)
                itemVisitCountInt = java.lang.Integer.toString(intItemVisitCount);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the small image URL, an ic_good_empty drawable and 0 to the project's
            // setImage adapter for noticeIv.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setImage(this.noticeIv, itemGoodImageSmall, androidx.appcompat.content.res.AppCompatResources.getDrawable(noticeIv.getContext(), R.drawable.ic_good_empty), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popularityTv, itemVisitCountInt);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setPrice(this.priceTv, priceItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDescTv, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since the listener object never changes after
            // construction.
            this.socialServeLl.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.shop.Good item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // A click before any listener is set does nothing. position may be null if setPosition was
        // never called, and it is passed on as is.
        if (itemClick != null) {
            // itemClick.onItemClick(socialServeLl, position, item)
            itemClick.onItemClick(socialServeLl, position, item);


        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

}
