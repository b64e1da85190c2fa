/*
 * Declares the view binding for the default loading row: it holds the loading image and tip text
 * views and the position and item-click variables, and inflates the item_db_default_loading layout
 * into the matching binding object.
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

public abstract class ItemDbDefaultLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingIv;
    @NonNull
    public final TextView loadingTipTv;
    // variables
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    /**
     * Stores the two views mapped by the subclass; the local field count is passed through to the
     * base class.
     */
    public ItemDbDefaultLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingIv, TextView loadingTipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIv = loadingIv;
        this.loadingTipTv = loadingTipTv;
    }

    @NonNull
    public static ItemDbDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component for the three-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbDefaultLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the concrete binding built for this layout, cast to this type.
        return (ItemDbDefaultLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_default_loading, root, attachToRoot, component);
    }

}
