/*
 * Declares the title bar and list views of the self-shop fragment layout. It gives two ways to get
 * a binding: inflate a new view tree, or wrap a view already inflated from that layout with bind.
 * Each overload without a component uses the default DataBindingComponent and delegates to the
 * overload that takes one.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

/**
 * Binding for fra_db_self_shop: the shop home's title bar and its list. It declares no variables.
 */
public abstract class FraDbSelfShopBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  /**
   * Holds only views; with no variables, subclasses have no setters to implement.
   */
  public FraDbSelfShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static FraDbSelfShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FraDbSelfShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (FraDbSelfShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_db_self_shop, root, attachToRoot, component);
  }

  public static FraDbSelfShopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FraDbSelfShopBinding bind(View view,
      Object component) {
    // The layout id tells the data binding library which binding class to build for the given
    // view, and the cast relies on that class extending this one.
    return (FraDbSelfShopBinding)bind(component, view, R.layout.fra_db_self_shop);
  }
}
