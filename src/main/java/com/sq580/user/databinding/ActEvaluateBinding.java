/*
 * Declares the binding for the evaluation screen. It keeps references to five Lottie animation
 * views, a count text view, the header and a remark input, plus three variables for the activity,
 * a ConductEvaluateBody and a package name. Subclasses supply the setters. Both inflate overloads
 * resolve R.layout.act_evaluate through ViewDataBinding.inflateInternal, and the shorter one
 * passes DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody;
import com.sq580.user.ui.activity.servicepackage.EvaluateActivity;

public abstract class ActEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animStart1;

  @NonNull
  public final LottieAnimationView animStart2;

  @NonNull
  public final LottieAnimationView animStart3;

  @NonNull
  public final LottieAnimationView animStart4;

  @NonNull
  public final LottieAnimationView animStart5;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final CustomHead customHead;

  @NonNull
  public final EditText remarkEd;

  public EvaluateActivity mAct;

  /**
   * Holds the evaluation data that the layout binds to; it is set through setEvaluateBody.
   */
  public ConductEvaluateBody mEvaluateBody;

  /**
   * A String cannot change in place, so only a new setPackageName call changes this value.
   */
  public String mPackageName;

  public ActEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animStart1, LottieAnimationView animStart2,
      LottieAnimationView animStart3, LottieAnimationView animStart4,
      LottieAnimationView animStart5, TextView countTv, CustomHead customHead,
      EditText remarkEd) {
    // _localFieldCount tells the base class how many observable slots the implementing class
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.animStart1 = animStart1;
    this.animStart2 = animStart2;
    this.animStart3 = animStart3;
    this.animStart4 = animStart4;
    this.animStart5 = animStart5;
    this.countTv = countTv;
    this.customHead = customHead;
    this.remarkEd = remarkEd;
  }

  public abstract void setAct(@Nullable EvaluateActivity Act);

  public abstract void setEvaluateBody(@Nullable ConductEvaluateBody evaluateBody);

  public abstract void setPackageName(@Nullable String packageName);

  @NonNull
  public static ActEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_evaluate, root, attachToRoot, component);
  }
}
