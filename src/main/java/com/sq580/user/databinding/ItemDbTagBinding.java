/*
 * Declares the binding for the item_db_tag layout, which exposes a single tag TextView and no
 * bindable variables. The static inflate methods create the binding from that layout.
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

import com.sq580.user.R;

public abstract class ItemDbTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagTv;
    public ItemDbTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTv = tagTv;
    }

    @NonNull
    public static ItemDbTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbTagBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // ViewDataBinding inflates the layout resource and returns the binding for it; the cast
        // assumes that binding is of this type.
        return (ItemDbTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_tag, root, attachToRoot, component);
    }
}
