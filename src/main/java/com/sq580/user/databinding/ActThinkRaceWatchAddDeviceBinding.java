/*
 * Declares the views and bindable activity variable for the watch add-device layout: a buy-device
 * row and label, the common action bar, a device label, an input-device-number label and a
 * scan-device view. A concrete subclass implements setAct and the binding logic. The static
 * inflate methods build an instance from the layout, with or without an explicit binding
 * component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sq580.user.ui.activity.care.add.ThinkraceWatchAddDeviceActivity;

public abstract class ActThinkRaceWatchAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyDeviceLl;

  @NonNull
  public final TextView buyDeviceTv;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final TextView inputDeviceNumTv;

  @NonNull
  public final UltimaTextView scanDeviceTv;

  @Bindable
  public ThinkraceWatchAddDeviceActivity mAct;

  /**
   * Stores the six views in the order they are passed; the subclass must keep this order, because
   * the adjacent TextView parameters are interchangeable by type.
   */
  public ActThinkRaceWatchAddDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buyDeviceLl, TextView buyDeviceTv, CustomHead commonActionbar,
      TextView deviceTv, TextView inputDeviceNumTv, UltimaTextView scanDeviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDeviceLl = buyDeviceLl;
    this.buyDeviceTv = buyDeviceTv;
    this.commonActionbar = commonActionbar;
    this.deviceTv = deviceTv;
    this.inputDeviceNumTv = inputDeviceNumTv;
    this.scanDeviceTv = scanDeviceTv;
  }

  public abstract void setAct(@Nullable ThinkraceWatchAddDeviceActivity act);

  @NonNull
  public static ActThinkRaceWatchAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActThinkRaceWatchAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the optional parent, attaching only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ActThinkRaceWatchAddDeviceBinding>inflateInternal(inflater, R.layout.act_think_race_watch_add_device, root, attachToRoot, component);
  }
}
