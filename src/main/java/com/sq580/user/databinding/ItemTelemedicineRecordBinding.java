/*
 * Declares the views and bindable variables of the telemedicine record item layout for
 * ItemTelemedicineRecordBindingImpl. The views are four text views and the clickable record
 * layout; the variables are the record, its position and an item-click listener. The static
 * inflate methods build the binding from item_telemedicine_record.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.telemedicine.TelemedicineRecord;

public abstract class ItemTelemedicineRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView checkResultTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final TextView startTimeTv;

  /**
   * These stay null until a setter assigns them. The position is a boxed Integer and may carry
   * null.
   */
  @Bindable
  public TelemedicineRecord mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public OnItemClickListener mItemClick;

  public ItemTelemedicineRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkResultTv, TextView doctorNameTv, TextView hospitalTv, LinearLayout recordLl,
      TextView startTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkResultTv = checkResultTv;
    this.doctorNameTv = doctorNameTv;
    this.hospitalTv = hospitalTv;
    this.recordLl = recordLl;
    this.startTimeTv = startTimeTv;
  }

  @NonNull
  public static ItemTelemedicineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTelemedicineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_telemedicine_record and returns its binding. With attachToRoot
    // true the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemTelemedicineRecordBinding>inflateInternal(inflater, R.layout.item_telemedicine_record, root, attachToRoot, component);
  }
}
