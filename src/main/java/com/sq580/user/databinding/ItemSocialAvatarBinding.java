/*
 * Holds one avatar row: a string item, its position and a click listener, with a rounded image
 * view inside a clickable container. Either inflate overload builds it from the item_social_avatar
 * layout and casts the result. The subclass draws the avatar from the item and position together
 * and passes all three values to the listener on a tap.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;

public abstract class ItemSocialAvatarBinding extends ViewDataBinding {
  /**
   * String passed to the avatar adapter together with the position; null is allowed.
   */
  public String mItem;

  /**
   * Null means taps on the container do nothing.
   */
  public OnItemClickListener mItemClick;

  public Integer mPosition;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final LinearLayout avatarLl;

  public ItemSocialAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarIv, LinearLayout avatarLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.avatarLl = avatarLl;
  }

  @NonNull
  public static ItemSocialAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSocialAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast holds because inflateInternal is given this class's own layout.
    return (ItemSocialAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_avatar, root, attachToRoot, bindingComponent);
  }
}
