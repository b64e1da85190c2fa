/*
 * Declares the views of an option pop-up, a close icon, a confirm button and a RecyclerView, plus
 * a bindable click listener. It declares abstract setters for an item and a click variable. Both
 * inflate overloads resolve R.layout.pop_menu_option through ViewDataBinding.inflateInternal, and
 * the shorter one uses DataBindingUtil's default component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.option.PopMenuOption;

public abstract class PopMenuOptionBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClick and read by it when attaching listeners.
     */
    @Bindable
    public View.OnClickListener mClick;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final UltimaTextView confirmUtv;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * The subclass finds these views in the inflated layout and passes them in.
     */
    public PopMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv,
                                UltimaTextView confirmUtv, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmUtv = confirmUtv;
        this.recyclerView = recyclerView;
    }


    /**
     * The subclass decides what, if anything, it keeps from the item.
     */
    public abstract void setItem(PopMenuOption item);


    public abstract void setClick(View.OnClickListener click);


    @NonNull
    public static PopMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static PopMenuOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object component) {
        return (PopMenuOptionBinding)ViewDataBinding.<PopMenuOptionBinding>inflateInternal(inflater, R.layout.pop_menu_option, root,
                attachToRoot, component);
    }


}
