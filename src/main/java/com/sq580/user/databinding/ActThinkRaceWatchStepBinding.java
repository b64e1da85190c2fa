/*
 * Declares the binding type for the step screen layout: eleven view references, six bindable
 * fields and their abstract setters, and two inflate factories. Five of the fields are Boolean
 * wrappers and the sixth is the activity, so each can be null until its setter runs.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity;

public abstract class ActThinkRaceWatchStepBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView lastDayIv;

  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final ImageView nextDayIv;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  @NonNull
  public final TextView startTestTv;

  @NonNull
  public final TextView stepCountTv;

  /**
   * A boxed Boolean, so the binding can see null as well as true and false.
   */
  @Bindable
  public Boolean mNetError;

  /**
   * The activity instance this layout is bound to; set through setAct.
   */
  @Bindable
  public ThinkraceWatchStepActivity mAct;

  @Bindable
  public Boolean mShowTestBtn;

  @Bindable
  public Boolean mHaveNextDay;

  @Bindable
  public Boolean mHaveLastDay;

  @Bindable
  public Boolean mHaveData;

  public ActThinkRaceWatchStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHead commonActionbar, TextView dateTv, ImageView emptyIv,
      TextView emptyTv, TextView errorTv, ImageView lastDayIv, LineChart lineChartView,
      ImageView nextDayIv, OptimumRecyclerView optimumRv, TextView startTestTv,
      TextView stepCountTv) {
    // Views are stored only after the base constructor returns, in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.dateTv = dateTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.lastDayIv = lastDayIv;
    this.lineChartView = lineChartView;
    this.nextDayIv = nextDayIv;
    this.optimumRv = optimumRv;
    this.startTestTv = startTestTv;
    this.stepCountTv = stepCountTv;
  }

  /**
   * The subclass stores the value and marks it dirty; null is allowed on every setter.
   */
  public abstract void setNetError(@Nullable Boolean NetError);

  public abstract void setAct(@Nullable ThinkraceWatchStepActivity Act);

  public abstract void setShowTestBtn(@Nullable Boolean ShowTestBtn);

  public abstract void setHaveNextDay(@Nullable Boolean HaveNextDay);

  public abstract void setHaveLastDay(@Nullable Boolean HaveLastDay);

  public abstract void setHaveData(@Nullable Boolean HaveData);

  @NonNull
  public static ActThinkRaceWatchStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActThinkRaceWatchStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step layout resource into this binding type.
    return ViewDataBinding.<ActThinkRaceWatchStepBinding>inflateInternal(inflater, R.layout.act_think_race_watch_step, root, attachToRoot, component);
  }
}
