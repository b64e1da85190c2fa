/*
 * Abstract base for the service record detail row binding: it holds the item, position and
 * itemClick variables and inflates item_db_service_record_detail_info, while the subclass does all
 * view updates.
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
import com.sq580.user.entity.sq580.servicepackage.ServiceItemOrder;

public abstract class ItemDbServiceRecordDetailInfoBinding extends ViewDataBinding {

    public ServiceItemOrder mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    /**
     * No views are passed up, because the subclass keeps every bound view in its own fields.
     */
    public ItemDbServiceRecordDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDbServiceRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default binding component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbServiceRecordDetailInfoBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the row layout and returns its binding; attachToParent decides
        // whether the root is added to parent.
        return ViewDataBinding.<ItemDbServiceRecordDetailInfoBinding>inflateInternal(inflater, R.layout.item_db_service_record_detail_info, parent, attachToParent, component);
    }
}
