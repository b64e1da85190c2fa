/*
 * Declares the view fields and bindable variables for the telemedicine waiting screen: the back
 * and vague image views, the waiting activity that handles clicks, and the inquiry doctor shown. A
 * concrete subclass supplies the setters and binding logic, and the static inflate methods create
 * an instance from the act_telemedicine_waiting layout.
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

import com.sq580.user.R;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.ui.activity.telemedicine.TelemedicineWaitingActivity;

public abstract class ActTelemedicineWaitingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView vagueIv;

  @Bindable
  public TelemedicineWaitingActivity mWaitAct;

  @Bindable
  public InquiryDoctor mItem;

  /**
   * Stores the two views located by the subclass; _localFieldCount tells the base class how many
   * observable fields the layout tracks.
   */
  public ActTelemedicineWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView vagueIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.vagueIv = vagueIv;
  }

  public abstract void setWaitAct(@Nullable TelemedicineWaitingActivity waitAct);

  public abstract void setItem(@Nullable InquiryDoctor item);

  @NonNull
  public static ActTelemedicineWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTelemedicineWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTelemedicineWaitingBinding>inflateInternal(inflater, R.layout.act_telemedicine_waiting, root, attachToRoot, component);
  }
}
