/*
 * Holds typed references to the loading row's image and tip text, plus three row variables: a Good
 * item, a position and an item click listener. Both inflate methods reach inflateInternal with
 * R.layout.item_db_layout_rv_viewholder_loading. The shorter one passes the default binding
 * component. A subclass supplies the two views to the constructor and fills the variable fields
 * through its setters.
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
import com.sq580.user.entity.shop.Good;

public abstract class ItemDbLayoutRvViewholderLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final TextView loadingTipTv;

    public Good mItem;

    public Integer mPosition;

    /**
     * The subclass reads this when it binds the tip text, passing it to the adapter along with the
     * item and position.
     */
    public OnItemClickListener mItemClick;

    public ItemDbLayoutRvViewholderLoadingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView loadingIv, TextView loadingTipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIv = loadingIv;
        this.loadingTipTv = loadingTipTv;
    }

    @NonNull
    public static ItemDbLayoutRvViewholderLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDbLayoutRvViewholderLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDbLayoutRvViewholderLoadingBinding>inflateInternal(inflater, R.layout.item_db_layout_rv_viewholder_loading, root, attachToRoot, component);
    }
}
