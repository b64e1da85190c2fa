/*
 * Declares the binding for a service-record detail row. It holds the record, click-listener and
 * position variables, plus final references to the row's views. Both inflate overloads inflate
 * R.layout.item_db_service_detail through ViewDataBinding.inflateInternal and cast the result. The
 * three-argument overload uses DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceRecord;

public abstract class ItemDbServiceDetailBinding extends ViewDataBinding {

    // variables
    public ServiceRecord mItem;
    /**
     * The setters in ItemDbServiceDetailBindingImpl fill these variables. The record is read while
     * binding; the listener and position are read only when a click is handled.
     */
    public OnItemClickListener mItemClick;
    public Integer mPosition;

    public final TextView confirmTv;
    public final TextView doctorNameTv;
    public final TextView doctorTitleTv;
    public final RecyclerView imgRv;
    public final TextView projectNameTv;
    public final TextView remarkTv;
    public final LinearLayout serviceItemDetailLl;

    /**
     * Each view is stored once and never reassigned. Callers pass the views in parameter order,
     * which is not the order of their layout slots.
     */
    public ItemDbServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmTv
            , TextView doctorNameTv
            , TextView doctorTitleTv
            , RecyclerView imgRv
            , TextView projectNameTv
            , TextView remarkTv
            , LinearLayout serviceItemDetailLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.doctorNameTv = doctorNameTv;
        this.doctorTitleTv = doctorTitleTv;
        this.imgRv = imgRv;
        this.projectNameTv = projectNameTv;
        this.remarkTv = remarkTv;
        this.serviceItemDetailLl = serviceItemDetailLl;
    }

    @NonNull
    public static ItemDbServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbServiceDetailBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // The cast throws if the binding that inflateInternal returns for this layout is not an
        // ItemDbServiceDetailBinding.
        return (ItemDbServiceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_service_detail, root, attachToRoot, component);
    }
}
