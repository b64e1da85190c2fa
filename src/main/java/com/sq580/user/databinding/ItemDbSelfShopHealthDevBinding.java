/*
 * Declares the five views of a shop item layout (row container, image, name, popularity and price)
 * along with its good, position and listener variables, and inflates that layout for a concrete
 * subclass to bind.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ItemDbSelfShopHealthDevBinding extends ViewDataBinding {

    @NonNull
    public final PercentLinearLayout healthDevShopLl;
    @NonNull
    public final ImageView shopIv;
    @NonNull
    public final TextView shopNameTv;
    @NonNull
    public final TextView shopPopularityTv;
    @NonNull
    public final TextView shopPriceTv;


    /**
     * Current good, list position and click listener, written by the subclass setters and read
     * when binding or on click.
     */
    public Good mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    /**
     * View arguments must come in this parameter order; the subclass maps its binding indices onto
     * them.
     */
    public ItemDbSelfShopHealthDevBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PercentLinearLayout healthDevShopLl
        , ImageView shopIv
        , TextView shopNameTv
        , TextView shopPopularityTv
        , TextView shopPriceTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthDevShopLl = healthDevShopLl;
        this.shopIv = shopIv;
        this.shopNameTv = shopNameTv;
        this.shopPopularityTv = shopPopularityTv;
        this.shopPriceTv = shopPriceTv;
    }


    @NonNull
    public static ItemDbSelfShopHealthDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbSelfShopHealthDevBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // Inflates R.layout.item_db_self_shop_health_dev and casts the result to this type.
        return (ItemDbSelfShopHealthDevBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_self_shop_health_dev, root, attachToParent, bindingComponent);
    }
}
