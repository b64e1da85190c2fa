/*
 * Declares the binding for the fragment_me layout. It holds one final reference per exposed view
 * and five fields for bound values: a wallet balance, login info, a shared click listener and two
 * Boolean switches. The static inflate methods build an instance from the layout.
 * FragmentMeBindingImpl fills the view references in its constructor and implements the abstract
 * setters, which store a value and schedule a redraw. The views are fixed at construction, and
 * only the m-prefixed values change afterwards.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.WalletBalance;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final SettingLayout accountLl;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final TextView fragMeTitile;

  @NonNull
  public final ImageView myDoctorIv;

  @NonNull
  public final LinearLayout myDoctorLl;

  @NonNull
  public final TextView myDoctorTv;

  @NonNull
  public final TextView myDoctorUnreadIv;

  @NonNull
  public final RelativeLayout myInformationRl;

  @NonNull
  public final TextView myRecordTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noLoginTv;

  @NonNull
  public final SettingLayout orderCenterLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final SettingLayout remoteInquiryLl;

  @NonNull
  public final SettingLayout servicePackageLl;

  @NonNull
  public final SettingLayout settingLl;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final SettingLayout shareLl;

  @NonNull
  public final LinearLayout simplyUserinfoLl;

  @NonNull
  public final SettingLayout walletLl;

  /**
   * The setters fill in these bound values, and they are read when the bindings execute. Any of
   * them may be null.
   */
  public WalletBalance mWalletBalance;

  public LoginInfo mLoginInfo;

  public View.OnClickListener mClick;

  public Boolean mShowLoginView;

  /**
   * No abstract setter is declared for this value here. FragmentMeBindingImpl adds
   * setIsGoingExpire, which can also be reached through setVariable.
   */
  public Boolean mIsGoingExpire;

  /**
   * The views arrive already located, in a fixed order that must match the argument list the
   * subclass passes. _localFieldCount is the number of observable fields the binding tracks, and
   * FragmentMeBindingImpl passes 0.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingLayout accountLl, TextView ageTv, RoundedImageView avatarIv, TextView fragMeTitile,
      ImageView myDoctorIv, LinearLayout myDoctorLl, TextView myDoctorTv,
      TextView myDoctorUnreadIv, RelativeLayout myInformationRl, TextView myRecordTv,
      TextView nameTv, TextView noLoginTv, SettingLayout orderCenterLl, TextView phoneTv,
      SettingLayout remoteInquiryLl, SettingLayout servicePackageLl, SettingLayout settingLl,
      ImageView sexIv, SettingLayout shareLl, LinearLayout simplyUserinfoLl,
      SettingLayout walletLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLl = accountLl;
    this.ageTv = ageTv;
    this.avatarIv = avatarIv;
    this.fragMeTitile = fragMeTitile;
    this.myDoctorIv = myDoctorIv;
    this.myDoctorLl = myDoctorLl;
    this.myDoctorTv = myDoctorTv;
    this.myDoctorUnreadIv = myDoctorUnreadIv;
    this.myInformationRl = myInformationRl;
    this.myRecordTv = myRecordTv;
    this.nameTv = nameTv;
    this.noLoginTv = noLoginTv;
    this.orderCenterLl = orderCenterLl;
    this.phoneTv = phoneTv;
    this.remoteInquiryLl = remoteInquiryLl;
    this.servicePackageLl = servicePackageLl;
    this.settingLl = settingLl;
    this.sexIv = sexIv;
    this.shareLl = shareLl;
    this.simplyUserinfoLl = simplyUserinfoLl;
    this.walletLl = walletLl;
  }

  /**
   * Each setter takes a nullable value. The implementation stores it, marks it dirty and asks for
   * a rebind, so the views update on the next binding pass rather than at once.
   */
  public abstract void setWalletBalance(@Nullable WalletBalance walletBalance);

  public abstract void setLoginInfo(@Nullable LoginInfo loginInfo);

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setShowLoginView(@Nullable Boolean showLoginView);

  /**
   * Uses the process-wide default binding component held by DataBindingUtil.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_me and returns its binding. When attachToRoot is true the inflated
   * view is added to root; otherwise root only supplies layout parameters.
   */
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }
}
