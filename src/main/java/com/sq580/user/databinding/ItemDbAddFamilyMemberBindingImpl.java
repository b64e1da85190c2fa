/*
 * Sends a click on the row's UltimaTextView to an OnItemClickListener, together with the row's
 * FamilyMember and position. The setters store item, position and listener with flag bits 0x1, 0x2
 * and 0x4. executeBindings acts only on bit 0x8 from invalidateAll, and there it attaches
 * mCallback42 once. The click handler reads the three fields when the view is tapped, so later
 * setter calls need no reattachment.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDbAddFamilyMemberBindingImpl extends ItemDbAddFamilyMemberBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback42;

    public ItemDbAddFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root LinearLayout at 0 and addAccountTv at 1. Both are
        // located through tags because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbAddFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.addAccountTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, the only bit executeBindings tests, so the first
                // pass attaches the click listener.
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
        // Ids 60, 77 and 61 go to setItem, setPosition and setItemClick. Any other id stores
        // nothing and returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.familymember.FamilyMember) variable);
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

    public void setItem(@Nullable com.sq580.user.entity.sq580.familymember.FamilyMember Item) {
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
        // Snapshotting and clearing under the lock means a setter racing this pass is either seen
        // now or leaves its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 to 0x4 on their own fall through here with nothing to update, since the handler
        // reads those fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addAccountTv.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
        java.lang.Integer position = mPosition;
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // With no listener the click is ignored. Item and position are passed on as stored, null
        // included.
        if (itemClick != null) {
            itemClick.onItemClick(this.addAccountTv, position, item);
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
