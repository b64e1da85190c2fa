/*
 * Declares the views of the relation popup, a wheel picker and a confirm text, together with the
 * click variable, and inflates the pop_relation layout into a binding. The concrete subclass
 * implements setClick, and the variable itself is held here in mClick.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aigestudio.wheelpicker.WheelPicker;
import com.sq580.user.R;

/**
 * Binding for pop_relation: the relation wheel and the confirm text, which calls the click variable.
 */
public abstract class PopRelationBinding extends ViewDataBinding {
    @NonNull
    public final TextView determineTv;
    @NonNull
    public final WheelPicker whellPicker;

    /**
     * Stays null until setClick runs.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * Both view fields are final and set once, from whatever the subclass passes in.
     */
    public PopRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView determineTv, WheelPicker whellPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.determineTv = determineTv;
        this.whellPicker = whellPicker;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static PopRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopRelationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on pop_relation mapping to a subclass of this binding.
        return (PopRelationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_relation, root, attachToRoot, component);
    }
}
