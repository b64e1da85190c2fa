/*
 * Declares the typed handle for the edit dialog layout: an input field, confirm and cancel text
 * views, and two bound variables, the dialog and an option object that supplies texts. inflate
 * inflates R.layout.dia_edit and casts the result to this type. A subclass implements the setters,
 * while getData simply returns the stored option.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.widgets.customdialog.edit.EditDialog;
import com.sq580.user.widgets.customdialog.edit.EditDialogOption;

public abstract class DiaEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText diaEditEt;
    @NonNull
    public final TextView viewTipDialogConfirm;
    @NonNull
    public final TextView viewTipsDialogCancel;
    /**
     * Both fields stay null until their setters run; the subclass reads them on each binding pass.
     */
    public EditDialog mDia;
    public EditDialogOption mData;

    public DiaEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText diaEditEt, TextView viewTipDialogConfirm, TextView viewTipsDialogCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diaEditEt = diaEditEt;
        this.viewTipDialogConfirm = viewTipDialogConfirm;
        this.viewTipsDialogCancel = viewTipsDialogCancel;
    }

    public abstract void setDia(@Nullable EditDialog dia);

    @Nullable
    public EditDialogOption getData() {
        return mData;
    }

    public abstract void setData(@Nullable EditDialogOption data);

    @NonNull
    public static DiaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiaEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DiaEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dia_edit, root, attachToRoot, component);
    }
}
