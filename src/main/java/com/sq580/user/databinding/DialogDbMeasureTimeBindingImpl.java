/*
 * Forwards clicks on the measure-time dialog's seven period texts and its confirm text to the
 * dialog object. The binding itself is the listener: the first pass after invalidateAll sets it on
 * all eight views, and onClick reads mDialog when a click happens. setDialog only stores the
 * dialog and sets a dirty bit, so swapping the dialog never rebinds views.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Binding of dialog_db_measure_time: views found by id; a click on any of them calls the dialog
 * variable's onClick with that view.
 */
public class DialogDbMeasureTimeBindingImpl extends DialogDbMeasureTimeBinding implements View.OnClickListener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the alphabetical order of the ids. Slot 0 is the root, so
        // mapBindings below needs 9 entries.
        sViewsWithIds.put(R.id.breakfast_after_tv, 1);
        sViewsWithIds.put(R.id.breakfast_before_tv, 2);
        sViewsWithIds.put(R.id.confirm_tv, 3);
        sViewsWithIds.put(R.id.dinner_after_tv, 4);
        sViewsWithIds.put(R.id.dinner_before_tv, 5);
        sViewsWithIds.put(R.id.lunch_after_tv, 6);
        sViewsWithIds.put(R.id.lunch_before_tv, 7);
        sViewsWithIds.put(R.id.sleep_before_tv, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogDbMeasureTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogDbMeasureTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight casts must stay in the order of the superclass parameters, which matches the
        // slot numbers. All are TextViews, so a swap would not fail but would put the wrong view
        // in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings tests, so this call is what attaches the
                // listeners; the constructor makes it once.
                mDirtyFlags = 0x2L;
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
        // Variable id 26 is dialog.
        if (26 == variableId) {
            setDialog((com.sq580.user.widgets.customdialog.MeasureTimeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.sq580.user.widgets.customdialog.MeasureTimeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, which clears it without
            // touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        // Example: flags 0x3, a new dialog plus a full rebind, give 0x3 & 0x2 = 2, so all eight
        // listeners are set. Flags 0x1 give 0, and the pass only clears the bits.
        if ((dirtyFlags & 0x2L) != 0) {
            for (View v : new View[]{breakfastAfterTv, breakfastBeforeTv, confirmTv, dinnerAfterTv, dinnerBeforeTv,
                    lunchAfterTv, lunchBeforeTv, sleepBeforeTv}) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        com.sq580.user.widgets.customdialog.MeasureTimeDialog dialog = mDialog;
        // A click before setDialog, or after setDialog(null), does nothing.
        if (dialog != null) {
            dialog.onClick(v);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
