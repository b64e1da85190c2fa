/*
 * Declares the typed view holder for the act_share_illness layout, keeping the action bar, the
 * recycler view and the search box as final fields. The static inflate methods build an instance
 * from that layout. The three-argument inflate fills in the default binding component and passes
 * it to the four-argument one, which hands the layout id to ViewDataBinding.inflateInternal.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public abstract class ActShareIllnessBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  @NonNull
  public final ClearEditText searchEt;

  /**
   * Subclasses pass in the views they resolved, and the fields are set once here and never
   * reassigned.
   */
  public ActShareIllnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, OptimumRecyclerView optimumRv, ClearEditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.optimumRv = optimumRv;
    this.searchEt = searchEt;
  }

  @NonNull
  public static ActShareIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActShareIllnessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActShareIllnessBinding>inflateInternal(inflater, R.layout.act_share_illness, root, attachToRoot, component);
  }
}
