/*
 * Declares the typed handle for the vaccine booking layout: five view fields filled in by the
 * constructor, and three bound variables (the activity, the booking body and a click listener)
 * whose setters a subclass implements. Callers get an instance through inflate, which inflates
 * R.layout.activity_vaccine_booking_data and casts the result to this type. The concrete subclass
 * then pushes the variable values into the views on its next binding pass.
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

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.VaccineBespeakBody;
import com.sq580.user.ui.activity.reservation.vaccine.book.VaccineBookActivity;

public abstract class ActivityVaccineBookingDataBinding extends ViewDataBinding {
    @NonNull
    public final UltimaTextView bookButton;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final LinearLayout vaccineLl;
    @NonNull
    public final LinearLayout vaccineNameLl;
    /**
     * These hold the last values passed to the setters and stay null until a setter runs. The
     * subclass reads mVaccine and mClick when it binds.
     */
    public VaccineBookActivity mAct;
    public VaccineBespeakBody mVaccine;
    public View.OnClickListener mClick;

    public ActivityVaccineBookingDataBinding(Object _bindingComponent, View _root, int _localFieldCount, UltimaTextView bookButton, CustomHead commonActionbar, TextView timeTv, LinearLayout vaccineLl, LinearLayout vaccineNameLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookButton = bookButton;
        this.commonActionbar = commonActionbar;
        this.timeTv = timeTv;
        this.vaccineLl = vaccineLl;
        this.vaccineNameLl = vaccineNameLl;
    }

    public abstract void setAct(@Nullable VaccineBookActivity act);

    public abstract void setVaccine(@Nullable VaccineBespeakBody vaccine);

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static ActivityVaccineBookingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component set through DataBindingUtil, so adapters registered
        // there apply to this layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVaccineBookingDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding class registered for this
        // layout id. If that class did not extend this one, a ClassCastException would be thrown
        // here.
        return (ActivityVaccineBookingDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vaccine_booking_data, root, attachToRoot, component);
    }
}
