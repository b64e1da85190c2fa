/*
 * Binds an ArchiveItemDetailMsg to msgNameTv and msgValueTv. Bit 0x1 of mDirtyFlags marks a new
 * item and 0x2 a full refresh. executeBindings swaps the bits out under the lock and refreshes
 * both text views when either bit is set.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ItemFollowVisitMsgDetailBindingImpl extends ItemFollowVisitMsgDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the msg_detail_ll view id to slot 3 so mapBindings can find that container by id,
        // since it has no binding expression of its own.
        sViewsWithIds.put(R.id.msg_detail_ll, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;
    public ItemFollowVisitMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: indexes 0 to 2 hold the tagged root and the two text views, and index 3
        // holds the container found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFollowVisitMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters: container, name
        // view, value view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tag cleared; msgDetailLl, found by id, is left as it
        // is.
        this.msgNameTv.setTag(null);
        this.msgValueTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits instead of adding to them.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 is the only one handled. The argument is cast to ArchiveItemDetailMsg, so a value
        // of another type would throw ClassCastException.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.healtharchive.ArchiveItemDetailMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.healtharchive.ArchiveItemDetailMsg Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.healtharchive.ArchiveItemDetailMsg item = mItem;
        java.lang.String itemValue = null;
        java.lang.String itemName = null;

        // With flags 0x1 after setItem, 0x1 & 0x3 is nonzero, so both strings are read from the
        // item; they stay null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgNameTv, itemName);
            // The value text goes through the app's setArchiveValue adapter instead of a plain
            // setText.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setArchiveValue(this.msgValueTv, itemValue);
        }
    }
}
