/*
 * Base binding for a form layout with name and ID-card inputs, two radio choices and a sign
 * button. It holds final references to ten views plus the bindable values the layout reads, and
 * leaves the setters to a subclass. The static inflate methods load R.layout.act_user_sign through
 * ViewDataBinding and return the typed binding, using the default component when none is given.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.user.entity.sq580.sign.DoctorInfo;

public abstract class ActUserSignBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final RadioButton doctorRb;
    @NonNull
    public final EditText idCardEd;
    @NonNull
    public final ImageView inquiryIv;
    @NonNull
    public final EditText nameEd;
    @NonNull
    public final RadioButton otherChannelsRb;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView scanIdCardTv;
    @NonNull
    public final UltimaTextView signTv;
    @NonNull
    public final StatusView statusView;
    /**
     * These fields hold the values last passed in and are what the layout's expressions read.
     */
    @Bindable
    public View.OnClickListener mClick;
    @Bindable
    public Boolean mIsHaveIdCard;
    @Bindable
    public Boolean mIsHaveRealName;
    @Bindable
    public Boolean mIsNormalSign;
    @Bindable
    public SignBody mSignBody;
    @Bindable
    public DoctorInfo mDoctorInfo;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view argument is stored exactly as given.
     */
    public ActUserSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar, RadioButton doctorRb, EditText idCardEd, ImageView inquiryIv
        , EditText nameEd, RadioButton otherChannelsRb, RadioGroup radioGroup, TextView scanIdCardTv
        , UltimaTextView signTv, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.doctorRb = doctorRb;
        this.idCardEd = idCardEd;
        this.inquiryIv = inquiryIv;
        this.nameEd = nameEd;
        this.otherChannelsRb = otherChannelsRb;
        this.radioGroup = radioGroup;
        this.scanIdCardTv = scanIdCardTv;
        this.signTv = signTv;
        this.statusView = statusView;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    public abstract void setIsHaveIdCard(@Nullable Boolean IsHaveIdCard);

    public abstract void setIsHaveRealName(@Nullable Boolean IsHaveRealName);

    public abstract void setSignBody(@Nullable com.sq580.user.entity.netbody.sq580.SignBody SignBody);

    public abstract void setDoctorInfo(@Nullable com.sq580.user.entity.sq580.sign.DoctorInfo DoctorInfo);

    /**
     * Uses DataBindingUtil's app-wide default component, which stays null unless one has been set.
     */
    @NonNull
    public static ActUserSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActUserSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to
        // root, and root may be null only when it is false.
        return ViewDataBinding.<ActUserSignBinding>inflateInternal(inflater, R.layout.act_user_sign, root, attachToRoot, component);
    }
}
