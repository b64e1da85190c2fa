/*
 * Declares the single UltimaTextView of the item_db_add_family_member row. It also holds
 * FamilyMember item, position and click-listener fields, which the subclass fills and passes on
 * when that view is clicked. Inflation passes the layout id to ViewDataBinding.inflateInternal
 * with the given component or the default one.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;

public abstract class ItemDbAddFamilyMemberBinding extends ViewDataBinding {
    @NonNull
    public final UltimaTextView addAccountTv;
    /**
     * These fields are written by the subclass's setters and read together at click time.
     */
    public FamilyMember mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbAddFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UltimaTextView addAccountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountTv = addAccountTv;
    }

    @NonNull
    public static ItemDbAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbAddFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDbAddFamilyMemberBinding) ViewDataBinding.<ItemDbAddFamilyMemberBinding>inflateInternal(inflater, R.layout.item_db_add_family_member, root, attachToRoot, component);
    }
}
