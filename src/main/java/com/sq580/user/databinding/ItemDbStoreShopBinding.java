/*
 * Declares the binding for the item_db_store_shop layout: one PercentLinearLayout handle plus a
 * bound Good, position and click listener. The inflate overloads create it from that layout, using
 * the default component unless one is passed in.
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
import com.sq580.user.entity.shop.Good;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ItemDbStoreShopBinding extends ViewDataBinding {
  @NonNull
  public final PercentLinearLayout healthDevShopLl;

  public Good mItem;

  public Integer mPosition;

  /**
   * Position and listener are held here for subclasses; this class reads neither.
   */
  public OnItemClickListener mItemClick;

  public ItemDbStoreShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentLinearLayout healthDevShopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthDevShopLl = healthDevShopLl;
  }

  @NonNull
  public static ItemDbStoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding the library creates for this layout, typed as this abstract class; the
   * component is used for adapter lookup.
   */
  public static ItemDbStoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbStoreShopBinding>inflateInternal(inflater, R.layout.item_db_store_shop, root, attachToRoot, component);
  }
}
