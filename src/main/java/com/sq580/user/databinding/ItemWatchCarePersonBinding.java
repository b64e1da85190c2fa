/*
 * Declares the base binding for a care-person row: an action icon, a rounded avatar, the row
 * layout, and name and phone text views. It also holds four variables set by the generated
 * implementation: the CarePeople item, position, primary flag and click listener. inflate loads
 * R.layout.item_watch_care_person through the data binding library; the three-argument form uses
 * the default component. Of the four setters, only setIsPrimary is declared here, so callers that
 * hold this base type can set the flag without naming the implementation class.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.publicentity.CarePeople;

public abstract class ItemWatchCarePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;
  @NonNull
  public final RoundedImageView avatarIv;
  @NonNull
  public final RelativeLayout itemWatchCareLl;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final TextView phoneNumTv;
  /**
   * Public and assigned only through the implementation's setters, which also mark the affected
   * views dirty.
   */
  public CarePeople mItem;
  public Integer mPosition;
  public Boolean mIsPrimary;
  public OnItemClickListener mItemClick;

  /**
   * Stores the five views resolved by the subclass constructor; _localFieldCount is the number of
   * observable slots the subclass reserves.
   */
  public ItemWatchCarePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, RoundedImageView avatarIv, RelativeLayout itemWatchCareLl,
      TextView nameTv, TextView phoneNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.avatarIv = avatarIv;
    this.itemWatchCareLl = itemWatchCareLl;
    this.nameTv = nameTv;
    this.phoneNumTv = phoneNumTv;
  }

  @NonNull
  public static ItemWatchCarePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWatchCarePersonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast relies on the data binding library building this layout's binding as the generated
    // implementation of this type.
    return (ItemWatchCarePersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_watch_care_person, root, attachToRoot, component);
  }

  /**
   * Implemented by ItemWatchCarePersonBindingImpl, which redraws the action icon when the flag
   * changes.
   */
  public abstract void setIsPrimary(@Nullable Boolean isPrimary);
}
