/*
 * Declares the view binding for the default empty-state row: it holds the status image and text
 * views and the click listener, position and item-click variables, and inflates the
 * item_db_default_empty layout into the matching binding object.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;

public abstract class ItemDbDefaultEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyStatusIv;
    @NonNull
    public final TextView emptyStatusTv;
    // variables
    public View.OnClickListener mClickListener;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    /**
     * The two views come from the subclass's mapped bindings array; this class only stores them.
     */
    public ItemDbDefaultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyStatusIv, TextView emptyStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStatusIv = emptyStatusIv;
        this.emptyStatusTv = emptyStatusTv;
    }

    @NonNull
    public static ItemDbDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers with no custom component can inflate with
        // three arguments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbDefaultEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds because the framework builds the concrete binding registered for this
        // layout.
        return (ItemDbDefaultEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_default_empty, root, attachToRoot, component);
    }

}
