/*
 * Binds the follow-up visit row. On an item change or a full invalidate, it writes
 * ArchiveDetailMsg.getName into a text view held only by this class. On a full invalidate it also
 * attaches one click listener to the CardView root. A tap forwards the card, position and item to
 * itemClick, all read from the fields at tap time. Setters store a variable, mark its dirty bit
 * and request a rebind, which executeBindings consumes under a lock.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ItemFollowUpVisitBindingImpl extends ItemFollowUpVisitBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * left_iv and watch_detail_iv have no binding expressions, so they are found by id and placed
     * in slots 2 and 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_iv, 2);
        sViewsWithIds.put(R.id.watch_detail_iv, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public ItemFollowUpVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root card at 0, the name text at 1 and the two images at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemFollowUpVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.followUpRl.setTag(null);
        // The name text view is not a base-class field, so this class keeps its own reference to
        // it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // Queues the first bind with only the invalidate bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 also passes the 0x9 check, so a full invalidate refreshes the name as
                // well as attaching the listener.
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
        // Ids 60, 77 and 61 route to item, position and itemClick. Any other id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.healtharchive.ArchiveDetailMsg) variable);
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

    public void setItem(@Nullable com.sq580.user.entity.healtharchive.ArchiveDetailMsg Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x2 and 0x4 cause a rebind that changes no view, because executeBindings only
            // tests 0x8 and 0x9.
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
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together so that a setter running mid-bind marks
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.healtharchive.ArchiveDetailMsg item = mItem;
        java.lang.String itemGetName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves itemGetName null, and the text view is still updated with
                // that null.
                if (item != null) {
                    // read item.name
                    itemGetName = item.getName();
                }
        }
        // The listener is attached once per full invalidate, not on item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.followUpRl.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.healtharchive.ArchiveDetailMsg item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // Without an itemClick, a tap on the card is ignored. Position and item may be null at
        // this point.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            itemClick.onItemClick(this.followUpRl, position, item);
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
