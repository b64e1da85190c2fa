/*
 * Binds a team doctor row: the item's newHeadDir and realname fill the avatar and the name, and a
 * click anywhere on the root row goes to the item click listener with the current item and
 * position. Each setter stores a variable, sets its bit in mDirtyFlags under a lock on this and
 * requests a rebind. executeBindings takes and clears those bits and updates only the views they
 * cover. Nothing is observed, so onFieldChange returns false.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbSignDoctorBindingImpl extends ItemDbSignDoctorBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No id-only views are needed; every view this class touches carries a binding tag.
        sViewsWithIds = null;
    }
    public ItemDbSignDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the avatar and 2 is the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDbSignDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // doctorTv is bindings[0], the root, so its click listener covers the whole row.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.doctorIv.setTag(null);
        this.doctorName.setTag(null);
        this.doctorTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, replacing pending bits; both masks in executeBindings include 0x8, so a
            // full pass sets the views and the listener.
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
        boolean variableSet = true;
        // Routes by variable id; an unknown id changes nothing and returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember) variable);
        } else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TeamMember Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        mPosition = Position;
        synchronized (this) {
            // Bits 0x2 (position) and 0x4 (itemClick) appear in no executeBindings mask; the click
            // handler reads these fields when a click happens.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so setters that run during the pass queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember item = mItem;
        java.lang.String itemNewHeadDir = null;
        java.lang.String itemRealname = null;

        // 0x9 is item (0x1) plus invalidate (0x8). A null item leaves both values null, and they
        // are still passed on to the views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.newHeadDir
                    itemNewHeadDir = item.getNewHeadDir();
                    // read item.realname
                    itemRealname = item.getRealname();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The default head drawable is loaded from this view's context on each such pass and
            // handed to setRoundImage together with the head path.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setRoundImage(this.doctorIv, itemNewHeadDir, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.doctorIv.getContext(), R.drawable.icon_default_head));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorName, itemRealname);
        }
        // The listener is attached only on a full invalidate, because mCallback12 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doctorTv.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

        // With no listener set, the click is dropped; otherwise the root row view is passed along
        // with the position and item read at click time.
        if (itemClick != null) {
            itemClick.onItemClick(doctorTv, position, item);
        }
    }
}
