/*
 * Declares the view binding for the network-error row: it holds the tip text view plus click
 * listener, position and item-click variables, and inflates the item_db_default_net_error layout
 * into the matching binding object.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;

public abstract class ItemDbDefaultNetErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemNetErrorTipTv;
    // variables
    public View.OnClickListener mClickListener;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    /**
     * Keeps only the tip text view; the root is held by the subclass.
     */
    public ItemDbDefaultNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemNetErrorTipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNetErrorTipTv = itemNetErrorTipTv;
    }

    @NonNull
    public static ItemDbDefaultNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbDefaultNetErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the framework's binding for this layout to this abstract type.
        return (ItemDbDefaultNetErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_default_net_error, root, attachToRoot, component);
    }

}
