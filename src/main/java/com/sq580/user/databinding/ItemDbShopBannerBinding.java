/*
 * Abstract binding for the shop banner row: it holds a slider, its page indicator and three image
 * views, plus the item, position, item click and slider click variables that
 * ItemDbShopBannerBindingImpl sets and binds. The static inflate methods build it from
 * R.layout.item_db_shop_banner.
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

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;

public abstract class ItemDbShopBannerBinding extends ViewDataBinding {
    @NonNull
    public final PagerIndicator customIndicator;
    @NonNull
    public final ImageView healthDevIv;
    @NonNull
    public final ImageView insuranceIv;
    @NonNull
    public final SliderLayout slider;
    @NonNull
    public final ImageView socialServiceIv;
    /**
     * Only the subclass setters write these variables, and each write also sets a dirty bit;
     * executeBindings and the click handler read them.
     */
    public Good mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;
    public BaseSliderView.OnSliderClickListener mOnSliderClick;

    public ItemDbShopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, PagerIndicator customIndicator, ImageView healthDevIv, ImageView insuranceIv, SliderLayout slider, ImageView socialServiceIv) {
        // _localFieldCount sets how many observable slots the base class allocates; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.customIndicator = customIndicator;
        this.healthDevIv = healthDevIv;
        this.insuranceIv = insuranceIv;
        this.slider = slider;
        this.socialServiceIv = socialServiceIv;
    }

    @NonNull
    public static ItemDbShopBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent that DataBindingUtil holds for the
        // process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbShopBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the banner layout into root, with the usual attachToRoot
        // meaning, and returns the binding attached to the new views.
        return ViewDataBinding.<ItemDbShopBannerBinding>inflateInternal(inflater, R.layout.item_db_shop_banner, root, attachToRoot, component);
    }
}
