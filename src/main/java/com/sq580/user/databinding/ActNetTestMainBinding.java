/*
 * Declares the view fields and inflation entry points for the act_net_test_main layout, whose two
 * UltimaTextView buttons share one click listener. Callers get an instance through inflate, which
 * returns the concrete binding for that layout.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;

public abstract class ActNetTestMainBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final UltimaTextView ocrSelectPhotoTv;
    @NonNull
    public final UltimaTextView ocrTakePhotoTv;
    /**
     * The concrete binding reads this when a button is tapped, not at bind time.
     */
    public View.OnClickListener mClickListener;

    public ActNetTestMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , UltimaTextView ocrSelectPhotoTv
        , UltimaTextView ocrTakePhotoTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.ocrSelectPhotoTv = ocrSelectPhotoTv;
        this.ocrTakePhotoTv = ocrTakePhotoTv;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static ActNetTestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates act_net_test_main and returns its binding, cast to this type.
     */
    public static ActNetTestMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActNetTestMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_net_test_main, root, attachToRoot, bindingComponent);
    }
}
