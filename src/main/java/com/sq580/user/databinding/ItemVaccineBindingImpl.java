/*
 * Binds one vaccine row. It copies a VaccineDataBean's vaccine name, description and check state
 * into two text views and a selection image, and forwards clicks on the row layout to an
 * item-click listener along with the row's position and item. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings reads and clears those bits under
 * the object lock and writes only to the views whose inputs changed. The bits are 0x1 for item,
 * 0x2 for position, 0x4 for itemClick and 0x8 for a full invalidation. The item is observed in
 * local slot 0, so a change notification from the item also marks it dirty.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemVaccineBindingImpl extends ItemVaccineBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with this binding and source id 1, and attached to the row
     * layout on a full rebind; the click itself is handled by _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemVaccineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are located; no views are included or mapped by id, so all four fill slots 0
        // to 3 of the array, which the next constructor casts to the row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVaccineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; setItem registers the item in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout's binding tags on the views once they have been looked up.
        this.imgVaccineSelect.setTag(null);
        this.tvVaccineName.setTag(null);
        this.tvVaccineTime.setTag(null);
        this.vaccineSelectRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x9 mask and the 0x8 mask in executeBindings, so a full
                // invalidation refreshes the texts, the image and the listener together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and click bits, even though no
            // view depends on them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 60, 77 and 61 select item, position and itemClick; any other id returns
        // false, meaning this layout has no such variable.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean) variable);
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

    public void setItem(@Nullable com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean Item) {
        // Moves the observer in slot 0 from the previous item to the new one before the field is
        // stored, so later changes to this item arrive through onFieldChange.
        updateRegistration(0, Item);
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty and returns true; notifications carrying any other
     * field id are ignored.
     */
    public final boolean onChangeItem(com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during the bind sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsCheck = false;
        java.lang.String itemVaccine = null;
        java.lang.String itemDescription = null;
        com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the adapters receive false and null rather than throwing.
                if (item != null) {
                    // read item.vaccine
                    itemVaccine = item.getVaccine();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.isCheck()
                    itemIsCheck = item.isCheck();
                }
        }
        // For example, setItem sets 0x1, and 0x1 & 0x9 is nonzero, so both texts and the image are
        // rewritten; setPosition sets only 0x2, and 0x2 & 0x9 is 0, so no view changes.
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingAdapter.setVaccineSelect(this.imgVaccineSelect, itemIsCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVaccineName, itemVaccine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVaccineTime, itemDescription);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.vaccineSelectRl.setOnClickListener(mCallback36);
        }
    }
    /**
     * Reads the three fields once, so a setter running at the same moment cannot swap them between
     * the null check and the call. sourceId is not consulted, and the row layout is always passed
     * as the clicked view. Nothing happens until itemClick is set, and a null position or item is
     * passed through as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

        if (itemClick != null) {
            itemClick.onItemClick(vaccineSelectRl, position, item);
        }
    }
}
