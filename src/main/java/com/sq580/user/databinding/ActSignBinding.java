/*
 * Declares the typed view holder for the act_sign layout, with eight views as final fields plus a
 * nullable Boolean variable, mIsOwnSign. Subclasses must supply its setter, and its getter reads
 * the field directly. Callers get an instance through the static inflate methods: the
 * three-argument one adds the default binding component and calls the four-argument one, which
 * passes R.layout.act_sign to inflateInternal.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;

public abstract class ActSignBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final RecyclerView doctorRv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final LinearLayout isSelectLl;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signStatusTv;

  @NonNull
  public final TextView socialNameTv;

  /**
   * Holds the last value given to setIsOwnSign; it is null until set and is read back unchanged by
   * getIsOwnSign.
   */
  public Boolean mIsOwnSign;

  /**
   * Each view comes from the subclass in this fixed order, and because the fields are final they
   * cannot be swapped after construction.
   */
  public ActSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, RecyclerView doctorRv, TextView doctorTitleTv,
      LinearLayout isSelectLl, RecyclerView optionRv, NestedScrollView scrollView,
      TextView signStatusTv, TextView socialNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.doctorRv = doctorRv;
    this.doctorTitleTv = doctorTitleTv;
    this.isSelectLl = isSelectLl;
    this.optionRv = optionRv;
    this.scrollView = scrollView;
    this.signStatusTv = signStatusTv;
    this.socialNameTv = socialNameTv;
  }

  /**
   * Declared abstract so the concrete binding decides what setting the flag does.
   */
  public abstract void setIsOwnSign(@Nullable Boolean isOwnSign);

  @Nullable
  public Boolean getIsOwnSign() {
    return mIsOwnSign;
  }

  @NonNull
  public static ActSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActSignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActSignBinding>inflateInternal(inflater, R.layout.act_sign, root, attachToRoot, component);
  }
}
