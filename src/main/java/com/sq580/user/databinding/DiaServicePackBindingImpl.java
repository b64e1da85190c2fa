/*
 * Routes clicks on the service-pack dialog's cancel and confirm texts to the current dialog
 * object. The binding registers itself as the listener for both views on a full binding pass, and
 * onClick looks up mDialog at click time. setDialog therefore only stores the dialog and marks a
 * dirty bit, and the views need no rebinding when the dialog changes.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Binding of dia_service_pack: views found by id; cancel and confirm call the dialog variable's
 * onClick.
 */
public class DiaServicePackBindingImpl extends DiaServicePackBinding implements View.OnClickListener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow these entries and slot 0 is the root, which gives the count of 4
        // below.
        sViewsWithIds.put(R.id.cancel_tv, 1);
        sViewsWithIds.put(R.id.confirm_tv, 2);
        sViewsWithIds.put(R.id.optimum_rv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DiaServicePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DiaServicePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings attach the listeners. This call, which the
                // constructor makes, is therefore what wires the two texts.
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
            setDialog((com.sq580.user.widgets.customdialog.ServicePackDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.sq580.user.widgets.customdialog.ServicePackDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // executeBindings never tests bit 0x1; onClick picks up the new dialog on the next
            // click.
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
        // Example: after only setDialog the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // touched. After invalidateAll they are 0x2, and both listeners are set to this binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelTv.setOnClickListener(this);
            this.confirmTv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        com.sq580.user.widgets.customdialog.ServicePackDialog dialog = mDialog;
        // With no dialog set, clicks on cancel or confirm are ignored.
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
