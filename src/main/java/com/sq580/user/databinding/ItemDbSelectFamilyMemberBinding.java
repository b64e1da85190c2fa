/*
 * Declares the binding type for the family-member selection item layout. The root LinearLayout is
 * the only view it exposes. It holds the member item, the position, the click listener and four
 * Boolean state variables that the concrete binding turns into the label text and color. Its
 * inflate helpers create the binding from the item_db_select_family_member layout.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;

public abstract class ItemDbSelectFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout familyMemberLl;

  /**
   * FamilyMember is the only variable with a getter here; the others are read through the fields.
   */
  public FamilyMember mItem;

  public Integer mPosition;

  public Boolean mHaveFamilyMember;

  public Boolean mIsSelect;

  public OnItemClickListener mItemClick;

  public Boolean mIsSignThisSocial;

  public Boolean mIsBuyServicePackage;

  /**
   * familyMemberLl is the layout root itself, passed in by the subclass from mapped slot 0.
   */
  public ItemDbSelectFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout familyMemberLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyMemberLl = familyMemberLl;
  }

  public FamilyMember getItem() {
    return mItem;
  }

  /**
   * These three setters are abstract here so callers holding only this type can set the states
   * that drive the label's text and color.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  public abstract void setIsSignThisSocial(@Nullable Boolean isSignThisSocial);

  public abstract void setIsBuyServicePackage(@Nullable Boolean isBuyServicePackage);

  @NonNull
  public static ItemDbSelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbSelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemDbSelectFamilyMemberBinding>inflateInternal(inflater, R.layout.item_db_select_family_member, root, attachToRoot, component);
  }
}
