/*
 * Declares the view binding for a family-member edit row: it holds the member container and
 * relation text views and the item, position, item-click and have-family-member variables, and
 * inflates the item_db_edit_family_member layout into the matching binding object.
 * setHaveFamilyMember is left abstract for the concrete binding to implement.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;

public abstract class ItemDbEditFamilyMemberBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout familyMemberLl;
    @NonNull
    public final TextView relationTv;
    // variables
    public FamilyMember mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;
    /**
     * Boxed Boolean, so it can be null until setHaveFamilyMember gives it a value.
     */
    public Boolean mHaveFamilyMember;

    /**
     * Stores the two views supplied by the concrete binding; only these two are exposed as fields
     * here.
     */
    public ItemDbEditFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout familyMemberLl, TextView relationTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyMemberLl = familyMemberLl;
        this.relationTv = relationTv;
    }

    @NonNull
    public static ItemDbEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers can inflate with three arguments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbEditFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the framework returning this layout's concrete binding.
        return (ItemDbEditFamilyMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_edit_family_member, root, attachToRoot, component);
    }

    /**
     * Left abstract; the concrete binding decides how the flag is stored and whether it triggers a
     * rebind.
     */
    public abstract void setHaveFamilyMember(@Nullable Boolean haveFamilyMember);

}
