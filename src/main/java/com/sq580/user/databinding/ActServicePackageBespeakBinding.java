/*
 * Declares the binding type for the act_service_package_bespeak layout: final references to an
 * action bar, the goMyPackageTv text view, two included layout bindings and a status view, plus
 * the click listener and Boolean variable that the implementing subclass renders. The constructor
 * receives views the subclass has already resolved from the layout, and both inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id.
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
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;

public abstract class ActServicePackageBespeakBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final UltimaTextView goMyPackageTv;
    @NonNull
    public final IncludeServicePackageContactBinding servicePackageContactLl;
    @NonNull
    public final IncludeServicePackageBinding servicePackageLl;
    @NonNull
    public final StatusView statusView;
    /**
     * Hold the current variable values; the abstract setters below write them, and the subclass's
     * rebind reads them.
     */
    public android.view.View.OnClickListener mClick;
    public Boolean mIsMyServicePackageEnter;

    public ActServicePackageBespeakBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomHead commonActionbar
            , UltimaTextView goMyPackageTv
            , IncludeServicePackageContactBinding servicePackageContactLl
            , IncludeServicePackageBinding servicePackageLl
            , StatusView statusView
    ) {
        // The local field count tells the base class how many observable slots to track; the
        // subclass passes 2, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.goMyPackageTv = goMyPackageTv;
        this.servicePackageContactLl = servicePackageContactLl;
        this.servicePackageLl = servicePackageLl;
        this.statusView = statusView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so views update on the
     * next binding pass rather than at once.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    public abstract void setIsMyServicePackageEnter(@Nullable Boolean IsMyServicePackageEnter);

    @NonNull
    public static ActServicePackageBespeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActServicePackageBespeakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.act_service_package_bespeak and returns its binding cast to this type.
        return ViewDataBinding.<ActServicePackageBespeakBinding>inflateInternal(inflater, R.layout.act_service_package_bespeak, root, attachToRoot, component);
    }
}
