/*
 * Binds a search-record list item. The record's search content is shown in a text view, and clicks
 * on that text view are forwarded with the record and its position. The setters store a value, OR
 * a dirty bit and request a rebind. executeBindings clears the bits under the lock, then sets the
 * text and, on a full pass, attaches the single click callback. The click path reads the current
 * record, position and listener fields when the click happens.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDbSearchRecordBindingImpl extends ItemDbSearchRecordBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback50;

    public ItemDbSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root LinearLayout and 1 is the search text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. Its assignment clears any pending variable bits, but
                // every step's mask contains 0x8, so the whole view is refreshed anyway.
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
        // The ids 60, 77 and 61 match the notifyPropertyChanged ids in the setters. Any other id
        // returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.database.SearchRecord) variable);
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

    public void setItem(@Nullable com.sq580.user.database.SearchRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in under the lock so bits from earlier setters survive until executeBindings
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setter that runs during
            // this pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.database.SearchRecord item = mItem;
        java.lang.String itemSearchTxt = null;

        // The mask 0x9 is the item bit 0x1 plus the full-pass bit 0x8. A null item leaves
        // itemSearchTxt null, so setText receives null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.searchContent
                    itemSearchTxt = item.getSearchContent();
                }
        }
        // The callback object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchTv.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The text is set only when the item changed or on a full pass. Position and listener
            // changes never touch the view, because they are read only at click time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTv, itemSearchTxt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.sq580.user.database.SearchRecord item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                // A null listener makes the click do nothing.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {




                    // The whole SearchRecord is passed, not just its text, along with a position
                    // that may be null if it was never set.
                    itemClick.onItemClick(searchTv, position, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
