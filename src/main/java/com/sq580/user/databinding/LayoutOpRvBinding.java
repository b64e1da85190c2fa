/*
 * Declares the base binding for a layout that holds only an OptimumRecyclerView. It can inflate
 * that layout or bind it to an existing view. Every entry point uses R.layout.layout_op_rv and
 * casts the library's result to this type. The two-argument forms fall back to the default binding
 * component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public abstract class LayoutOpRvBinding extends ViewDataBinding {
  /**
   * The layout's only view; in the implementation it is also the layout root.
   */
  @NonNull
  public final OptimumRecyclerView optimumRv;

  public LayoutOpRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptimumRecyclerView optimumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static LayoutOpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOpRvBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates a new view tree and returns the binding the library built for it.
    return (LayoutOpRvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_op_rv, root, attachToRoot, component);
  }

  public static LayoutOpRvBinding bind(View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOpRvBinding bind(View view,
      Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the result is cast to this
    // type.
    return (LayoutOpRvBinding)bind(component, view, R.layout.layout_op_rv);
  }
}
