/*
 * Abstract binding for a team doctor row: it holds a rounded avatar, a name TextView and a
 * LinearLayout, plus the TeamMember item, position and item click variables that
 * ItemDbSignDoctorBindingImpl sets and binds. The static inflate methods build it from
 * R.layout.item_db_sign_doctor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember;

public abstract class ItemDbSignDoctorBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView doctorIv;
    @NonNull
    public final TextView doctorName;
    /**
     * Typed as LinearLayout; the Impl fills it from slot 0, the root view, and attaches the row's
     * click listener to it.
     */
    @NonNull
    public final LinearLayout doctorTv;
    public TeamMember mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbSignDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView doctorIv, TextView doctorName, LinearLayout doctorTv) {
        // The base class allocates _localFieldCount observable slots; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorIv = doctorIv;
        this.doctorName = doctorName;
        this.doctorTv = doctorTv;
    }

    @NonNull
    public static ItemDbSignDoctorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbSignDoctorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the doctor layout into root, with the usual attachToRoot meaning, and returns
        // the binding attached to it.
        return ViewDataBinding.<ItemDbSignDoctorBinding>inflateInternal(inflater, R.layout.item_db_sign_doctor, root, attachToRoot, component);
    }
}
