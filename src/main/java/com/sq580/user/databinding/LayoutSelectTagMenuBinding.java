/*
 * Declares the typed views and bindable click listener of the tag-select menu layout, with static
 * helpers to create a binding. Both inflate overloads go to ViewDataBinding.inflateInternal, and
 * both bind overloads go to ViewDataBinding.bind, each with R.layout.layout_select_tag_menu. The
 * shorter overloads fill in DataBindingUtil's default component, and a subclass implements
 * setClick.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;

public abstract class LayoutSelectTagMenuBinding extends ViewDataBinding {

    /**
     * Holds the listener for the click variable; the subclass writes it in setClick and reads it
     * when binding.
     */
    @Bindable
    public View.OnClickListener mClick;
    @NonNull
    public final UltimaTextView completeTv;
    @NonNull
    public final UltimaTextView resetUtv;
    @NonNull
    public final LinearLayout tagMenuLl;
    @NonNull
    public final RecyclerView tagRv;


    /**
     * The subclass finds the four views in the inflated layout and passes them in;
     * _localFieldCount is the number of observable fields the binding watches.
     */
    public LayoutSelectTagMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, UltimaTextView completeTv,
                                      UltimaTextView resetUtv, LinearLayout tagMenuLl, RecyclerView tagRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeTv = completeTv;
        this.resetUtv = resetUtv;
        this.tagMenuLl = tagMenuLl;
        this.tagRv = tagRv;
    }


    /**
     * Implementations store the listener and schedule a rebind that attaches it.
     */
    public abstract void setClick(View.OnClickListener click);


    @NonNull
    public static LayoutSelectTagMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static LayoutSelectTagMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        return (LayoutSelectTagMenuBinding)ViewDataBinding.<LayoutSelectTagMenuBinding>inflateInternal(inflater, R.layout.layout_select_tag_menu, root,
                attachToRoot, component);
    }


    /**
     * Wraps a view that was already inflated from layout_select_tag_menu, using the default
     * component.
     */
    public static LayoutSelectTagMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static LayoutSelectTagMenuBinding bind(View view, Object component) {
        return (LayoutSelectTagMenuBinding)bind(component, view, R.layout.layout_select_tag_menu);
    }
}
