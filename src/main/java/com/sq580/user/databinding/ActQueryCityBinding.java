/*
 * Declares the typed binding for the city-query layout: six view references taken from the
 * inflated tree and one bindable QueryCityActivity variable. Static inflate helpers create the
 * concrete binding for R.layout.act_query_city, with or without an explicit DataBindingComponent.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.letterview.LetterView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.querysocial.QueryCityActivity;

public abstract class ActQueryCityBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final TextView letterTipTv;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  @NonNull
  public final LetterView rightLetter;

  @NonNull
  public final ClearEditText searchEd;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * setAct in the concrete class stores this field and also records the change and schedules a
   * rebind; writing the field directly does neither.
   */
  @Bindable
  public QueryCityActivity mAct;

  /**
   * Each view field is final and assigned once here, so the subclass has to pass the views in
   * exactly this parameter order.
   */
  public ActQueryCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, TextView letterTipTv, OptimumRecyclerView optimumRv,
      LetterView rightLetter, ClearEditText searchEd, LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.letterTipTv = letterTipTv;
    this.optimumRv = optimumRv;
    this.rightLetter = rightLetter;
    this.searchEd = searchEd;
    this.searchLl = searchLl;
  }

  public abstract void setAct(@Nullable QueryCityActivity act);

  @NonNull
  public static ActQueryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form uses the default DataBindingComponent registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActQueryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // built for that layout id; the cast depends on that mapping.
    return ViewDataBinding.<ActQueryCityBinding>inflateInternal(inflater, R.layout.act_query_city, root, attachToRoot, component);
  }
}
