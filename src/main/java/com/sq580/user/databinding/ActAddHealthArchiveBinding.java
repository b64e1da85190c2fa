/*
 * Declares the add-health-archive screen's views, three text inputs and a submit control, plus the
 * activity that handles the submit tap. The inflate overloads build the concrete binding from the
 * layout, and setAct supplies the activity.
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
import com.sq580.user.ui.activity.health.archive.AddHealthArchiveActivity;

public abstract class ActAddHealthArchiveBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  /**
   * These inputs have no bound expressions: the binding neither writes nor reads their text.
   */
  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final UltimaTextView submitUtv;

  /**
   * Receives confirmClick when the submit view is tapped. While it is null, taps do nothing.
   */
  public AddHealthArchiveActivity mAct;

  public ActAddHealthArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, EditText idCardEt, EditText mobileEt, EditText nameEt,
      UltimaTextView submitUtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.idCardEt = idCardEt;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.submitUtv = submitUtv;
  }

  public abstract void setAct(@Nullable AddHealthArchiveActivity act);

  @NonNull
  public static ActAddHealthArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAddHealthArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the add-health-archive layout and returns its binding.
    return ViewDataBinding.<ActAddHealthArchiveBinding>inflateInternal(inflater, R.layout.act_add_health_archive, root, attachToRoot, component);
  }
}
