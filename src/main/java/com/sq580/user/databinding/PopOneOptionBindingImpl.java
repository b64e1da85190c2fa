/*
 * Shows a one-option popup built from a PopOption item: a title that disappears when empty, a
 * positive text in the item's colour and a cancel text. The two texts share one click variable
 * through two numbered callbacks made in the constructor. Each callback carries its source id into
 * _internalCallbackOnClick, which picks the view to pass on. setItem and setClick set bits in
 * mDirtyFlags, and executeBindings uses them to choose what to update, so listeners are attached
 * once while the texts follow every item change.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of pop_one_option: the title (hidden when empty), the positive and the cancel text,
 * with the item's positive colour on the positive text; both texts call the click variable.
 */
public class PopOneOptionBindingImpl extends PopOneOptionBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, every slot comes from the bound views' own tags rather than from view ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PopOneOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 the root, 1 the title, 2 the positive text, 3 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PopOneOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters. Both are TextViews, so a
        // wrong order would not fail a cast but would swap the positive and cancel views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelTv.setTag(null);
        this.positiveTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag. It is in both masks in executeBindings, so that
                // pass sets the listeners and rereads the item.
                mDirtyFlags = 0x4L;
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
        // Variable id 60 is item and 17 is click, as in the other option bindings.
        if (60 == variableId) {
            setItem((com.sq580.user.widgets.popuwindow.option.PopOption) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sq580.user.widgets.popuwindow.option.PopOption Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is in neither executeBindings mask, because the callbacks read mClick at
            // click time and a new click needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.widgets.popuwindow.option.PopOption item = mItem;
        java.lang.String itemTitleStr = null;
        java.lang.String itemPositiveStr = null;
        java.lang.String itemCancelStr = null;
        int itemPositiveColor = 0;

        // Mask 0x5 is item (0x1) or full rebind (0x4). A null item leaves every string null and
        // the colour 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemTitleStr = item.getTitleStr();
                    itemPositiveStr = item.getPositiveStr();
                    itemCancelStr = item.getCancelStr();
                    itemPositiveColor = item.getPositiveColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.positiveTv.setOnClickListener(mCallback1);
            this.cancelTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleStr);
            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing item
            // or title hides the title view.
            this.mboundView1.setVisibility(android.text.TextUtils.isEmpty(itemTitleStr) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveTv, itemPositiveStr);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setPositiveColor(this.positiveTv, itemPositiveColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTv, itemCancelStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener click = mClick;
        if (click != null) {
            // The view passed on is the binding's own field for the source id, not callbackArg_0.
            // Any id other than 1 is treated as cancel, and a null click drops the event.
            click.onClick(sourceId == 1 ? positiveTv : cancelTv);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
