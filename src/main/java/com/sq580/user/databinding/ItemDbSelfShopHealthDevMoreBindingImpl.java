/*
 * Binds a row whose root PercentRelativeLayout holds an action ImageView, and forwards taps on
 * that root to an item-click listener. The item, position and listener setters each store their
 * value, set one bit in mDirtyFlags and request a rebind. executeBindings drains those bits but
 * acts only on the full-invalidation bit, which installs the click callback. Because the callback
 * reads the stored item, position and listener at tap time, later setter calls change what a tap
 * reports without any view being rewritten.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.generated.callback.OnClickListener;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ItemDbSelfShopHealthDevMoreBindingImpl extends ItemDbSelfShopHealthDevMoreBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the action_iv view id to slot 1 of the bindings array that mapBindings fills; slot 0 is
     * the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_iv, 1);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback72;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, so the
     * first executeBindings wires the click callback.
     */
    public long mDirtyFlags = -1L;

    public ItemDbSelfShopHealthDevMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the action ImageView at index 1, cast in that
        // order in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbSelfShopHealthDevMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PercentRelativeLayout) bindings[0]
            );
        this.healthDevMoreRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // Must run after mCallback72 is created, because the rebind it schedules installs that
        // callback on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any pending setter bits,
                // which executeBindings ignores here anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false; a value of the wrong type for
        // a known id throws ClassCastException at the cast.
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

    public void setItem(@Nullable Good Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit keeps hasPendingBindings true until the next executeBindings, although that
            // pass never reads bit 0x1 in this layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a setter racing with this pass sets
            // its bit afterwards and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.healthDevMoreRl.setOnClickListener(mCallback72);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Good item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // With no listener set, a tap is ignored; the root view itself is reported as the clicked
        // view.
        if (itemClick != null) {
            itemClick.onItemClick(healthDevMoreRl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
