/*
 * Binds the edit dialog: the option's title goes to the header text view and its hint to the input
 * field, while the dialog object becomes the click handler of the confirm and cancel views. setDia
 * and setData set separate dirty bits and request a rebind. executeBindings copies and clears the
 * bits under a lock, then touches only the views whose inputs changed. Neither variable is
 * observed, so a title or hint changed inside an existing option appears only after setData runs
 * again or the binding is invalidated.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.user.widgets.customdialog.edit.EditDialog;
import com.sq580.user.widgets.customdialog.edit.EditDialogOption;

public class DiaEditBindingImpl extends DiaEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views, all five views are found through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // variables
    public OnClickListenerImpl mDiaOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    public DiaEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DiaEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the input, slot 4 the confirm view and slot 3 the cancel view. Slot 0 is the
        // root and slot 1 the title view kept below.
        super(bindingComponent, root, 0, (EditText) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        diaEditEt.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        viewTipDialogConfirm.setTag(null);
        viewTipsDialogCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, and both masks in executeBindings include it, so the
                // first pass sets the texts and the listeners.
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
        // Only ids 25 and 21 are accepted; other ids return false.
        if (25 == variableId) {
            setDia((EditDialog) variable);
        }
        else if (21 == variableId) {
            setData((EditDialogOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDia(@Nullable EditDialog Dia) {
        this.mDia = Dia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable EditDialogOption Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock makes changes made during this pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.widgets.customdialog.edit.EditDialog Dia = mDia;
        com.sq580.user.widgets.customdialog.edit.EditDialogOption Data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataHint = null;
        OnClickListenerImpl diaListener = null;

        // 0x5 is the dia bit 0x1 plus rebind-all. The dialog is wrapped because the wrapper is the
        // OnClickListener that forwards to EditDialog.onClick.
        if ((dirtyFlags & 0x5L) != 0 && Dia != null) {
            if(mDiaOnClickAndroidViewViewOnClickListener == null) {
                mDiaOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            diaListener = mDiaOnClickAndroidViewViewOnClickListener.setValue(Dia);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the data bit 0x2 plus rebind-all. With a null option both texts stay null,
            // which clears the hint and the title.
            if (Data != null) {
                // read data.hint
                dataHint = Data.getHint();
                // read data.title
                dataTitle = Data.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.diaEditEt.setHint(dataHint);
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        // For example, setDia alone leaves the flags at 0x1, so only this block runs (0x1 & 0x6 is
        // 0) and the texts stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewTipDialogConfirm.setOnClickListener(diaListener);
            this.viewTipsDialogCancel.setOnClickListener(diaListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.widgets.customdialog.edit.EditDialog value;
        public OnClickListenerImpl setValue(com.sq580.user.widgets.customdialog.edit.EditDialog value) {
            this.value = value;
            // A null dialog yields a null listener, so both views are cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the dialog's onClick with the clicked view, so one handler serves both
            // confirm and cancel.
            this.value.onClick(arg0); 
        }
    }
    /* dirty flags
        0x1L: dia
        0x2L: data
        0x4L: rebind all
    */
}
