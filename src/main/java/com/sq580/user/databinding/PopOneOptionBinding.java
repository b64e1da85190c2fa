/*
 * Declares the views of a one-option pop-up, a cancel TextView and a positive TextView, plus
 * bindable PopOption item and click listener fields. It declares abstract setters for both
 * variables. Two inflate overloads resolve R.layout.pop_one_option through
 * ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's default
 * component.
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

import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.option.PopOption;

public abstract class PopOneOptionBinding extends ViewDataBinding {

    /**
     * Holds the item variable written by the subclass's setItem.
     */
    @Bindable
    public PopOption mItem;
    /**
     * Holds the click variable written by the subclass's setClick.
     */
    @Bindable
    public View.OnClickListener mClick;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView positiveTv;


    /**
     * Receives the two text views after the subclass has found them in the inflated layout.
     */
    public PopOneOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv,
                               TextView positiveTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.positiveTv = positiveTv;
    }


    /**
     * The subclass defines how the item reaches the two text views.
     */
    public abstract void setItem(PopOption item);


    public abstract void setClick(View.OnClickListener click);


    @NonNull
    public static PopOneOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static PopOneOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
        return (PopOneOptionBinding)ViewDataBinding.<PopOneOptionBinding>inflateInternal(inflater, R.layout.pop_one_option, root,
                attachToRoot, component);
    }


}
