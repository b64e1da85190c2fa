/*
 * Binds the loading row by handing its item, position and click listener to two
 * DataBindingAdapter.setLoadingIv overloads, one for the image and one for the tip text. Setters
 * mark bits 0x1 (item), 0x2 (position) and 0x4 (listener) in mDirtyFlags and request a rebind. The
 * constructor requests a full refresh with 0x8. executeBindings takes and clears the flags under
 * the lock, then calls each adapter only when a bit it depends on is set.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDbLayoutRvViewholderLoadingBindingImpl extends ItemDbLayoutRvViewholderLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public ItemDbLayoutRvViewholderLoadingBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Three views are mapped: the root at index 0, loadingIv at 1 and loadingTipTv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDbLayoutRvViewholderLoadingBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loadingIv.setTag(null);
        this.loadingTipTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so flags set by setters during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.shop.Good item = mItem;
        java.lang.Integer position = mPosition;
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        int positionInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null position leaves positionInt at 0, so the tip adapter receives position 0
                // instead of failing on unboxing.
                if (position != null) {
                    // read safeUnbox(position)
                    positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The image depends only on the item and the full-refresh bit. A position or listener
            // change (0x2 or 0x4) gives zero against 0x9 and skips this call.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setLoadingIv(this.loadingIv, item);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the four bits passes 0xf. For example, setPosition(3) alone sets 0x2, and 0x2
            // & 0xf is 2, so the tip text is rebound with positionInt 3 and the current item and
            // listener.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setLoadingIv(this.loadingTipTv, item, itemClick, positionInt);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
