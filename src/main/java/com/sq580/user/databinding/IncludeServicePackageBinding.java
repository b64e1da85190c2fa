/*
 * Declares the binding for include_service_package, which exposes no view fields and one bound
 * value, a service package detail. Callers set that value through setPackageDetail, and the
 * inflate methods build the binding from the layout.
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
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;

public abstract class IncludeServicePackageBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setPackageDetail, and is null until one is set.
   */
  public ServicePackageDetail mPackageDetail;

  public IncludeServicePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, in which case the views show empty text and zero amounts.
   */
  public abstract void setPackageDetail(@Nullable ServicePackageDetail packageDetail);

  @NonNull
  public static IncludeServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeServicePackageBinding>inflateInternal(inflater, R.layout.include_service_package, root, attachToRoot, component);
  }
}
