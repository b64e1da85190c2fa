/*
 * Declares the typed binding for the service item row. It exposes only its root LinearLayout plus
 * the item, position and click-listener values an implementation binds; its inflate methods create
 * it from R.layout.item_db_self_shop_service.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;

public abstract class ItemDbSelfShopServiceBinding extends ViewDataBinding {

    /**
     * The only child view exposed here; the row's image and text views are held by the
     * implementation instead.
     */
    public final LinearLayout socialServiceLl;
    public Good mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    /**
     * _localFieldCount counts the observable fields the subclass tracks; the implementation passes
     * 0.
     */
    public ItemDbSelfShopServiceBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        LinearLayout socialServiceLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialServiceLl = socialServiceLl;
    }

    @NonNull
    public static ItemDbSelfShopServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbSelfShopServiceBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal picks the concrete binding mapped to this layout, and the cast narrows
        // it to this type.
        return (ItemDbSelfShopServiceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_db_self_shop_service, parent, attachToParent, component);
    }
}
