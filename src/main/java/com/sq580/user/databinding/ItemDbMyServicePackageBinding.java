/*
 * Declares the views and variables of a service package order row, which the bound implementation
 * fills in. It holds five action text views and an unread marker image, plus the order, its list
 * position and a click listener. The static inflate methods inflate item_db_my_service_package and
 * return its binding; the short form uses the default binding component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;

public abstract class ItemDbMyServicePackageBinding extends ViewDataBinding {

  /**
   * The implementation's setters assign this field and also mark the binding dirty; writing the
   * field directly skips the rebind.
   */
  public ServicePackageOrder mItem;

  public OnItemClickListener mItemClick;

  public Integer mPosition;

  @NonNull
  public final UltimaTextView bespeakTv;

  @NonNull
  public final UltimaTextView deleteTv;

  @NonNull
  public final UltimaTextView detailTv;

  @NonNull
  public final UltimaTextView evaluateTv;

  @NonNull
  public final UltimaTextView serviceRecordTv;

  @NonNull
  public final RoundedImageView serviceUnreadIv;

  public ItemDbMyServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltimaTextView bespeakTv, UltimaTextView deleteTv, UltimaTextView detailTv,
      UltimaTextView evaluateTv, UltimaTextView serviceRecordTv, RoundedImageView serviceUnreadIv) {
    // The six views come from the subclass constructor, which takes them from the mapped bindings
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.bespeakTv = bespeakTv;
    this.deleteTv = deleteTv;
    this.detailTv = detailTv;
    this.evaluateTv = evaluateTv;
    this.serviceRecordTv = serviceRecordTv;
    this.serviceUnreadIv = serviceUnreadIv;
  }

  @NonNull
  public static ItemDbMyServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbMyServicePackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemDbMyServicePackageBinding)inflateInternal(inflater, R.layout.item_db_my_service_package, root, attachToRoot, bindingComponent);
  }
}
