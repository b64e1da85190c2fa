/*
 * Declares the base binding type for the item_native_social_notice layout. It exposes the icon,
 * tag, time and title views and the clickable socialConsultLl container, plus the bound
 * Socialtopic, the click listener and the list position. The subclass passes the views in through
 * the constructor and fills them from the topic.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v4.Socialtopic;

public abstract class ItemNativeSocialNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noticeIv;
    @NonNull
    public final TextView noticeTagTv;
    @NonNull
    public final TextView noticeTimeTv;
    @NonNull
    public final TextView noticeTitleTv;
    /**
     * Root container of the row; the subclass attaches the click handler here.
     */
    @NonNull
    public final LinearLayout socialConsultLl;
    public Socialtopic mItem;
    /**
     * Receives clicks on the row together with the position and the item; a click does nothing
     * while this is null.
     */
    public OnItemClickListener mItemClick;
    /**
     * Used only when reporting a click; no view displays it.
     */
    public Integer mPosition;

    public ItemNativeSocialNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noticeIv,
        TextView noticeTagTv, TextView noticeTimeTv, TextView noticeTitleTv, LinearLayout socialConsultLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeIv = noticeIv;
        this.noticeTagTv = noticeTagTv;
        this.noticeTimeTv = noticeTimeTv;
        this.noticeTitleTv = noticeTitleTv;
        this.socialConsultLl = socialConsultLl;
    }

    @NonNull
    public static ItemNativeSocialNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNativeSocialNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNativeSocialNoticeBinding>inflateInternal(inflater, R.layout.item_native_social_notice, root, attachToRoot, component);
    }
}
