/*
 * Declares the view and variables of a tag item layout and inflates that layout into a binding
 * whose concrete subclass does the actual binding.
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
import com.sq580.user.entity.sq580.v3.tag.Tag;

public abstract class ItemDbSelectTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tagTv;


    /**
     * Current tag, position and click listener; the subclass writes them in its setters and reads
     * them when binding or handling a click.
     */
    public Tag mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTv = tagTv;
    }


    @NonNull
    public static ItemDbSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbSelectTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // Inflates R.layout.item_db_select_tag and casts the result to this type.
        return (ItemDbSelectTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_select_tag, root, attachToParent, bindingComponent);
    }
}
