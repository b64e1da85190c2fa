/*
 * Declares the views of the vaccine item layout and its bindable variables. The views are a
 * selection image, name and time text views and the selection layout; the variables are the
 * vaccine entry, its position and an item-click listener. The static inflate methods build the
 * binding from item_vaccine.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean;

public abstract class ItemVaccineBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgVaccineSelect;

  @NonNull
  public final TextView tvVaccineName;

  @NonNull
  public final TextView tvVaccineTime;

  @NonNull
  public final LinearLayout vaccineSelectRl;

  /**
   * These stay null until assigned. The position is a boxed Integer that may carry null.
   */
  @Bindable
  public VaccineDataBean mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public OnItemClickListener mItemClick;

  /**
   * Stores the four view references after the base constructor has taken the component, root and
   * local field count.
   */
  public ItemVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVaccineSelect, TextView tvVaccineName, TextView tvVaccineTime,
      LinearLayout vaccineSelectRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVaccineSelect = imgVaccineSelect;
    this.tvVaccineName = tvVaccineName;
    this.tvVaccineTime = tvVaccineTime;
    this.vaccineSelectRl = vaccineSelectRl;
  }

  @NonNull
  public static ItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vaccine through inflateInternal. attachToRoot decides whether the new view
    // joins root or root only lends layout parameters.
    return ViewDataBinding.<ItemVaccineBinding>inflateInternal(inflater, R.layout.item_vaccine, root, attachToRoot, component);
  }
}
