/*
 * Declares the SOS contact edit layout's binding type: four view references fixed at construction
 * and the current activity and BdSos variables. Two inflate overloads build it from
 * R.layout.act_sos_contacts_edit, and the abstract setters are left to a concrete subclass.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.common.bdobject.BdSos;
import com.sq580.user.ui.activity.care.watch.setting.SosContactsEditActivity;

public abstract class ActSosContactsEditBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final UltimaTextView confirmUtv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText realNameEt;

  /**
   * Current variables, read by the subclass when it binds.
   */
  public SosContactsEditActivity mAct;

  public BdSos mBdSos;

  public ActSosContactsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, UltimaTextView confirmUtv, EditText mobileEt, EditText realNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.confirmUtv = confirmUtv;
    this.mobileEt = mobileEt;
    this.realNameEt = realNameEt;
  }

  public abstract void setAct(@Nullable SosContactsEditActivity act);

  public abstract void setBdSos(@Nullable BdSos bdSos);

  @NonNull
  public static ActSosContactsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActSosContactsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object dataBindingComponent) {
    // inflateInternal creates the binding registered for this layout; the cast relies on that
    // binding being a subtype of this class.
    return (ActSosContactsEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_sos_contacts_edit, root, attachToRoot, dataBindingComponent);
  }
}
