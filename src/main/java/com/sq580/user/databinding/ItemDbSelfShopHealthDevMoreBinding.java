/*
 * Declares an item layout's two views, an action image and its row layout, together with good,
 * position and click listener variables, and inflates that layout into a binding whose concrete
 * subclass does the binding.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ItemDbSelfShopHealthDevMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionIv;
    @NonNull
    public final PercentRelativeLayout healthDevMoreRl;


    /**
     * Current good, position and click listener, set through the subclass setters.
     */
    public Good mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbSelfShopHealthDevMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionIv
        , PercentRelativeLayout healthDevMoreRl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIv = actionIv;
        this.healthDevMoreRl = healthDevMoreRl;
    }


    @NonNull
    public static ItemDbSelfShopHealthDevMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbSelfShopHealthDevMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // Inflates R.layout.item_db_self_shop_health_dev_more and casts the result to this type.
        return (ItemDbSelfShopHealthDevMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_self_shop_health_dev_more, root, attachToParent, bindingComponent);
    }
}
