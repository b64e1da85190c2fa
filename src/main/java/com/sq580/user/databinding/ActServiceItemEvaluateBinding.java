/*
 * Generated base binding for the service item evaluation screen: it exposes the head and list
 * views and declares three layout variables. Values go in through the three abstract setters, and
 * the m-prefixed fields hold them for the concrete binding. Callers obtain an instance through the
 * static inflate methods.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody;
import com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity;

/**
 * Holds the head and the list of act_service_item_evaluate, and the variables act, packageName and
 * evaluateBody.
 */
public abstract class ActServiceItemEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead customHead;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * These are plain public fields and stay null until set, so code that reads them directly must
     * handle null.
     */
    public ServiceItemEvaluateActivity mAct;
    public String mPackageName;
    public ServiceRecordEvaluationBody mEvaluateBody;
    public ActServiceItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead customHead, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.recyclerView = recyclerView;
    }
    /**
     * Null is accepted, as the annotation states.
     */
    public abstract void setAct(@Nullable ServiceItemEvaluateActivity Act);
    public abstract void setPackageName(@Nullable String PackageName);
    public abstract void setEvaluateBody(@Nullable ServiceRecordEvaluationBody EvaluateBody);

    /**
     * Uses the default component; the overload with a component lets a caller supply its own
     * DataBindingComponent for binding adapters.
     */
    @NonNull
    public static ActServiceItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActServiceItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which concrete binding is created.
        return ViewDataBinding.<ActServiceItemEvaluateBinding>inflateInternal(inflater, R.layout.act_service_item_evaluate, root, attachToRoot, component);
    }
}
