/*
 * Holds typed references to the views of the act_landscape_input layout and inflates that layout
 * into a binding. Both inflate overloads end in inflateInternal with R.layout.act_landscape_input.
 * The concrete subclass locates the views and passes them to the constructor, which keeps each one
 * in a final field, so callers reach views through this object instead of looking them up.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.painterview.PainterView;
import com.sq580.user.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ActLandscapeInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final PercentLinearLayout itemSelect;

  @NonNull
  public final TextView orientationTv;

  @NonNull
  public final PainterView painterView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView writeTipTv;

  /**
   * Receives views already located by the subclass and keeps them; _localFieldCount is the number
   * of observable slots and is passed straight up.
   */
  public ActLandscapeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearTv, TextView commitTv, PercentLinearLayout itemSelect, TextView orientationTv,
      PainterView painterView, View splitLine, TextView writeTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTv = clearTv;
    this.commitTv = commitTv;
    this.itemSelect = itemSelect;
    this.orientationTv = orientationTv;
    this.painterView = painterView;
    this.splitLine = splitLine;
    this.writeTipTv = writeTipTv;
  }

  @NonNull
  public static ActLandscapeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLandscapeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return ViewDataBinding.<ActLandscapeInputBinding>inflateInternal(inflater, R.layout.act_landscape_input, root, attachToRoot, component);
  }
}
