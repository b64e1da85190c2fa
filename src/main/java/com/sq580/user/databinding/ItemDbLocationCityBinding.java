/*
 * Holds typed references to the location city row's icon and its clickable container, plus three
 * row variables: a City item, its position and an item click listener. Both inflate methods
 * resolve to inflateInternal with R.layout.item_db_location_city. The three-argument one uses the
 * default binding component. The constructor stores views supplied by a subclass, which also sets
 * and reads the variable fields when binding and handling clicks.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.querycity.City;

public abstract class ItemDbLocationCityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView locationIv;

    /**
     * The container whose clicks the subclass forwards to the item click listener.
     */
    @NonNull
    public final LinearLayout locationLl;

    public City mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    public ItemDbLocationCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView locationIv, LinearLayout locationLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationIv = locationIv;
        this.locationLl = locationLl;
    }

    @NonNull
    public static ItemDbLocationCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDbLocationCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDbLocationCityBinding>inflateInternal(inflater, R.layout.item_db_location_city, root, attachToRoot, component);
    }
}
