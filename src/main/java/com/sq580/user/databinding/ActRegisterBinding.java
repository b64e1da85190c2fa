/*
 * Declares the register/forget layout's binding: eleven view references (input fields, protocol
 * checkbox and text, header, buttons and tip text) and a bindable RegisterOrForgetActivity. Static
 * inflate helpers create the concrete binding for R.layout.act_register.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.usermanager.RegisterOrForgetActivity;

public abstract class ActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText acountEt;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final TextView getVerificationCodeTv;

  @NonNull
  public final EditText passwdEt;

  @NonNull
  public final CheckBox protocolCheckbox;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final UltimaTextView registerBt;

  @NonNull
  public final TextView registerChangePhoneTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final EditText verificationCodeEt;

  /**
   * setAct in the concrete class stores this field, sets its dirty bit and schedules a rebind that
   * attaches the activity as a click handler; writing the field directly does not.
   */
  @Bindable
  public RegisterOrForgetActivity mAct;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in that order. Several of them share a type (three EditTexts, four TextViews), so a swap
   * within a type would still compile.
   */
  public ActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText acountEt, CustomHead commonActionbar, TextView getVerificationCodeTv,
      EditText passwdEt, CheckBox protocolCheckbox, LinearLayout protocolLayout,
      TextView protocolTv, UltimaTextView registerBt, TextView registerChangePhoneTv,
      TextView tipTv, EditText verificationCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acountEt = acountEt;
    this.commonActionbar = commonActionbar;
    this.getVerificationCodeTv = getVerificationCodeTv;
    this.passwdEt = passwdEt;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolLayout = protocolLayout;
    this.protocolTv = protocolTv;
    this.registerBt = registerBt;
    this.registerChangePhoneTv = registerChangePhoneTv;
    this.tipTv = tipTv;
    this.verificationCodeEt = verificationCodeEt;
  }

  /**
   * Implemented in the concrete binding, which also attaches the activity as the click handler of
   * the verification-code and register views.
   */
  public abstract void setAct(@Nullable RegisterOrForgetActivity act);

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that the library maps to this layout id, which the cast
    // relies on.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, root, attachToRoot, component);
  }
}
