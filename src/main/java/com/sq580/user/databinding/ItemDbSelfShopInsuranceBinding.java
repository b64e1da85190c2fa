/*
 * Declares the typed binding for the insurance item row. It holds the root LinearLayout and the
 * child views for image, name, price, description and popularity, plus the item, position and
 * click-listener values that an implementation binds to them; the inflate methods create it from
 * R.layout.item_db_self_shop_insurance.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;

public abstract class ItemDbSelfShopInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout insuranceLl;
    public final TextView popularityTv;
    public final TextView priceTv;
    public final TextView shopDescTv;
    public final ImageView shopIv;
    public final TextView shopNameTv;
    /**
     * Held here but written only through the implementation's setters, which also flag a rebind;
     * assigning these fields directly skips that step.
     */
    public Good mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbSelfShopInsuranceBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          LinearLayout insuranceLl,
                                          TextView popularityTv,
                                          TextView priceTv,
                                          TextView shopDescTv,
                                          ImageView shopIv,
                                          TextView shopNameTv) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.insuranceLl = insuranceLl;
        this.popularityTv = popularityTv;
        this.priceTv = priceTv;
        this.shopDescTv = shopDescTv;
        this.shopIv = shopIv;
        this.shopNameTv = shopNameTv;
    }

    @NonNull
    public static ItemDbSelfShopInsuranceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, so binding adapters that need a
        // component get that default.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbSelfShopInsuranceBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal resolves the concrete implementation mapped to this layout; parent and
        // attachToParent behave as in LayoutInflater.inflate.
        return (ItemDbSelfShopInsuranceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_db_self_shop_insurance, parent, attachToParent, component);
    }

}
