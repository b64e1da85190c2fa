/*
 * Declares the binding type for the act_bp_measure layout: the header, progress bar and two text
 * views, plus the activity given through setAct. Its inflate methods create the concrete binding
 * through ViewDataBinding.inflateInternal, and the three-argument form uses DataBindingUtil's
 * default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity;

public abstract class ActBpMeasureBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead customHead;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView resultValTv;
    @NonNull
    public final TextView startTv;
    /**
     * Holds the activity last passed to setAct; the implementation reads it to build the click
     * listener for startTv.
     */
    public BpMeasureActivity mAct;

    public ActBpMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead customHead, ProgressBar progressbar, TextView resultValTv, TextView startTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.progressbar = progressbar;
        this.resultValTv = resultValTv;
        this.startTv = startTv;
    }

    public abstract void setAct(@Nullable BpMeasureActivity act);

    @NonNull
    public static ActBpMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBpMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.act_bp_measure with root and attachToRoot as in
        // LayoutInflater.inflate and returns the binding created for that layout, typed as this
        // class.
        return ViewDataBinding.<ActBpMeasureBinding>inflateInternal(inflater, R.layout.act_bp_measure, root, attachToRoot, component);
    }
}
