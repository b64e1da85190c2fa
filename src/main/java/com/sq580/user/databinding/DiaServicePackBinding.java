/*
 * Declares the views and the dialog variable that the service-pack dialog layout exposes, and
 * inflates that layout into a binding. The concrete subclass fills the three view fields in its
 * constructor and implements setDialog, and callers get an instance through inflate.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.widgets.customdialog.ServicePackDialog;

/**
 * Binding for dia_service_pack: the package list and cancel and confirm, which click through to the dialog variable.
 */
public abstract class DiaServicePackBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * Read when cancel or confirm is clicked; it stays null until setDialog runs.
     */
    @Bindable
    public ServicePackDialog mDialog;

    public DiaServicePackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView confirmTv, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.optimumRv = optimumRv;
    }

    public abstract void setDialog(@Nullable ServicePackDialog dialog);

    @NonNull
    public static DiaServicePackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiaServicePackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if this layout id resolves to a subclass of this binding inside
        // inflateInternal.
        return (DiaServicePackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dia_service_pack, root, attachToRoot, component);
    }
}
