/*
 * Holds the view references and bindable variables for the act_my_doctor layout. Nine views are
 * fixed at construction. A SelectSignSocial and a click listener are declared as variables, but
 * their setters are left to a subclass. Callers go through inflate, which passes
 * R.layout.act_my_doctor to ViewDataBinding.inflateInternal; the concrete binding is created there
 * and its views reach this constructor. The caller then sets the social info and listener, and the
 * subclass copies them into the views on the next rebind.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.mydoctor.SelectSignSocial;

public abstract class ActMyDoctorBinding extends ViewDataBinding {
  @NonNull
  public final UltimaTextView consultationUtv;

  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final RecyclerView doctorRv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final UltimaTextView renewUtv;

  @NonNull
  public final TextView socialTv;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView teamTv;

  @NonNull
  public final UltimaTextView withdrawUtv;

  /**
   * Holds whatever setSocialInfo last stored, and getSocialInfo returns it as is, so it is null
   * until a value is set.
   */
  @Bindable
  public SelectSignSocial mSocialInfo;

  /**
   * Listener that the subclass attaches to the action buttons on rebind; null means those buttons
   * get no listener.
   */
  @Bindable
  public View.OnClickListener mClick;

  public ActMyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltimaTextView consultationUtv, CustomHead customHead, RecyclerView doctorRv,
      TextView introduceTv, UltimaTextView renewUtv, TextView socialTv, StatusView statusView,
      TextView teamTv, UltimaTextView withdrawUtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationUtv = consultationUtv;
    this.customHead = customHead;
    this.doctorRv = doctorRv;
    this.introduceTv = introduceTv;
    this.renewUtv = renewUtv;
    this.socialTv = socialTv;
    this.statusView = statusView;
    this.teamTv = teamTv;
    this.withdrawUtv = withdrawUtv;
  }

  public abstract void setSocialInfo(@Nullable SelectSignSocial socialInfo);

  @Nullable
  public SelectSignSocial getSocialInfo() {
    return mSocialInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, for callers that have no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree; when attachToRoot is true the tree is
    // also added under root.
    return ViewDataBinding.<ActMyDoctorBinding>inflateInternal(inflater, R.layout.act_my_doctor, root, attachToRoot, component);
  }
}
