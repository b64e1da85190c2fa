/*
 * Declares the add-family-member screen's views and two variables: the activity that handles its
 * clicks and the request body whose name and ID card fields the form edits. The inflate overloads
 * build the concrete binding from the layout, and setAct and setItem feed values in.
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

import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody;
import com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity;

public abstract class ActAddFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final ClearEditText nameEd;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final UltimaTextView sureTv;

  /**
   * Activity whose onClick receives taps on the select and confirm views. While it is null, those
   * views have no listener.
   */
  public AddFamilyMemberActivity mAct;

  /**
   * Body edited in both directions: it fills the name and ID card inputs, and typing in them
   * writes back into it.
   */
  public AddFamilyMemberBody mItem;

  public ActAddFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead customHead, ClearEditText nameEd, TextView protocolTv, TextView selectTv,
      UltimaTextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customHead = customHead;
    this.nameEd = nameEd;
    this.protocolTv = protocolTv;
    this.selectTv = selectTv;
    this.sureTv = sureTv;
  }

  public abstract void setAct(@Nullable AddFamilyMemberActivity act);

  public abstract void setItem(@Nullable AddFamilyMemberBody item);

  @NonNull
  public static ActAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the add-family-member layout and returns its binding.
    return ViewDataBinding.<ActAddFamilyMemberBinding>inflateInternal(inflater, R.layout.act_add_family_member, root, attachToRoot, component);
  }
}
