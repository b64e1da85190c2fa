/*
 * Declares the base binding type for the item_follow_visit_msg_detail layout. It exposes the
 * container and the name and value text views as public fields, alongside the bound
 * ArchiveItemDetailMsg. The subclass passes the views in through the constructor and holds the
 * binding logic.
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

import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveItemDetailMsg;

public abstract class ItemFollowVisitMsgDetailBinding extends ViewDataBinding {
    /**
     * In the subclass this container is located by its view id and receives no bound values.
     */
    @NonNull
    public final LinearLayout msgDetailLl;
    @NonNull
    public final TextView msgNameTv;
    @NonNull
    public final TextView msgValueTv;
    /**
     * Current item: null until set, and read by the subclass when bindings run.
     */
    public ArchiveItemDetailMsg mItem;

    public ItemFollowVisitMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout msgDetailLl,
        TextView msgNameTv, TextView msgValueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgDetailLl = msgDetailLl;
        this.msgNameTv = msgNameTv;
        this.msgValueTv = msgValueTv;
    }

    @NonNull
    public static ItemFollowVisitMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowVisitMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates item_follow_visit_msg_detail and returns it typed as this binding.
        return ViewDataBinding.<ItemFollowVisitMsgDetailBinding>inflateInternal(inflater, R.layout.item_follow_visit_msg_detail, root, attachToRoot, component);
    }
}
