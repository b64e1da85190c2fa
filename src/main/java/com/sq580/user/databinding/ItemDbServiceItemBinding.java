/*
 * Declares the binding for a service-item row. It holds the service item, click-listener and
 * position variables and has no view references of its own. Both inflate overloads inflate
 * R.layout.item_db_service_item through inflateInternal and cast the result. The three-argument
 * overload supplies DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceItem;

public abstract class ItemDbServiceItemBinding extends ViewDataBinding {

    public ServiceItem mItem;
    public OnItemClickListener mItemClick;
    public Integer mPosition;

    /**
     * Passes its arguments straight to ViewDataBinding, since this class declares no view fields
     * to assign.
     */
    public ItemDbServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDbServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        return (ItemDbServiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_service_item, root, attachToRoot, component);
    }
}
