/*
 * Declares the base binding for a telemedicine doctor popup. It holds the full-area
 * PercentRelativeLayout, a close icon, a department text, two clickable rows and a text view. Its
 * variables are a TelemedicineDoctorPop presenter and an InquiryDoctor item. Both setters are
 * abstract and are implemented by the generated subclass, which maps the variables to views.
 * Instances come only from inflate, which loads R.layout.layout_pop_telemedicine_doctor through
 * the data binding library; the three-argument form uses the default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.widgets.popuwindow.telemedicine.TelemedicineDoctorPop;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class LayoutPopTelemedicineDoctorBinding extends ViewDataBinding {
  @NonNull
  public final PercentRelativeLayout clickToDismiss;
  @NonNull
  public final ImageView closeIv;
  @NonNull
  public final TextView departmentTv;
  @NonNull
  public final LinearLayout goInquiryLl;
  @NonNull
  public final LinearLayout itemSelect;
  @NonNull
  public final TextView textView2;
  /**
   * Public and assigned through the abstract setters below; readers of this class should not write
   * them directly.
   */
  public TelemedicineDoctorPop mPresenter;
  public InquiryDoctor mItem;

  /**
   * Stores the six views resolved by the subclass constructor; _localFieldCount is the number of
   * observable slots the subclass reserves.
   */
  public LayoutPopTelemedicineDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PercentRelativeLayout clickToDismiss, ImageView closeIv,
      TextView departmentTv, LinearLayout goInquiryLl, LinearLayout itemSelect, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToDismiss = clickToDismiss;
    this.closeIv = closeIv;
    this.departmentTv = departmentTv;
    this.goInquiryLl = goInquiryLl;
    this.itemSelect = itemSelect;
    this.textView2 = textView2;
  }

  @NonNull
  public static LayoutPopTelemedicineDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPopTelemedicineDoctorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the data binding library building this layout's binding as the generated
    // subclass of this type.
    return (LayoutPopTelemedicineDoctorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_telemedicine_doctor, root, attachToRoot, component);
  }

  /**
   * Implemented by the generated subclass, which stores the popup presenter that the layout's
   * bindings refer to.
   */
  public abstract void setPresenter(@Nullable TelemedicineDoctorPop presenter);

  /**
   * Implemented by the generated subclass, which stores the doctor whose details the popup
   * displays.
   */
  public abstract void setItem(@Nullable InquiryDoctor item);
}
