/*
 * Declares the binding for the family-member editing layout. It exposes the header, the recycler
 * view and an activity variable, and inflates R.layout.act_edit_family_member through
 * ViewDataBinding.inflateInternal; the shorter inflate overload supplies DataBindingUtil's default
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

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity;

public abstract class ActEditFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  /**
   * No abstract setter is declared for it here; the implementing class stores it directly without
   * marking anything dirty.
   */
  public AddFamilyMemberActivity mAct;

  public ActEditFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead customHead, OptimumRecyclerView optimumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customHead = customHead;
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static ActEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_edit_family_member, root, attachToRoot, component);
  }
}
