/*
 * Declares the follow-up visit row's binding: a CardView root, two images, and the item, itemClick
 * and position variables. The static methods inflate R.layout.item_follow_up_visit into a binding.
 * ItemFollowUpVisitBindingImpl fills these views from its mapped slots. It also writes the item's
 * name into a text view of its own and forwards clicks on the card.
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

public abstract class ItemFollowUpVisitBinding extends ViewDataBinding {

    // items
    @NonNull
    public final androidx.cardview.widget.CardView followUpRl;
    @NonNull
    public final android.widget.ImageView leftIv;
    @NonNull
    public final android.widget.ImageView watchDetailIv;

    // variables
    @Nullable
    public com.sq580.user.entity.healtharchive.ArchiveDetailMsg mItem;
    @Nullable
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;
    @Nullable
    public java.lang.Integer mPosition;

    /**
     * Views must already be located by the caller; the subclass passes 0 for _localFieldCount.
     */
    public ItemFollowUpVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView followUpRl
        , android.widget.ImageView leftIv
        , android.widget.ImageView watchDetailIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followUpRl = followUpRl;
        this.leftIv = leftIv;
        this.watchDetailIv = watchDetailIv;
    }

    //static binding inflate

    @NonNull
    public static ItemFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowUpVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Returns the binding that inflateInternal creates for the layout, cast to this type.
        return (ItemFollowUpVisitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_up_visit, parent, attachToParent, component);
    }

}
