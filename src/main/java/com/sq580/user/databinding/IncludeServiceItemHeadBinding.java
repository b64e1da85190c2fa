/*
 * Declares the binding for include_service_item_head, a layout with a single LinearLayout
 * reference and no bound values. The two inflate methods build the binding, and the shorter one
 * uses the default binding component.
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

import com.sq580.user.R;

public abstract class IncludeServiceItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout serviceItemHead;

  /**
   * The subclass passes the root LinearLayout as serviceItemHead.
   */
  public IncludeServiceItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout serviceItemHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceItemHead = serviceItemHead;
  }

  @NonNull
  public static IncludeServiceItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.include_service_item_head. attachToRoot decides whether the new view is
   * added to root or root only supplies layout parameters.
   */
  public static IncludeServiceItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeServiceItemHeadBinding>inflateInternal(inflater, R.layout.include_service_item_head, root, attachToRoot, component);
  }
}
