/*
 * Declares the single thumbnail view and the bindable variables of the record-details image item:
 * a string item, its position and an item-click listener. The static inflate methods build the
 * binding from item_telemedicine_record_details_img.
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

public abstract class ItemTelemedicineRecordDetailsImgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView thumbnailImg;

  /**
   * Unlike the other item bindings, the item here is a plain String, which the binding subclass
   * hands to its image adapter.
   */
  @Bindable
  public String mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public OnItemClickListener mItemClick;

  public ItemTelemedicineRecordDetailsImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnailImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImg = thumbnailImg;
  }

  @NonNull
  public static ItemTelemedicineRecordDetailsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTelemedicineRecordDetailsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout. attachToRoot decides whether the view is added
    // to root or root only supplies layout parameters.
    return ViewDataBinding.<ItemTelemedicineRecordDetailsImgBinding>inflateInternal(inflater, R.layout.item_telemedicine_record_details_img, root, attachToRoot, component);
  }
}
