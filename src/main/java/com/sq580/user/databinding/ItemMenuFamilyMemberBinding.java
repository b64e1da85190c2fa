/*
 * Declares the base binding type for the item_menu_family_member layout. It exposes the clickable
 * familyMemberLl row and holds the bound FamilyMember, its list position, the click listener and
 * two display flags. Only setIsSelect is declared here, so code holding the base type sets the
 * other values through setVariable.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;

public abstract class ItemMenuFamilyMemberBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout familyMemberLl;
    public FamilyMember mItem;
    /**
     * Shown in no view; it is handed to the click listener together with the item.
     */
    public Integer mPosition;
    public Boolean mHaveFamilyMember;
    public Boolean mIsSelect;
    public OnItemClickListener mItemClick;

    public ItemMenuFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout familyMemberLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyMemberLl = familyMemberLl;
    }

    /**
     * Abstract, so that selection can be toggled on a row without knowing the concrete binding
     * class.
     */
    public abstract void setIsSelect(@Nullable Boolean isSelect);

    @NonNull
    public static ItemMenuFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMenuFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuFamilyMemberBinding>inflateInternal(inflater, R.layout.item_menu_family_member, root, attachToRoot, component);
    }
}
