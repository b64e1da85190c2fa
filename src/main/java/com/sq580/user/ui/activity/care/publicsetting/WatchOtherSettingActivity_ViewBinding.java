/*
 * Binds views of WatchOtherSettingActivity: the constructor looks up three required views into the
 * target's fields and sends clicks on two more views to target.onClick; unbind reverses all of it.
 * Construct once per inflated layout and call unbind once, since a second call throws.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class WatchOtherSettingActivity_ViewBinding<T extends WatchOtherSettingActivity> implements Unbinder {
    protected T target;

    private View delDeviceView;
    private View watchPeopleView;

    public WatchOtherSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mWatchPeopleTv = Utils.findRequiredViewAsType(source, R.id.watch_people_tv, "field 'mWatchPeopleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mWatchAccountTv = Utils.findRequiredViewAsType(source, R.id.watch_account_tv, "field 'mWatchAccountTv'", TextView.class);
        delDeviceView = Utils.findRequiredView(source, R.id.del_device_tv, "method 'onClick'");
        // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
        // thread, so a quick double tap reaches onClick once.
        delDeviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        watchPeopleView = Utils.findRequiredView(source, R.id.watch_people_rl, "method 'onClick'");
        watchPeopleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWatchPeopleTv = null;
        target.mRecyclerView = null;
        target.mWatchAccountTv = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the target through them.
        delDeviceView.setOnClickListener(null);
        delDeviceView = null;
        watchPeopleView.setOnClickListener(null);
        watchPeopleView = null;

        this.target = null;
    }
}
