/*
 * Implements the vaccine input row. Only mOtherVaccine reaches a view, where it is written into
 * the editable name field on rebind. The item, position and itemClick setters only store their
 * value; they set no dirty bit and send no notification, so changing them never triggers a rebind.
 * The row layout and time view are found by id in fixed slots 2 and 3, while the root and the edit
 * text are found by tag in slots 0 and 1.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

/**
 * 疫苗输入框
  *
  */
public class ItemVaccineInputBindingImpl extends ItemVaccineInputBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; these two views are
        // found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vaccine_select_rl, 2);
        sViewsWithIds.put(R.id.tv_vaccine_time, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemVaccineInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the edit text, 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVaccineInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVaccineName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; it falls inside the 0x18 mask, so the first
                // bind writes the edit text.
                mDirtyFlags = 0x10L;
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
        // Accepts ids 60, 77, 61 and 74, returning true for all four, although only id 74 changes
        // what is displayed.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else if (74 == variableId) {
            setOtherVaccine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit, notification or rebind follows, and executeBindings
     * does not read it.
     */
    public void setItem(@Nullable com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean Item) {
        this.mItem = Item;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }
    public void setOtherVaccine(@Nullable java.lang.String OtherVaccine) {
        // Sets bit 0x8 and requests a rebind, which copies the text into the name field.
        this.mOtherVaccine = OtherVaccine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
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
     * Sets 0x1 for field id 0, which makes hasPendingBindings true, but executeBindings masks with
     * 0x18, so no view is rewritten for it.
     */
    private boolean onChangeItem(com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean Item, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a value set during this pass is either picked up
        // now or triggers the next pass.
        java.lang.String otherVaccine = mOtherVaccine;

        // For example, setOtherVaccine sets 0x8, and 0x8 & 0x18 is nonzero, so the text is
        // written; invalidateAll sets 0x10, which also passes; a lone 0x1 gives 0 and is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVaccineName, otherVaccine);
        }
    }
}
