/*
 * Holds the view handle and the bound variables for the item_db_slef_shop_title layout. The static
 * inflate methods build an instance from that layout, and a concrete subclass writes the text from
 * mItem into titleTv when it rebinds.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;

public abstract class ItemDbSlefShopTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * Item whose title content becomes the text of titleTv; the subclass reads it each time it
   * rebinds.
   */
  public Good mItem;

  public Integer mPosition;

  public ItemDbSlefShopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemDbSlefShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on to the library's inflation so binding adapters can be looked up on
   * it; the shorter overload supplies the default component.
   */
  public static ItemDbSlefShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbSlefShopTitleBinding>inflateInternal(inflater, R.layout.item_db_slef_shop_title, root, attachToRoot, component);
  }
}
