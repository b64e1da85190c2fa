/*
 * Declares the binding for the item_del_care_device row: a bindable CarePeople item, a position
 * and a click listener, and one TextView, cancelFollowDeviceTv. The static inflate methods build
 * the binding from that layout.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.publicentity.CarePeople;

public abstract class ItemDelCareDeviceBinding extends ViewDataBinding {
    /**
     * Bindable, so the row's item, index and click receiver can be set and announced by id.
     */
    @Bindable
    public CarePeople mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public OnItemClickListener mItemClick;
    @NonNull
    public final TextView cancelFollowDeviceTv;
    /**
     * Only stores the view; the caller locates and casts it first.
     */
    public ItemDelCareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelFollowDeviceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelFollowDeviceTv = cancelFollowDeviceTv;
    }

    @NonNull
    public static ItemDelCareDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDelCareDeviceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast holds only for a binding created for item_del_care_device.
        return (ItemDelCareDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_del_care_device, root, attachToRoot, component);
    }
}
