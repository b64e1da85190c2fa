/*
 * Declares the typed view holder for the act_sign_select_service_package layout, with four views
 * and three variables: a Boolean flag, a click listener and the owning activity. Subclasses must
 * implement the setters for the flag and the listener, while mAct has no accessor here. The static
 * inflate pair supplies the default component and passes the layout id to inflateInternal.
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
import com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.sign.SignSelectServicePackageActivity;

public abstract class ActSignSelectServicePackageBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final SlideDropDownMenu dropDownMenu;

  @NonNull
  public final UltimaTextView selectTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Nullable, so readers must handle the unset case; getGetTagSuccess returns it as stored.
   */
  public Boolean mGetTagSuccess;

  /**
   * Set through setClick; ActSignSelectServicePackageBindingImpl reads it when wiring selectTv.
   */
  public View.OnClickListener mClick;

  /**
   * Public field with no setter in this class, so it is written directly or by a subclass.
   */
  public SignSelectServicePackageActivity mAct;

  public ActSignSelectServicePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHead commonActionbar, SlideDropDownMenu dropDownMenu,
      UltimaTextView selectTv, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.dropDownMenu = dropDownMenu;
    this.selectTv = selectTv;
    this.totalTv = totalTv;
  }

  public abstract void setGetTagSuccess(@Nullable Boolean getTagSuccess);

  @Nullable
  public Boolean getGetTagSuccess() {
    return mGetTagSuccess;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActSignSelectServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActSignSelectServicePackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActSignSelectServicePackageBinding>inflateInternal(inflater, R.layout.act_sign_select_service_package, root, attachToRoot, component);
  }
}
