/*
 * Declares the views and variables of the item_archive_detail_content row: a RelativeLayout item
 * area, a day header made of a LinearLayout and a TextView, type and hospital TextViews, and four
 * plain divider Views. It also holds item, position, dayNum, itemClick and isShowItemLine fields.
 * Only dayNum and isShowItemLine have abstract setters here, so the other three are set through
 * the subclass or setVariable. Inflation passes the layout id to ViewDataBinding.inflateInternal.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetail;

public abstract class ItemArchiveDetailContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView archiveHospitalTv;
    @NonNull
    public final TextView archiveTypeTv;
    @NonNull
    public final LinearLayout dayLl;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final RelativeLayout itemRl;
    @NonNull
    public final View lastDaySplitV;
    @NonNull
    public final View splitBottomLine;
    @NonNull
    public final View splitLine;
    @NonNull
    public final View splitTopLine;
    /**
     * Written by the subclass's setters. executeBindings reads mItem and mDayNum, and the click
     * handler reads mItem, mPosition and mItemClick.
     */
    public ArchiveDetail mItem;
    public Integer mPosition;
    public String mDayNum;
    public OnItemClickListener mItemClick;
    public Boolean mIsShowItemLine;

    public ItemArchiveDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView archiveHospitalTv, TextView archiveTypeTv, LinearLayout dayLl, TextView dayTv, RelativeLayout itemRl, View lastDaySplitV, View splitBottomLine, View splitLine, View splitTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveHospitalTv = archiveHospitalTv;
        this.archiveTypeTv = archiveTypeTv;
        this.dayLl = dayLl;
        this.dayTv = dayTv;
        this.itemRl = itemRl;
        this.lastDaySplitV = lastDaySplitV;
        this.splitBottomLine = splitBottomLine;
        this.splitLine = splitLine;
        this.splitTopLine = splitTopLine;
    }

    @NonNull
    public static ItemArchiveDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArchiveDetailContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemArchiveDetailContentBinding) ViewDataBinding.<ItemArchiveDetailContentBinding>inflateInternal(inflater, R.layout.item_archive_detail_content, root, attachToRoot, component);
    }

    /**
     * The subclass writes this value into dayTv on the next binding pass.
     */
    public abstract void setDayNum(@Nullable String dayNum);

    public abstract void setIsShowItemLine(@Nullable Boolean IsShowItemLine);
}
