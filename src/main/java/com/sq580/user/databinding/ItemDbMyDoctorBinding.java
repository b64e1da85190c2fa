/*
 * Holds typed references to the doctor row's consultation text, its doctor info container and the
 * SwipeLayout wrapping the row. It also holds the row variables: a MyDoctorMember item, its
 * position and an item click listener. Both inflate methods call inflateInternal with
 * R.layout.item_db_my_doctor, the shorter one supplying the default binding component. The
 * constructor only records views passed in by a subclass that maps them from the inflated layout.
 * The variable fields start null.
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

import com.daimajia.swipe.SwipeLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.mydoctor.MyDoctorMember;

public abstract class ItemDbMyDoctorBinding extends ViewDataBinding {

    @NonNull
    public final TextView consultationTv;

    @NonNull
    public final LinearLayout doctorInfoLl;

    /**
     * Typed as SwipeLayout from the com.daimajia.swipe library, so callers can use its swipe API
     * without a cast.
     */
    @NonNull
    public final SwipeLayout swipe;

    public MyDoctorMember mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    public ItemDbMyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView consultationTv, LinearLayout doctorInfoLl, SwipeLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consultationTv = consultationTv;
        this.doctorInfoLl = doctorInfoLl;
        this.swipe = swipe;
    }

    @NonNull
    public static ItemDbMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDbMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDbMyDoctorBinding>inflateInternal(inflater, R.layout.item_db_my_doctor, root, attachToRoot, component);
    }
}
