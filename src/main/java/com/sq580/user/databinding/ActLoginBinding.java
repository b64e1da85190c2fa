/*
 * Declares the view fields and bindable state for the act_login layout, shared by the login screen
 * and the concrete binding. Five bindable fields (the password/verify-code switch, two request
 * bodies, the account message and the activity) are changed through the abstract setters, which
 * the subclass implements to mark dirty flags and schedule a rebind. The inflate overloads inflate
 * R.layout.act_login through inflateInternal, and the views of the result are reachable as final
 * fields.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.praise.LoginMobileBody;
import com.sq580.user.ui.activity.usermanager.LoginActivity;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final ClearEditText editAccount;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final UltimaTextView loginTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ClearEditText mobileAccountEd;

  @NonNull
  public final CheckBox protocolCheckbox;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlVerifyCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvVerifyCodeTip;

  @NonNull
  public final View viewPwd;

  @NonNull
  public final View viewVerifyCode;

  /**
   * Selects the form: in the subclass, true shows the password row and hides the verify-code row,
   * and false does the reverse; null is treated as false when binding.
   */
  @Bindable
  public Boolean mIsPwd;

  /**
   * Supplies both account fields: its mobile and noMobileAccount values fill mobileAccountEd and
   * editAccount, and edits in those views flow back into it.
   */
  @Bindable
  public LoginMobileBody mMobileBody;

  /**
   * Holds the verify code shown in editVerifyCode and receives the user's edits.
   */
  @Bindable
  public LoginByVrCodeBody mVrCodeBody;

  /**
   * Receives clicks from six views; null leaves them without a listener.
   */
  @Bindable
  public LoginActivity mAct;

  /**
   * Source and sink of the password in editPwd; it is not observed, so changes inside it show only
   * after setAccountMes or a full rebind.
   */
  @Bindable
  public AccountMes mAccountMes;

  /**
   * Stores each located view; _localFieldCount counts observable slots, which the subclass sets to
   * 2 for the two request bodies.
   */
  public ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, ClearEditText editAccount, EditText editPwd,
      EditText editVerifyCode, LinearLayout llPwd, LinearLayout llVerifyCode,
      UltimaTextView loginTv, ImageView logoIv, ClearEditText mobileAccountEd,
      CheckBox protocolCheckbox, LinearLayout protocolLayout, TextView protocolTv,
      RelativeLayout rlPwd, RelativeLayout rlVerifyCode, TextView tvForgetPwd,
      TextView tvGetVerifyCode, TextView tvPwd, TextView tvVerifyCode, TextView tvVerifyCodeTip,
      View viewPwd, View viewVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.editAccount = editAccount;
    this.editPwd = editPwd;
    this.editVerifyCode = editVerifyCode;
    this.llPwd = llPwd;
    this.llVerifyCode = llVerifyCode;
    this.loginTv = loginTv;
    this.logoIv = logoIv;
    this.mobileAccountEd = mobileAccountEd;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolLayout = protocolLayout;
    this.protocolTv = protocolTv;
    this.rlPwd = rlPwd;
    this.rlVerifyCode = rlVerifyCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPwd = tvPwd;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCodeTip = tvVerifyCodeTip;
    this.viewPwd = viewPwd;
    this.viewVerifyCode = viewVerifyCode;
  }

  /**
   * Each setter implementation stores the value, marks its dirty flag and requests a rebind;
   * writing the field directly does none of that.
   */
  public abstract void setMobileBody(@Nullable LoginMobileBody mobileBody);

  public abstract void setVrCodeBody(@Nullable LoginByVrCodeBody vrCodeBody);

  public abstract void setAct(@Nullable LoginActivity act);

  public abstract void setIsPwd(@Nullable Boolean isPwd);

  /**
   * Returns the field as stored, so it can be null even though binding treats null as false.
   */
  @Nullable
  public Boolean getIsPwd() {
    return mIsPwd;
  }

  public abstract void setAccountMes(@Nullable AccountMes accountMes);

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_login and builds its binding; attachToRoot follows LayoutInflater.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }
}
