/*
 * Declares the social-query layout's binding: references to an address text, a recycler view and a
 * search text, plus a bindable city name and click listener. Static inflate helpers create the
 * concrete binding for R.layout.act_query_social.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public abstract class ActQuerySocialBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  @NonNull
  public final TextView searchTv;

  /**
   * The concrete setters store these fields and also set a dirty bit and request a rebind;
   * assigning them directly does not refresh the views.
   */
  @Bindable
  public String mCityName;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * Each view is stored once in a final field, so the subclass has to pass them in this order:
   * address, recycler, search.
   */
  public ActQuerySocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, OptimumRecyclerView optimumRv, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.optimumRv = optimumRv;
    this.searchTv = searchTv;
  }

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActQuerySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActQuerySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that the library maps to this layout id, which the cast
    // relies on.
    return ViewDataBinding.<ActQuerySocialBinding>inflateInternal(inflater, R.layout.act_query_social, root, attachToRoot, component);
  }
}
