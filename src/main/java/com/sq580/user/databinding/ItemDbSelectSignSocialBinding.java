/*
 * Declares the binding type for the sign-social selection item layout. It exposes the root
 * LinearLayout and holds the selected entry, its position, a selection Boolean and the item-click
 * listener for a concrete binding to use. Its inflate helpers create the binding from the
 * item_db_select_sign_social layout.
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
import com.sq580.user.entity.sq580.mydoctor.SelectSignSocial;

public abstract class ItemDbSelectSignSocialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout signSocialLl;

  public SelectSignSocial mItem;

  public Integer mPosition;

  /**
   * This is a Boolean object, so it may be null when no selection state has been set.
   */
  public Boolean mIsSelect;

  public OnItemClickListener mItemClick;

  /**
   * signSocialLl is the row's root layout, supplied by the subclass, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ItemDbSelectSignSocialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout signSocialLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signSocialLl = signSocialLl;
  }

  @NonNull
  public static ItemDbSelectSignSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbSelectSignSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDbSelectSignSocialBinding>inflateInternal(inflater, R.layout.item_db_select_sign_social, root, attachToRoot, component);
  }
}
