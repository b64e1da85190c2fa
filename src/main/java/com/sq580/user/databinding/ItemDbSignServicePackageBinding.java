/*
 * Declares the binding for the item_db_sign_service_package row layout. It holds the per-row
 * variables an adapter sets: the package detail, its position and a click listener. Rows are
 * created through inflate, and the subclass then writes the variables into the views.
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
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;

public abstract class ItemDbSignServicePackageBinding extends ViewDataBinding {
  public ServicePackageDetail mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbSignServicePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbSignServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbSignServicePackageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The runtime picks the binding class registered for this layout id, so the object returned is
    // the implementing subclass with its views already located.
    return ViewDataBinding.<ItemDbSignServicePackageBinding>inflateInternal(inflater, R.layout.item_db_sign_service_package, parent, attachToParent, component);
  }
}
