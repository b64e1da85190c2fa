/*
 * Declares the binding for item_db_sign_success_option, a layout with no variables and no id-named
 * views, so it adds only inflate methods to the base class. The three-argument inflate uses the
 * default binding component, and the four-argument one takes a caller-supplied component. The
 * runtime returns the implementing subclass.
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

public abstract class ItemDbSignSuccessOptionBinding extends ViewDataBinding {
  public ItemDbSignSuccessOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbSignSuccessOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbSignSuccessOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemDbSignSuccessOptionBinding>inflateInternal(inflater, R.layout.item_db_sign_success_option, parent, attachToParent, component);
  }
}
