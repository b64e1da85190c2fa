/*
 * Declares the picture row binding: a delete icon and a thumbnail, plus bindable variables for the
 * picture string, its position, a click listener and whether deletion is offered. Only hasDel has
 * an abstract setter here. The inflate helpers create the binding from item_db_picture; the short
 * form uses the default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;

public abstract class ItemDbPictureBinding extends ViewDataBinding {

  @Bindable
  public Boolean mHasDel;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final ImageView thumbnailImg;

  @Bindable
  public String mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public OnItemClickListener mItemClick;

  public ItemDbPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delImg, ImageView thumbnailImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delImg = delImg;
    this.thumbnailImg = thumbnailImg;
  }

  /**
   * Being abstract, it lets callers set the delete flag through this type without knowing the
   * implementation class.
   */
  public abstract void setHasDel(@Nullable Boolean hasDel);

  @NonNull
  public static ItemDbPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbPictureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding registered for the item_db_picture
    // layout.
    return (ItemDbPictureBinding)inflateInternal(inflater, R.layout.item_db_picture, root, attachToRoot, bindingComponent);
  }

}
