/*
 * Declares the binding type for the city row. It exposes its cityTv text view along with the item
 * click listener, City item and position that an implementation reads. The inflate overloads pass
 * the item_db_city layout to the data binding library, and the shorter one supplies the library's
 * default component.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.querycity.City;

public abstract class ItemDbCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityTv;

  /**
   * In the implementation this listener is read when a click happens rather than bound into a
   * view, so a new value takes effect on the next click.
   */
  public OnItemClickListener mItemClick;

  public City mItem;

  public Integer mPosition;

  public ItemDbCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
  }

  @NonNull
  public static ItemDbCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the library's default component for callers that supply none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbCityBinding>inflateInternal(inflater, R.layout.item_db_city, root, attachToRoot, component);
  }
}
