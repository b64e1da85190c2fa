/*
 * Declares the typed binding for the act_watch_option layout. It exposes six views (header, status
 * view and four option rows) and six bindable variables: an activity, a Step, a TimeHeart, a
 * TimeLocation and two Boolean flags. The generated subclass implements the setters, and inflate
 * is the entry point for creating an instance.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.Step;
import com.sq580.user.entity.care.watch.TimeHeart;
import com.sq580.user.entity.care.watch.TimeLocation;
import com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity;

public abstract class ActWatchOptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final LinearLayout heartRateLl;

  @NonNull
  public final LinearLayout locationLocusLl;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout stepNumberLl;

  /**
   * The bindable fields are set by the abstract setters and read back directly by the generated
   * subclass.
   */
  @Bindable
  public WatchOptionActivity mAct;

  @Bindable
  public Boolean mIsHaveStep;

  @Bindable
  public Step mStep;

  @Bindable
  public TimeHeart mTimeHeart;

  @Bindable
  public TimeLocation mTimeLocation;

  @Bindable
  public Boolean mShowStep;

  /**
   * The subclass passes in the views it located in the inflated layout. They are stored as final
   * fields, so they cannot be rebound later.
   */
  public ActWatchOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, LinearLayout heartRateLl, LinearLayout locationLocusLl,
      LinearLayout settingLl, StatusView statusView, LinearLayout stepNumberLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.heartRateLl = heartRateLl;
    this.locationLocusLl = locationLocusLl;
    this.settingLl = settingLl;
    this.statusView = statusView;
    this.stepNumberLl = stepNumberLl;
  }

  public abstract void setAct(@Nullable WatchOptionActivity act);

  public abstract void setIsHaveStep(@Nullable Boolean isHaveStep);

  /**
   * Returns whatever the setter last stored, which is null until it is set.
   */
  @Nullable
  public Boolean getIsHaveStep() {
    return mIsHaveStep;
  }

  public abstract void setStep(@Nullable Step step);

  @Nullable
  public Step getStep() {
    return mStep;
  }

  public abstract void setTimeHeart(@Nullable TimeHeart timeHeart);

  public abstract void setTimeLocation(@Nullable TimeLocation timeLocation);

  public abstract void setShowStep(@Nullable Boolean showStep);

  @NonNull
  public static ActWatchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the component-taking overload with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActWatchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_watch_option and returns the binding created for it.
    // attachToRoot controls whether the view is added to root.
    return ViewDataBinding.<ActWatchOptionBinding>inflateInternal(inflater, R.layout.act_watch_option, root, attachToRoot, component);
  }
}
