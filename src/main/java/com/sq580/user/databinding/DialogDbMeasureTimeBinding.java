/*
 * Declares the eight text views and the dialog variable of the measure-time dialog layout, and
 * inflates that layout into a binding. The concrete subclass passes the views to the constructor
 * in the parameter order here and implements setDialog. The inflate overload without a component
 * fills in the default one and delegates to the overload that takes it.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.widgets.customdialog.MeasureTimeDialog;

/**
 * Binding for dialog_db_measure_time: the seven meal-period texts and confirm, all clicking
 * through to the dialog variable.
 */
public abstract class DialogDbMeasureTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView breakfastAfterTv;
    @NonNull
    public final TextView breakfastBeforeTv;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final TextView dinnerAfterTv;
    @NonNull
    public final TextView dinnerBeforeTv;
    @NonNull
    public final TextView lunchAfterTv;
    @NonNull
    public final TextView lunchBeforeTv;
    @NonNull
    public final TextView sleepBeforeTv;

    /**
     * Held for the subclass's click handler, which forwards each click to it; it is null until
     * setDialog is called.
     */
    @Bindable
    public MeasureTimeDialog mDialog;

    /**
     * Parameters are in alphabetical order of field name, and the subclass's slots 1 to 8 follow
     * the same order. A new view must go in at the matching position in both.
     */
    public DialogDbMeasureTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView breakfastAfterTv,
            TextView breakfastBeforeTv, TextView confirmTv, TextView dinnerAfterTv, TextView dinnerBeforeTv,
            TextView lunchAfterTv, TextView lunchBeforeTv, TextView sleepBeforeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakfastAfterTv = breakfastAfterTv;
        this.breakfastBeforeTv = breakfastBeforeTv;
        this.confirmTv = confirmTv;
        this.dinnerAfterTv = dinnerAfterTv;
        this.dinnerBeforeTv = dinnerBeforeTv;
        this.lunchAfterTv = lunchAfterTv;
        this.lunchBeforeTv = lunchBeforeTv;
        this.sleepBeforeTv = sleepBeforeTv;
    }

    public abstract void setDialog(@Nullable MeasureTimeDialog dialog);

    @NonNull
    public static DialogDbMeasureTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is null unless one has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDbMeasureTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on this layout id mapping to a subclass of this binding.
        return (DialogDbMeasureTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_db_measure_time, root, attachToRoot, component);
    }
}
