/*
 * Declares the views and the recordContent variable for the act_order_record layout: an action
 * bar, goods-name and order-number text views, and an OptimumRecyclerView. Callers get an instance
 * from inflate and hand it an OrderRecordContent through the abstract setRecordContent.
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

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;
import com.sq580.user.entity.shop.order.OrderRecordContent;

public abstract class ActOrderRecordBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView goodNameTv;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    @NonNull
    public final TextView orderNumberTv;
    /**
     * Starts null and accepts null through setRecordContent.
     */
    public OrderRecordContent mRecordContent;

    public ActOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , TextView goodNameTv
        , OptimumRecyclerView optimumRv
        , TextView orderNumberTv
    ) {
        // The local field count comes from the subclass, which decides how many observable objects
        // it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.goodNameTv = goodNameTv;
        this.optimumRv = optimumRv;
        this.orderNumberTv = orderNumberTv;
    }
    public abstract void setRecordContent(@Nullable OrderRecordContent recordContent);

    @NonNull
    public static ActOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates act_order_record through ViewDataBinding.inflateInternal and casts the returned
     * binding to this type; the overload above supplies DataBindingUtil's default component.
     */
    public static ActOrderRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActOrderRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_order_record, root, attachToRoot, bindingComponent);
    }
}
