/*
 * Binds a ServiceItemOrder into a card row and reports card clicks to an item-click listener along
 * with the item and its position. The row shows the item's name, a progress value built from its
 * total and completed counts, and its service status. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits,
 * clears them and refreshes only the views whose inputs changed. The bits are 0x1 for the item,
 * 0x2 for the position, 0x4 for the listener and 0x8 for a full refresh.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.entity.sq580.servicepackage.ServiceItemOrder;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;
import com.sq580.user.utils.bindadapter.ServicePkgBindAdapter;

public class ItemDbServiceBrspeakServiceItemBindingImpl extends ItemDbServiceBrspeakServiceItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8, so the
     * first executeBindings writes every view and attaches the click listener.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final View.OnClickListener mCallback5;

    public ItemDbServiceBrspeakServiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDbServiceBrspeakServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // This call comes last because the rebind it requests attaches mCallback5 (source id 1) to
        // the card, so the views and the callback must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing. That is enough, because 0x8 alone passes both the 0x9
            // test and the 0x8 test in executeBindings, so no pending change is skipped.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value of the wrong type fails at the cast.
        if (60 == variableId) {
            setItem((ServiceItemOrder) variable);
        } else if (77 == variableId) {
            setPosition((Integer) variable);
        } else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ServiceItemOrder Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so this rebind changes no view. The position
     * matters only when _internalCallbackOnClick reads it.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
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
        // The snapshot and clear happen under the lock. A setter racing this pass either lands
        // before it and is handled now, or lands after it and stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int serviceStatus = 0;
        int integerItemTotal = 0;
        String mItemItemName = null;
        int integerItemComplete = 0;
        ServiceItemOrder mItem = this.mItem;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the locals keep their defaults. The name view then gets null,
                // and the progress and status adapters get 0.
                if (mItem != null) {
                    // read item.itemTotal
                    integerItemTotal = mItem.getItemTotal();
                    // read item.itemName
                    mItemItemName = mItem.getItemName();
                    // read item.itemComplete
                    integerItemComplete = mItem.getItemComplete();
                    // read item.serviceStatus
                    serviceStatus = mItem.getServiceStatus();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mItemItemName);
            DataBindingAdapter.setServiceProgress(this.mboundView2, integerItemTotal, integerItemComplete);
            ServicePkgBindAdapter.setServiceItemServiceStatus(this.mboundView3, serviceStatus);
        }
        // The listener is attached only on a full refresh. mCallback5 is final, so a change to the
        // item or the listener needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.serviceItemView.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The fields are read at click time, so a listener or position set after binding is still
        // used. A null listener makes the click do nothing, and sourceId is not checked.
        ServiceItemOrder item = this.mItem;
        Integer position = this.mPosition;
        OnItemClickListener itemClick = this.mItemClick;
        if (itemClick != null) {
            itemClick.onItemClick(serviceItemView, position, item);
        }
    }
}
