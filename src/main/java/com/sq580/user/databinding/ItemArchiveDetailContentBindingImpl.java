/*
 * Fills one health-archive row from an ArchiveDetail and sends taps on its RelativeLayout to an
 * OnItemClickListener. Each setter stores its variable, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings reads and clears the bits, then updates only the views whose mask
 * matches: item or invalidate (0x21) drives the type and hospital text and the visibility of the
 * day header and three dividers, dayNum or invalidate (0x24) sets dayTv, and invalidate alone
 * (0x20) attaches the click listener. The click handler reads item, position and listener when the
 * row is tapped.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemArchiveDetailContentBindingImpl extends ItemArchiveDetailContentBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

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
    public final android.view.View.OnClickListener mCallback2;

    public ItemArchiveDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one per view, all found through the layout's tags because both lookup tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemArchiveDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow parameter order. Index 1 is splitTopLine, 2 dayLl, 3 dayTv, 4
        // itemRl, 5 archiveTypeTv, 6 archiveHospitalTv, 7 splitLine, 8 splitBottomLine and 9
        // lastDaySplitV; 0 is the root, kept below as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.archiveHospitalTv.setTag(null);
        this.archiveTypeTv.setTag(null);
        this.dayLl.setTag(null);
        this.dayTv.setTag(null);
        this.itemRl.setTag(null);
        this.lastDaySplitV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splitBottomLine.setTag(null);
        this.splitLine.setTag(null);
        this.splitTopLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the first pass after
                // construction sets every view.
                mDirtyFlags = 0x20L;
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
        // Five ids are accepted: 60 item, 77 position, 22 dayNum, 57 isShowItemLine and 61
        // itemClick. Any other id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.healtharchive.ArchiveDetail) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setDayNum((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setIsShowItemLine((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.healtharchive.ArchiveDetail Item) {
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
    public void setDayNum(@Nullable java.lang.String DayNum) {
        this.mDayNum = DayNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsShowItemLine(@Nullable java.lang.Boolean IsShowItemLine) {
        this.mIsShowItemLine = IsShowItemLine;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Snapshotting and clearing under the lock means a setter racing this pass is either
            // handled now or leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.healtharchive.ArchiveDetail item = mItem;
        java.lang.String dayNum = mDayNum;
        // These zero defaults remain only when the item block is skipped or the item is null.
        int itemType = 0;
        int splitBottomLineVisibility = 0;
        int splitLineVisibility = 0;
        int dayVisibility = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            boolean itemLastDaySet = false;
            int itemDaySet = 0;

                // With a null item, lastDaySet stays false and daySet stays 0. So the day header,
                // top line and middle line show, the bottom line hides, and type 0 goes to
                // setHealthArchiveType.
                if (item != null) {
                    // read item.lastDaySet
                    itemLastDaySet = item.isLastDaySet();
                    // read item.type
                    itemType = item.getType();
                    // read item.daySet
                    itemDaySet = item.getDaySet();
                }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= itemLastDaySet ? 0xa00L : 0x500L;
            }
            // the bottom line shows on the last day set, the middle line on all others
            splitBottomLineVisibility = itemLastDaySet ? View.VISIBLE : View.INVISIBLE;
            splitLineVisibility = itemLastDaySet ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= itemDaySet == 0 ? 0x80L : 0x40L;
            }
            // the day header shows only when daySet is 0
            dayVisibility = itemDaySet == 0 ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // DataBindingAdapter decides the hospital text and the lastDaySplitV visibility from
            // the whole item, which may be null.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setArchiveIntroductions(this.archiveHospitalTv, item);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setHealthArchiveType(this.archiveTypeTv, itemType);
            this.dayLl.setVisibility(dayVisibility);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setHealthArchiveViewVisible(this.lastDaySplitV, item);
            this.splitBottomLine.setVisibility(splitBottomLineVisibility);
            this.splitLine.setVisibility(splitLineVisibility);
            // The top line shares dayVisibility, so it shows exactly when the day header does. For
            // example, daySet 3 with lastDaySet true hides the header, the top line and the middle
            // line, and shows the bottom line.
            this.splitTopLine.setVisibility(dayVisibility);
        }
        // Changing only dayNum (bit 0x4) rewrites dayTv without touching the item-based views.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTv, dayNum);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on invalidate. Position and listener changes need no
            // rebind because the handler reads them when the row is tapped.
            this.itemRl.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sq580.user.entity.healtharchive.ArchiveDetail item = mItem;
        java.lang.Integer position = mPosition;
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // A null listener makes the tap do nothing. Item and position are passed as stored, null
        // included.
        if (itemClick != null) {
            itemClick.onItemClick(this.itemRl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): dayNum
        flag 3 (0x8L): isShowItemLine
        flag 4 (0x10L): itemClick
        flag 5 (0x20L): null
    flag mapping end*/
}
