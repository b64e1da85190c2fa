/*
 * Declares the view holder for the act_instruction layout: a CustomHead action bar, a StatusView
 * and a WebView. The layout declares no data variables, so the class inflates the layout and gives
 * typed access to these views. ActInstructionBindingImpl handles rebinding.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;

public abstract class ActInstructionBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final WebView webview;

    /**
     * The views are already located, and the implementation passes them in from slots 1 to 3 in
     * this order.
     */
    public ActInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , StatusView statusView
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.statusView = statusView;
        this.webview = webview;
    }

    @NonNull
    public static ActInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActInstructionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Inflates act_instruction through inflateInternal and casts the result to this type.
        return (ActInstructionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_instruction, root, attachToRoot, bindingComponent);
    }
}
