/*
 * Declares the binding for a service-evaluation row. It holds the evaluation info, click-listener
 * and position variables, five Lottie animation views and a text view for the evaluation content.
 * Both inflate overloads inflate R.layout.item_db_service_evaluate through inflateInternal and
 * cast the result. The three-argument overload uses DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo;

public abstract class ItemDbServiceEvaluateBinding extends ViewDataBinding {

    // variables
    public ServiceEvaluateInfo mItem;
    /**
     * ItemDbServiceEvaluateBindingImpl assigns all three variables, but only mItem is read while
     * binding.
     */
    public OnItemClickListener mItemClick;
    public Integer mPosition;

    public final LottieAnimationView animStart1;
    public final LottieAnimationView animStart2;
    public final LottieAnimationView animStart3;
    public final LottieAnimationView animStart4;
    public final LottieAnimationView animStart5;
    public final TextView evaluationContentTv;

    /**
     * The animation views arrive in order 1 to 5. Each field is set once here and never
     * reassigned.
     */
    public ItemDbServiceEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animStart1
            , LottieAnimationView animStart2
            , LottieAnimationView animStart3
            , LottieAnimationView animStart4
            , LottieAnimationView animStart5
            , TextView evaluationContentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animStart1 = animStart1;
        this.animStart2 = animStart2;
        this.animStart3 = animStart3;
        this.animStart4 = animStart4;
        this.animStart5 = animStart5;
        this.evaluationContentTv = evaluationContentTv;
    }

    @NonNull
    public static ItemDbServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbServiceEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // The cast throws if the binding created for this layout is not an
        // ItemDbServiceEvaluateBinding.
        return (ItemDbServiceEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_service_evaluate, root, attachToRoot, component);
    }
}
