/*
 * Holds the views and bound values for one doctor row of the item_telemedicine_doctor layout: an
 * inquiry doctor, its position and a click listener, with a container layout and a status text
 * view. Either inflate overload builds the row from that layout and casts the result. This
 * abstract class only declares the values and views; filling the views and handling taps belong to
 * a concrete subclass.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;

public abstract class ItemTelemedicineDoctorBinding extends ViewDataBinding {
  /**
   * Declared here but written through the subclass; null is allowed.
   */
  public InquiryDoctor mItem;

  public OnItemClickListener mItemClick;

  public Integer mPosition;

  @NonNull
  public final LinearLayout inquiryDoctorLl;

  @NonNull
  public final TextView inquiryDoctorStatusTv;

  /**
   * Receives views the subclass has already located; both view fields are final, so they cannot be
   * swapped after construction.
   */
  public ItemTelemedicineDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inquiryDoctorLl, TextView inquiryDoctorStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryDoctorLl = inquiryDoctorLl;
    this.inquiryDoctorStatusTv = inquiryDoctorStatusTv;
  }

  @NonNull
  public static ItemTelemedicineDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTelemedicineDoctorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast holds because inflateInternal is given this class's own layout.
    return (ItemTelemedicineDoctorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_telemedicine_doctor, root, attachToRoot, bindingComponent);
  }
}
