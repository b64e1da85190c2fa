/*
 * Declares the binding type for the act_bs_measure layout. It holds the header, reminder text,
 * result layout, loading progress bar and result text view, and three variables: a
 * BsMeasureResult, the BSugarMeasureActivity and a loading flag. Each variable has an abstract
 * setter that the implementation fills in. The inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal, with DataBindingUtil's default component when none is given.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.toolkit.BsMeasureResult;
import com.sq580.user.ui.activity.toolkit.bs.BSugarMeasureActivity;

public abstract class ActBsMeasureBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead customHead;
    @NonNull
    public final TextView remindTv;
    @NonNull
    public final RelativeLayout resultRl;
    @NonNull
    public final ProgressBar sugarLoadingPb;
    @NonNull
    public final TextView sugarResultTv;
    /**
     * Read back through getMeasureResult; the implementation also observes this object so its
     * property changes trigger a rebind.
     */
    public BsMeasureResult mMeasureResult;
    public BSugarMeasureActivity mAct;
    /**
     * Boxed so it can be null; the implementation unboxes null as false, which hides the progress
     * bar.
     */
    public Boolean mIsLoading;

    public ActBsMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead customHead, TextView remindTv, RelativeLayout resultRl, ProgressBar sugarLoadingPb, TextView sugarResultTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.remindTv = remindTv;
        this.resultRl = resultRl;
        this.sugarLoadingPb = sugarLoadingPb;
        this.sugarResultTv = sugarResultTv;
    }

    public abstract void setMeasureResult(@Nullable BsMeasureResult measureResult);

    @Nullable
    public BsMeasureResult getMeasureResult() {
        return mMeasureResult;
    }

    public abstract void setAct(@Nullable BSugarMeasureActivity act);

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @NonNull
    public static ActBsMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so this form behaves like the
        // four-argument one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBsMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActBsMeasureBinding>inflateInternal(inflater, R.layout.act_bs_measure, root, attachToRoot, component);
    }
}
