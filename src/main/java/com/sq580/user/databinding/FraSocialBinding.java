/*
 * Declares the abstract binding for the layout R.layout.fra_social. It exposes 29 of the layout's
 * views as final fields and holds the values bound into that layout: seven nullable show flags, a
 * SocialBase and a click listener. The setters for those values are abstract, so a subclass
 * decides how and when each value reaches the views. Callers get an instance from inflate, which
 * goes through ViewDataBinding.inflateInternal, and then set the variables.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrClassicFrameLayout;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;

/**
 * Base type that callers use to reach the views and set the variables. The concrete type comes
 * from inflateInternal and is cast to this class.
 */
public abstract class FraSocialBinding extends ViewDataBinding {

	 /**
	  * Stores each view argument in the field of the same name, in parameter order.
	  * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, so a
	  * subclass passing the views in the wrong order would put a view in the wrong field, or fail
	  * at the cast.
	  */
	 public  FraSocialBinding(Object _bindingComponent, View _root, int _localFieldCount , TextView checkDoctorTv, CustomHead commonActionbar, RelativeLayout consultCheckMoreRl, TextView consultCheckMoreTv, TextView consultEmptyTv, LinearLayout consultLl, ImageView consultLoadingIv, TextView contactSocialTv, LinearLayout doctorLl, TextView doctorsSchedulingTv, TextView drugTv, TextView hospitalMapTv, TextView informationDeskLl, RelativeLayout packageCheckMoreRl, TextView packageCheckMoreTv, TextView packageEmptyTv, LinearLayout packageLl, RecyclerView packageRv, TextView preventionTv, PtrClassicFrameLayout ptrLayout, ImageView servicePackageLoading, ImageView serviceShopIv, RecyclerView socialAvatarRv, ImageView socialBannerIv, ImageView socialConsultIv, RecyclerView socialConsultRv, Space socialConsultSpace, LinearLayout socialLl, StatusView statusView) {
	        super(_bindingComponent, _root, _localFieldCount);
	        this.checkDoctorTv = checkDoctorTv;
	        this.commonActionbar = commonActionbar;
	        this.consultCheckMoreRl = consultCheckMoreRl;
	        this.consultCheckMoreTv = consultCheckMoreTv;
	        this.consultEmptyTv = consultEmptyTv;
	        this.consultLl = consultLl;
	        this.consultLoadingIv = consultLoadingIv;
	        this.contactSocialTv = contactSocialTv;
	        this.doctorLl = doctorLl;
	        this.doctorsSchedulingTv = doctorsSchedulingTv;
	        this.drugTv = drugTv;
	        this.hospitalMapTv = hospitalMapTv;
	        this.informationDeskLl = informationDeskLl;
	        this.packageCheckMoreRl = packageCheckMoreRl;
	        this.packageCheckMoreTv = packageCheckMoreTv;
	        this.packageEmptyTv = packageEmptyTv;
	        this.packageLl = packageLl;
	        this.packageRv = packageRv;
	        this.preventionTv = preventionTv;
	        this.ptrLayout = ptrLayout;
	        this.servicePackageLoading = servicePackageLoading;
	        this.serviceShopIv = serviceShopIv;
	        this.socialAvatarRv = socialAvatarRv;
	        this.socialBannerIv = socialBannerIv;
	        this.socialConsultIv = socialConsultIv;
	        this.socialConsultRv = socialConsultRv;
	        this.socialConsultSpace = socialConsultSpace;
	        this.socialLl = socialLl;
	        this.statusView = statusView;
	 }

    /**
     * The view fields are final and set only by the constructor, so they keep pointing at the same
     * views for the life of this binding.
     */
    public final TextView checkDoctorTv;

	public final CustomHead commonActionbar;

	public final RelativeLayout consultCheckMoreRl;

	public final TextView consultCheckMoreTv;

	public final TextView consultEmptyTv;

	public final LinearLayout consultLl;

	public final ImageView consultLoadingIv;

	public final TextView contactSocialTv;

	public final LinearLayout doctorLl;

	public final TextView doctorsSchedulingTv;

	public final TextView drugTv;

	public final TextView hospitalMapTv;

	public final TextView informationDeskLl;

	public final RelativeLayout packageCheckMoreRl;

	public final TextView packageCheckMoreTv;

	public final TextView packageEmptyTv;

	public final LinearLayout packageLl;

	public final RecyclerView packageRv;

	public final TextView preventionTv;

	public final PtrClassicFrameLayout ptrLayout;

	public final ImageView servicePackageLoading;

	public final ImageView serviceShopIv;

	public final RecyclerView socialAvatarRv;

	public final ImageView socialBannerIv;

	public final ImageView socialConsultIv;

	public final RecyclerView socialConsultRv;

	public final Space socialConsultSpace;

	public final LinearLayout socialLl;

	public final StatusView statusView;

	/**
	 * The show flags are boxed and may be null; only the subclass defines how null is treated when
	 * the flag is applied.
	 */
	public Boolean mShowPackageLl;

	public Boolean mShowConsultRv;

	public Boolean mShowConsultLoading;

	public Boolean mShowServicePackLoading;

	public Boolean mShowPackageRv;

	public Boolean mShowConsultLl;

	public Boolean mShowDoctorRv;

	/**
	 * Last value passed to setSocialBase; it may be null.
	 */
	public SocialBase mSocialBase;

	/**
	 * Last listener passed to setClick; null is allowed by the setter's annotation.
	 */
	public View.OnClickListener mClick;

	/**
	 * Each abstract setter accepts null and must store the value in its m-field. How the change
	 * reaches the views is left to the subclass.
	 */
	public abstract void setShowPackageLl(@Nullable Boolean showPackageLl);

	public abstract void setShowConsultRv(@Nullable Boolean showConsultRv);

	public abstract void setShowConsultLoading(@Nullable Boolean showConsultLoading);

	public abstract void setShowServicePackLoading(@Nullable Boolean showServicePackLoading);

	public abstract void setShowPackageRv(@Nullable Boolean showPackageRv);

	public abstract void setShowConsultLl(@Nullable Boolean showConsultLl);

	public abstract void setShowDoctorRv(@Nullable Boolean showDoctorRv);

	/**
	 * Accepts a null SocialBase; how the dependent views react to null is up to the subclass.
	 */
	public abstract void setSocialBase(@Nullable SocialBase socialBase);

	public abstract void setClick(@Nullable View.OnClickListener click);

/**
 * Convenience overload that supplies DataBindingUtil's default binding component.
 */
@NonNull
public static FraSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

/**
 * Inflates R.layout.fra_social through ViewDataBinding.inflateInternal and casts the result. With
 * attachToRoot true and a non-null root, the inflated layout is also added to root.
 */
public static FraSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FraSocialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_social, root, attachToRoot, bindingComponent);
        }
}
