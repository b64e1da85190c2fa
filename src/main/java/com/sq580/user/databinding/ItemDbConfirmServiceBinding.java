/*
 * Declares the binding type for the confirm-service row. It gives typed access to three
 * UltimaTextView views and a RecyclerView, along with the item click listener, ServiceEvaluateInfo
 * item and position that an implementation binds. Either inflate overload passes the
 * item_db_confirm_service layout to the data binding library. The overload without a component
 * uses the library's default one.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo;

public abstract class ItemDbConfirmServiceBinding extends ViewDataBinding {
  @NonNull
  public final UltimaTextView abnormalUtv;

  @NonNull
  public final UltimaTextView confirmServiceUtv;

  @NonNull
  public final UltimaTextView confirmedUtv;

  /**
   * This type gives the RecyclerView no adapter or layout manager, so whoever uses the binding
   * must set them up.
   */
  @NonNull
  public final RecyclerView imgRv;

  /**
   * Variables are plain public fields here. Only an implementation's setters mark them for a
   * rebind, so writing a field directly does not refresh the views.
   */
  public OnItemClickListener mItemClick;

  public ServiceEvaluateInfo mItem;

  public Integer mPosition;

  public ItemDbConfirmServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltimaTextView abnormalUtv, UltimaTextView confirmServiceUtv, UltimaTextView confirmedUtv,
      RecyclerView imgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalUtv = abnormalUtv;
    this.confirmServiceUtv = confirmServiceUtv;
    this.confirmedUtv = confirmedUtv;
    this.imgRv = imgRv;
  }

  @NonNull
  public static ItemDbConfirmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbConfirmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id tells the library which XML to inflate and which binding class to build for
    // it.
    return ViewDataBinding.<ItemDbConfirmServiceBinding>inflateInternal(inflater, R.layout.item_db_confirm_service, root, attachToRoot, component);
  }
}
