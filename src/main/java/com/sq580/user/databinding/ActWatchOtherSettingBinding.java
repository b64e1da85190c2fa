/*
 * Declares the binding for the watch other-settings layout: six views resolved by a subclass from
 * the inflated tree, plus a device configuration and a click listener whose setters the subclass
 * implements. The inflate methods build the layout through the data binding runtime and return it
 * cast to this type.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.DevConfig;

public abstract class ActWatchOtherSettingBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView delDeviceTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView watchAccountTv;
    @NonNull
    public final RelativeLayout watchPeopleRl;
    @NonNull
    public final TextView watchPeopleTv;
    /**
     * Last values passed to setDevConfig and setClick, kept here for the subclass to read when it
     * binds.
     */
    public DevConfig mDevConfig;
    public View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already resolved and are stored as given.
     */
    public ActWatchOtherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, TextView delDeviceTv, RecyclerView recyclerView, TextView watchAccountTv, RelativeLayout watchPeopleRl, TextView watchPeopleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.delDeviceTv = delDeviceTv;
        this.recyclerView = recyclerView;
        this.watchAccountTv = watchAccountTv;
        this.watchPeopleRl = watchPeopleRl;
        this.watchPeopleTv = watchPeopleTv;
    }

    @NonNull
    public static ActWatchOtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActWatchOtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // act_watch_other_setting.
        return (ActWatchOtherSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_watch_other_setting, root, attachToRoot, component);
    }

    public abstract void setDevConfig(@Nullable DevConfig bean);

    public abstract void setClick(@Nullable View.OnClickListener click);

}
