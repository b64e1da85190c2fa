/*
 * Declares the binding for the item_db_watch_sos_people row. It holds a bindable SosData item,
 * position and click listener, plus the rounded avatar image, name and phone TextViews, a sort
 * ImageView and the RelativeLayout container. The static inflate methods create the binding from
 * that layout, and ItemDbWatchSosPeopleBindingImpl fills the texts and wires the click.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.SosData;

public abstract class ItemDbWatchSosPeopleBinding extends ViewDataBinding {
    /**
     * The three bindable variables are written by the subclass setters and read when a bind pass
     * or a click runs.
     */
    @Bindable
    public SosData mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public OnItemClickListener mItemClick;
    @NonNull
    public final RoundedImageView avatarIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView phoneNumTv;
    @NonNull
    public final ImageView sortIv;
    @NonNull
    public final RelativeLayout sosLl;
    /**
     * Views arrive already located and cast by the subclass constructor; this class only stores
     * them.
     */
    public ItemDbWatchSosPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatarIv, TextView nameTv, TextView phoneNumTv, ImageView sortIv, RelativeLayout sosLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.nameTv = nameTv;
        this.phoneNumTv = phoneNumTv;
        this.sortIv = sortIv;
        this.sosLl = sosLl;
    }

    @NonNull
    public static ItemDbWatchSosPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbWatchSosPeopleBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast holds only for a binding created for item_db_watch_sos_people.
        return (ItemDbWatchSosPeopleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_watch_sos_people, root, attachToRoot, component);
    }
}
