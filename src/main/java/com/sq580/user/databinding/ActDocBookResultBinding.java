/*
 * Declares the booking-result screen's binding. It holds the six views the layout exposes plus the
 * activity and DocReservation variables, and leaves their setters to a subclass. Both inflate
 * methods resolve R.layout.act_doc_book_result through ViewDataBinding.inflateInternal; the
 * three-argument form passes DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.reservation.doc.DocReservation;
import com.sq580.user.ui.activity.reservation.result.DocBookResultActivity;

public abstract class ActDocBookResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookSuccessDocTv;

  @NonNull
  public final TextView bookSuccessHospitalTv;

  @NonNull
  public final TextView bookSuccessTimeTv;

  @NonNull
  public final TextView bookSuccessTv;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final UltimaTextView goBookHistoryUtv;

  /**
   * Set through setAct; its onClick receives clicks on the go-to-history view.
   */
  public DocBookResultActivity mAct;

  /**
   * Supplies the doctor, hospital, department and time text shown after a successful booking.
   */
  public DocReservation mDocReservation;

  public ActDocBookResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookSuccessDocTv, TextView bookSuccessHospitalTv, TextView bookSuccessTimeTv,
      TextView bookSuccessTv, CustomHead commonActionbar, UltimaTextView goBookHistoryUtv) {
    // The local field count is the number of observable slots the subclass registers; the
    // booking-result implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookSuccessDocTv = bookSuccessDocTv;
    this.bookSuccessHospitalTv = bookSuccessHospitalTv;
    this.bookSuccessTimeTv = bookSuccessTimeTv;
    this.bookSuccessTv = bookSuccessTv;
    this.commonActionbar = commonActionbar;
    this.goBookHistoryUtv = goBookHistoryUtv;
  }

  public abstract void setAct(@Nullable DocBookResultActivity Act);

  public abstract void setDocReservation(@Nullable DocReservation docReservation);

  @NonNull
  public static ActDocBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActDocBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_doc_book_result, root, attachToRoot, component);
  }
}
