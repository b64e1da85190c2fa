/*
 * Declares the binding for the item_db_service_pack layout. It holds the three views that have ids
 * (the container, name and price) and the variables item, isCheck, position and itemClick, which a
 * generated subclass fills and reads. Both inflate overloads go through inflateInternal with the
 * layout resource; the shorter one supplies DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDbServicePackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout servicePackLl;

    @NonNull
    public final android.widget.TextView servicePackName;

    @NonNull
    public final android.widget.TextView servicePackPrice;

    /**
     * These fields are written by the subclass setters; this base only stores them.
     */
    public com.sq580.user.entity.zlsoft.ServicePack mItem;
    public java.lang.Boolean mIsCheck;
    public java.lang.Integer mPosition;
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;

    public ItemDbServicePackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout servicePackLl
        , android.widget.TextView servicePackName
        , android.widget.TextView servicePackPrice
    ) {
        // The subclass passes 0 here because none of its variables are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.servicePackLl = servicePackLl;
        this.servicePackName = servicePackName;
        this.servicePackPrice = servicePackPrice;
    }
    /**
     * Only setIsCheck is abstract here, so code holding the base type can change the checked state
     * directly.
     */
    public abstract void setIsCheck(@Nullable java.lang.Boolean IsCheck);
    @NonNull
    public static ItemDbServicePackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Callers without a component get the default one registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbServicePackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemDbServicePackBinding>inflateInternal(inflater, com.sq580.user.R.layout.item_db_service_pack, root, attachToRoot, bindingComponent);
    }
}
