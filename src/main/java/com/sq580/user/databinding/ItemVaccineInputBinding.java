/*
 * Declares the base binding for the vaccine input row. It holds an editable name field, a time
 * text view and the row layout, plus four variables: item, position, click listener and the
 * other-vaccine text. The generated implementation's setters assign those variables directly.
 * inflate loads R.layout.item_vaccine_input through the data binding library and casts the result
 * to this type.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

/**
 * 疫苗输入框
  *
  */
public abstract class ItemVaccineInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText tvVaccineName;
    @NonNull
    public final TextView tvVaccineTime;
    @NonNull
    public final LinearLayout vaccineSelectRl;
    /**
     * Public and assigned by the implementation's setters; of these four, only mOtherVaccine is
     * written into a view.
     */
    public com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean mItem;
    public java.lang.Integer mPosition;
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;
    public java.lang.String mOtherVaccine;

    /**
     * Stores the three views resolved by the subclass constructor; _localFieldCount is the number
     * of observable slots the subclass reserves.
     */
    public ItemVaccineInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText tvVaccineName
        , TextView tvVaccineTime
        , LinearLayout vaccineSelectRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVaccineName = tvVaccineName;
        this.tvVaccineTime = tvVaccineTime;
        this.vaccineSelectRl = vaccineSelectRl;
    }

    @NonNull
    public static ItemVaccineInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVaccineInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the data binding library builds this layout's binding as the
        // generated implementation of this type.
        return (ItemVaccineInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vaccine_input, root, attachToRoot, component);
    }
}
