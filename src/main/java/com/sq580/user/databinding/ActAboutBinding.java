/*
 * Holds typed references to the about screen's views and two bound variables: a version string and
 * one click listener. The static inflate overloads pass the about layout's id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding. Callers then supply the
 * variables through the setters, and the subclass pushes them into the views on its next rebind.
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

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final SettingLayout companyCompanycallLl;

  @NonNull
  public final TextView companyCopyright;

  @NonNull
  public final SettingLayout companyGmcallLl;

  @NonNull
  public final SettingLayout companyGmqqLl;

  @NonNull
  public final SettingLayout companyWebsiteLl;

  @NonNull
  public final UltimaTextView privacyProtocolTv;

  @NonNull
  public final UltimaTextView userProtocolTv;

  /**
   * Version text shown by the layout. Only the subclass setter marks it dirty, so assigning this
   * field directly does not refresh the view.
   */
  public String mVersionName;

  /**
   * One listener shared by the tappable rows and both protocol links. A null value detaches it
   * from all of them on the next rebind.
   */
  public View.OnClickListener mClick;

  public ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, SettingLayout companyCompanycallLl, TextView companyCopyright,
      SettingLayout companyGmcallLl, SettingLayout companyGmqqLl, SettingLayout companyWebsiteLl,
      UltimaTextView privacyProtocolTv, UltimaTextView userProtocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.companyCompanycallLl = companyCompanycallLl;
    this.companyCopyright = companyCopyright;
    this.companyGmcallLl = companyGmcallLl;
    this.companyGmqqLl = companyGmqqLl;
    this.companyWebsiteLl = companyWebsiteLl;
    this.privacyProtocolTv = privacyProtocolTv;
    this.userProtocolTv = userProtocolTv;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the about layout and returns the binding object created for it.
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
  }
}
