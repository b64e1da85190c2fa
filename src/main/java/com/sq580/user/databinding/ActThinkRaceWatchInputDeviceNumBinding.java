/*
 * Declares the binding type for the device-number input layout: three view references, the
 * bindable activity field mAct and two inflate factories. The subclass supplies setAct and the
 * code that wires the views.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.care.add.ThinkraceWatchInputDeviceNumActivity;

public abstract class ActThinkRaceWatchInputDeviceNumBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final UltimaTextView bindUtv;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final EditText deviceIdEt;

  /**
   * Filled in by the subclass's setAct and read during binding passes; null until an activity is
   * set.
   */
  @Bindable
  public ThinkraceWatchInputDeviceNumActivity mAct;

  public ActThinkRaceWatchInputDeviceNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UltimaTextView bindUtv, CustomHead commonActionbar, EditText deviceIdEt) {
    // Local field count is passed through unchanged; the views are stored after the base
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindUtv = bindUtv;
    this.commonActionbar = commonActionbar;
    this.deviceIdEt = deviceIdEt;
  }

  public abstract void setAct(@Nullable ThinkraceWatchInputDeviceNumActivity Act);

  @NonNull
  public static ActThinkRaceWatchInputDeviceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActThinkRaceWatchInputDeviceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the generated binding for it.
    return ViewDataBinding.<ActThinkRaceWatchInputDeviceNumBinding>inflateInternal(inflater, R.layout.act_think_race_watch_input_device_num, root, attachToRoot, component);
  }
}
