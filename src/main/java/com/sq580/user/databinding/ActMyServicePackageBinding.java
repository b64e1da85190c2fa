/*
 * Holds the two id'd views of the act_my_service_package layout, an action bar and a sliding
 * drop-down menu, and declares no bindable variables. inflate passes
 * R.layout.act_my_service_package to ViewDataBinding.inflateInternal, which builds the concrete
 * binding and passes the views to this constructor. Callers then work with commonActionbar and
 * dropDownMenu directly, since nothing is bound from data.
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
import com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu;
import com.sq580.user.R;

public abstract class ActMyServicePackageBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  /**
   * Drop-down menu widget; its content and behavior are set up by whoever holds this binding, not
   * by the binding itself.
   */
  @NonNull
  public final SlideDropDownMenu dropDownMenu;

  public ActMyServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, SlideDropDownMenu dropDownMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.dropDownMenu = dropDownMenu;
  }

  @NonNull
  public static ActMyServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and becomes the parent of the inflated tree when
    // attachToRoot is true.
    return ViewDataBinding.<ActMyServicePackageBinding>inflateInternal(inflater, R.layout.act_my_service_package, root, attachToRoot, component);
  }
}
