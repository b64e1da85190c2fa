/*
 * Holds typed references to the views of the hot social serve row, plus three row variables: a
 * Good item, its list position and an item click listener. Both static inflate methods end in
 * inflateInternal with R.layout.item_db_hot_social_serve. The three-argument form passes the
 * default binding component. The constructor only stores views that a subclass hands it from the
 * inflated layout. The variable fields are filled by that subclass's setters and read when the row
 * binds or is clicked.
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
import com.sq580.user.entity.shop.Good;

public abstract class ItemDbHotSocialServeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noticeIv;

    @NonNull
    public final TextView popularityTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView shopDescTv;

    @NonNull
    public final TextView shopNameTv;

    @NonNull
    public final LinearLayout socialServeLl;

    /**
     * Public so the subclass can read the current row data when binding and on clicks; it stays
     * null until its setter runs.
     */
    public Good mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    public ItemDbHotSocialServeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noticeIv, TextView popularityTv, TextView priceTv, TextView shopDescTv
        , TextView shopNameTv, LinearLayout socialServeLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeIv = noticeIv;
        this.popularityTv = popularityTv;
        this.priceTv = priceTv;
        this.shopDescTv = shopDescTv;
        this.shopNameTv = shopNameTv;
        this.socialServeLl = socialServeLl;
    }

    @NonNull
    public static ItemDbHotSocialServeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDbHotSocialServeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDbHotSocialServeBinding>inflateInternal(inflater, R.layout.item_db_hot_social_serve, root, attachToRoot, component);
    }
}
