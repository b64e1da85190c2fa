/*
 * Declares the view fields and variable fields of the family member row binding, and the inflate
 * entry points that build it from R.layout.item_db_family_member. The concrete subclass receives
 * the views from its mapped bindings array and fills the variable fields through its setters. Only
 * setHaveFamilyMember is declared here, as abstract, so it is the one setter callable through this
 * type.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public abstract class ItemDbFamilyMemberBinding extends ViewDataBinding {
  public final com.makeramen.roundedimageview.RoundedImageView avatarIv;

  public final android.widget.TextView delTv;

  public final android.widget.LinearLayout familyMemberLl;

  public final android.widget.ImageView goActionIv;

  public final com.daimajia.swipe.SwipeLayout swipe;

  public com.sq580.user.entity.sq580.familymember.FamilyMember mItem;

  public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;

  public Integer mPosition;

  public Boolean mHaveFamilyMember;

  /**
   * _localFieldCount is the number of observable variables the subclass watches, and the subclass
   * passes 0.
   */
  public ItemDbFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView avatarIv, android.widget.TextView delTv,
      android.widget.LinearLayout familyMemberLl, android.widget.ImageView goActionIv,
      com.daimajia.swipe.SwipeLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.delTv = delTv;
    this.familyMemberLl = familyMemberLl;
    this.goActionIv = goActionIv;
    this.swipe = swipe;
  }

  public abstract void setHaveFamilyMember(Boolean haveFamilyMember);

  @NonNull
  public static ItemDbFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbFamilyMemberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ItemDbFamilyMemberBinding>inflateInternal(inflater, R.layout.item_db_family_member, root, attachToRoot, component);
  }
}
