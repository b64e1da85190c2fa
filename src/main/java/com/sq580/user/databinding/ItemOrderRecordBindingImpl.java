/*
 * Fills an order-record row from its record and position. setItem and setPosition store the value,
 * set one dirty bit and request a rebind; executeBindings later takes and clears the bits and
 * updates only the views tied to them. The record drives the date, description and hour text,
 * while the position alone drives the image at slot 3. Bit 0x4 stands for a full refresh and is
 * set by invalidateAll, which the constructor calls so the first pass fills every view.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.user.R;
import com.sq580.user.entity.shop.order.OrderRecord;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemOrderRecordBindingImpl extends ItemOrderRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression; mapBindings puts them at slots 5 to 7,
        // after the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.time_ll, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView3;

    public ItemOrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four bound views at 1 to 4, and the three id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Clears the tag the mapping step used to find each bound view.
        this.dateTv.setTag(null);
        this.descriptionTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending item or position bits are dropped; the
                // 0x4 bit alone still makes both branches of executeBindings run.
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
        // Any id other than 60 or 77 returns false, telling the caller this layout does not use
        // that variable.
        if (60 == variableId) {
            setItem((OrderRecord) variable);
        }
        else if (77 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRecord item = mItem;
        Integer position = mPosition;
        long createDateTime = 0;
        int positionInt = 0;
        String opMessage = null;

        // 0x5 is the item bit plus the full-refresh bit; with a null record the defaults stay, so
        // the date and hour adapters receive 0 and the description gets null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.opMessage
                    opMessage = item.getOpMessage();
                    // read item.createDateTime
                    createDateTime = item.getCreateDateTime();
                }
        }
        // 0x6 is the position bit plus the full-refresh bit; a null position unboxes to 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(position)
                positionInt = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapter.setTime(this.dateTv, createDateTime);
            TextViewBindingAdapter.setText(this.descriptionTv, opMessage);
            DataBindingAdapter.setHour(this.timeTv, createDateTime);
        }
        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x6 is 0 and the image keeps
        // its last state while the three texts update.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapter.setRecordIv(this.mboundView3, positionInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
