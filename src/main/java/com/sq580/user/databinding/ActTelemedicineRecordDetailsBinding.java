/*
 * Declares the telemedicine record detail layout's binding type, holding final references to the
 * header, text, empty-state, picture list and scroll views. Each view comes into the constructor
 * already located and stays fixed for the binding's life. mTelemedicineRecordDetail and mAct hold
 * the current variables, and their abstract setters are left to a concrete subclass. Two inflate
 * overloads create the binding from R.layout.act_telemedicine_record_details, the shorter one
 * using the default binding component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordDetail;

public abstract class ActTelemedicineRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final TextView doctorAdviceTitleTv;

  @NonNull
  public final TextView doctorAdviceTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView emptyStatusIv;

  @NonNull
  public final TextView emptyStatusTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final NestedScrollView telemedicineRecordDetailScrollview;

  /**
   * Current record variable, stored by the subclass's setter.
   */
  public TelemedicineRecordDetail mTelemedicineRecordDetail;

  /**
   * Typed as a plain click listener, so any View.OnClickListener can be passed to setAct, not only
   * an activity.
   */
  public View.OnClickListener mAct;

  public ActTelemedicineRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHead commonActionbar, TextView doctorAdviceTitleTv,
      TextView doctorAdviceTv, TextView doctorNameTv, LinearLayout emptyLl, ImageView emptyStatusIv,
      TextView emptyStatusTv, TextView endTimeTv, TextView hospitalTv, RecyclerView picRv,
      TextView startTimeTv, NestedScrollView telemedicineRecordDetailScrollview) {
    // The local field count tells the base class how many observed-object slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.doctorAdviceTitleTv = doctorAdviceTitleTv;
    this.doctorAdviceTv = doctorAdviceTv;
    this.doctorNameTv = doctorNameTv;
    this.emptyLl = emptyLl;
    this.emptyStatusIv = emptyStatusIv;
    this.emptyStatusTv = emptyStatusTv;
    this.endTimeTv = endTimeTv;
    this.hospitalTv = hospitalTv;
    this.picRv = picRv;
    this.startTimeTv = startTimeTv;
    this.telemedicineRecordDetailScrollview = telemedicineRecordDetailScrollview;
  }

  public abstract void setTelemedicineRecordDetail(
      @Nullable TelemedicineRecordDetail telemedicineRecordDetail);

  public abstract void setAct(@Nullable View.OnClickListener act);

  @NonNull
  public static ActTelemedicineRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActTelemedicineRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // The cast relies on the binding created for this layout being a subtype of this class.
    return (ActTelemedicineRecordDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_telemedicine_record_details, root, attachToRoot, dataBindingComponent);
  }
}
