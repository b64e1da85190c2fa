/*
 * Declares the typed binding for a service item card. It exposes a CardView and holds the
 * ServiceItemOrder, position and click-listener values an implementation binds; the inflate
 * methods create it from R.layout.item_db_service_brspeak_service_item.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceItemOrder;

public abstract class ItemDbServiceBrspeakServiceItemBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes.
     */
    @NonNull
    public final CardView serviceItemView;
    /**
     * Unlike the shop rows, the bound item here is a ServiceItemOrder rather than a Good.
     */
    public ServiceItemOrder mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    public ItemDbServiceBrspeakServiceItemBinding(Object _bindingComponent,
                                                  View _root,
                                                  int _localFieldCount,
                                                  CardView serviceItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceItemView = serviceItemView;
    }

    @NonNull
    public static ItemDbServiceBrspeakServiceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbServiceBrspeakServiceItemBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal returns the binding class mapped to this layout; parent and
        // attachToParent behave as in LayoutInflater.inflate.
        return (ItemDbServiceBrspeakServiceItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_db_service_brspeak_service_item, parent, attachToParent, component);
    }
}
