/*
 * Declares the binding for item_db_slef_shop_more, a row whose moreLl LinearLayout acts as a tap
 * target. It holds the per-row variables an adapter sets: a Good item, its position and a click
 * listener. The subclass forwards taps on moreLl to that listener together with those values.
 * Instances come from inflate, which the runtime resolves to the subclass.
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

public abstract class ItemDbSlefShopMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moreLl;

  public Good mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbSlefShopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moreLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLl = moreLl;
  }

  @NonNull
  public static ItemDbSlefShopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbSlefShopMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemDbSlefShopMoreBinding>inflateInternal(inflater, R.layout.item_db_slef_shop_more, parent, attachToParent, component);
  }
}
