/*
 * Declares the views and variables of the item_add_care_people row: a root LinearLayout, a
 * TextView, and item, position and click-listener fields that the implementing subclass fills and
 * reads when the row is clicked. Instances come from the inflate methods, which pass the layout id
 * to ViewDataBinding.inflateInternal.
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
import com.sq580.user.entity.care.publicentity.CarePeople;

public abstract class ItemAddCarePeopleBinding extends ViewDataBinding {
    @NonNull
    public final TextView addCareTv;
    @NonNull
    public final LinearLayout addWatchPeopleLl;
    /**
     * These three fields are written by the subclass's setters and read together by its click
     * handler.
     */
    public CarePeople mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemAddCarePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addCareTv, LinearLayout addWatchPeopleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCareTv = addCareTv;
        this.addWatchPeopleLl = addWatchPeopleLl;
    }

    @NonNull
    public static ItemAddCarePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddCarePeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemAddCarePeopleBinding)ViewDataBinding.<ItemAddCarePeopleBinding>inflateInternal(inflater, R.layout.item_add_care_people, root, attachToRoot, component);
    }
}
