/*
 * Declares the id-bearing views and the variables of the family member detail layout, plus the
 * entry points that inflate it. ActFamilyMemberDetailBindingImpl supplies the setters and the code
 * that pushes values into views. The five final view fields arrive already located, through the
 * constructor. The variable fields hold whatever was last passed to the setters and are read each
 * time bindings run.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public abstract class ActFamilyMemberDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead customHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView servicePackageRv;
    @NonNull
    public final android.widget.TextView signTv;
    @NonNull
    public final com.sq580.lib.frame.wigets.statusview.StatusView statusView;
    @NonNull
    public final android.widget.TextView tagTv;
    // variables
    public com.sq580.user.entity.sq580.familymember.FamilyMemberDetail mFamilyMemberDetail;
    /**
     * Boxed, so it can be null; the implementation unboxes it with safeUnbox, which treats null as
     * false.
     */
    public java.lang.Boolean mIsHouseHolderOrOwn;
    public com.sq580.user.entity.sq580.familymember.FamilyMember mFamilyMember;
    public java.lang.Boolean mHaveFamilyMember;
    /**
     * Click target for signTv; the implementation wraps it in its own listener before attaching
     * it.
     */
    public android.view.View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observable slots; the implementation passes 0.
     */
    public ActFamilyMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.customhead.CustomHead customHead
        , androidx.recyclerview.widget.RecyclerView servicePackageRv
        , android.widget.TextView signTv
        , com.sq580.lib.frame.wigets.statusview.StatusView statusView
        , android.widget.TextView tagTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.servicePackageRv = servicePackageRv;
        this.signTv = signTv;
        this.statusView = statusView;
        this.tagTv = tagTv;
    }
    public abstract void setFamilyMemberDetail(@Nullable com.sq580.user.entity.sq580.familymember.FamilyMemberDetail FamilyMemberDetail);
    public com.sq580.user.entity.sq580.familymember.FamilyMemberDetail getFamilyMemberDetail() {
        return mFamilyMemberDetail;
    }
    public abstract void setIsHouseHolderOrOwn(@Nullable java.lang.Boolean IsHouseHolderOrOwn);
    public abstract void setFamilyMember(@Nullable com.sq580.user.entity.sq580.familymember.FamilyMember FamilyMember);
    public abstract void setHaveFamilyMember(@Nullable java.lang.Boolean HaveFamilyMember);
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @NonNull
    public static ActFamilyMemberDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActFamilyMemberDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding class mapped to
        // act_family_member_detail.
        return (ActFamilyMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_family_member_detail, root, attachToRoot, bindingComponent);
    }
}
