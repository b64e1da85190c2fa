/*
 * Abstract generated binding for the service cancel detail screen. The final fields are the views
 * resolved from the layout, and mServicePackageOrder is the data the concrete class reads when it
 * fills the four texts. Callers set the order through setServicePackageOrder and inflate through
 * the static methods, which hand R.layout.act_service_cancel_detail to
 * ViewDataBinding.inflateInternal.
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

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;

/**
 * Holds the views of act_service_cancel_detail: the head and the order's package, member,
 * reviewer and remark texts. Its one variable is servicePackageOrder.
 */
public abstract class ActServiceCancelDetailBinding extends ViewDataBinding {
    /**
     * Has an id but no expression, so the concrete class resolves it but never writes to it.
     */
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView packNameTv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final TextView reviewedUserNameTv;
    @NonNull
    public final TextView reviewedRemarkTv;
    /**
     * May be null; the concrete class then sets all four texts to null.
     */
    public ServicePackageOrder mServicePackageOrder;
    public ActServiceCancelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, TextView packNameTv, TextView userNameTv, TextView reviewedUserNameTv, TextView reviewedRemarkTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.packNameTv = packNameTv;
        this.userNameTv = userNameTv;
        this.reviewedUserNameTv = reviewedUserNameTv;
        this.reviewedRemarkTv = reviewedRemarkTv;
    }
    /**
     * The implementation stores the value and schedules a rebind rather than updating the views at
     * once.
     */
    public abstract void setServicePackageOrder(@Nullable ServicePackageOrder ServicePackageOrder);

    @NonNull
    public static ActServiceCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads produce the same binding class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActServiceCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActServiceCancelDetailBinding>inflateInternal(inflater, R.layout.act_service_cancel_detail, root, attachToRoot, component);
    }
}
