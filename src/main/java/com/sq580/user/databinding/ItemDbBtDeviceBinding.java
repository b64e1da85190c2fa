/*
 * Declares the binding type for the item_db_bt_device row. It holds the click listener, the
 * BtDevice item and the position that an implementation reads when it refreshes the view. Callers
 * get an instance through either inflate overload, and both pass the layout to the data binding
 * library.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.toolkit.BtDevice;

public abstract class ItemDbBtDeviceBinding extends ViewDataBinding {
  public View.OnClickListener mClickListener;

  public BtDevice mItem;

  public Integer mPosition;

  @NonNull
  public static ItemDbBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers that have none of their own can
    // still inflate the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbBtDeviceBinding>inflateInternal(inflater, R.layout.item_db_bt_device, root, attachToRoot, component);
  }

  public ItemDbBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
