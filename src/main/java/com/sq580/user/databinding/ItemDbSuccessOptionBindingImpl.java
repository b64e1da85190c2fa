/*
 * Binds one sign-success option row: the TextView gets the option name as its text and the option
 * icon as its top drawable. Taps on that TextView are forwarded to the item click listener. Each
 * setter stores its value, raises a dirty bit and requests a rebind, and executeBindings clears
 * the bits under the lock and applies only what they cover. Bit 0x8 from invalidateAll means a
 * full pass that also attaches the click listener.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.entity.sq580.sign.SignSuccessOptionData;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemDbSuccessOptionBindingImpl extends ItemDbSuccessOptionBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The only click callback, with id 1. It is attached to optionTv rather than to the outer
     * layout.
     */
    public final View.OnClickListener mCallback83;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): click listener setup
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ItemDbSuccessOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the outer LinearLayout and 1 the option TextView, both located by
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbSuccessOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.optionLl.setTag(null);
        this.optionTv.setTag(null);
        setRootTag(root);
        mCallback83 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks in executeBindings, so this one bit drives a
                // complete refresh.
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
        // Ids 60, 77 and 61 route to item, position and itemClick; any other id changes nothing
        // and returns false.
        if (60 == variableId) {
            setItem((SignSuccessOptionData) variable);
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

    public void setItem(SignSuccessOptionData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem alone leaves 0x1. 0x1 & 0x9 is nonzero, so the text and top
            // drawable refresh, but 0x1 & 0x8 is zero, so the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x2 and 0x4 are covered by no mask in executeBindings; position and listener
            // are read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(OnItemClickListener ItemClick) {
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
            // Taking and zeroing the bits together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignSuccessOptionData mItem = this.mItem;
        String itemOptionName = null;
        int itemIcon = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves the name null and the icon 0, and both are still passed to
                // the adapters below.
                if (mItem != null) {
                    // read item.getOptionName()
                    itemOptionName = mItem.getOptionName();
                    // read item.getIcon()
                    itemIcon = mItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only taps on optionTv reach the callback, since the listener is set on that view
            // alone.
            this.optionTv.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.optionTv, itemOptionName);
            DataBindingAdapter.setDrawableTop(this.optionTv, itemIcon);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SignSuccessOptionData item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;

        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {
            // Reports optionTv as the clicked view, together with the stored position and item.
            // Nothing happens when no listener is set.
            itemClick.onItemClick(optionTv, position, item);
        }
    }
}
