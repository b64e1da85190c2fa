/*
 * Stores the device nickname label on BpPrimarySetting and routes clicks from four rows to the
 * activity's single onClick(View). Each clickable view is kept in a field only so unbind can
 * detach its listener. onClick receives the clicked view, so it has to tell the rows apart by that
 * view, for example by its id. unbind drops the label reference and detaches and forgets all four
 * listeners.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class BpPrimarySetting_ViewBinding implements Unbinder {
    public BpPrimarySetting target;

    /**
     * Held only so unbind can clear this view's click listener; the target never sees it.
     */
    public View deviceNicknameView;

    public View userSettingView;

    public View deviceCareView;

    public View delDeviceView;

    public BpPrimarySetting_ViewBinding(final BpPrimarySetting target, View source) {
        this.target = target;

        View view;
        target.mDeviceNicknameTv = Utils.findRequiredViewAsType(source, R.id.device_nickname_tv, "field 'mDeviceNicknameTv'", TextView.class);
        // The string names the handler for the exception thrown when the id is absent, so a
        // missing row reports which binding failed.
        view = Utils.findRequiredView(source, R.id.device_nickname_ll, "method 'onClick'");
        deviceNicknameView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap runs onClick once; doClick forwards the tapped view
        // unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.people_nickname_ll, "method 'onClick'");
        userSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_care_people_rl, "method 'onClick'");
        deviceCareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_device_tv, "method 'onClick'");
        delDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BpPrimarySetting target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceNicknameTv = null;

        // Listeners are removed before the fields are nulled, because a view that outlives the
        // activity would otherwise still hold the anonymous listener and, through it, the target.
        deviceNicknameView.setOnClickListener(null);
        deviceNicknameView = null;
        userSettingView.setOnClickListener(null);
        userSettingView = null;
        deviceCareView.setOnClickListener(null);
        deviceCareView = null;
        delDeviceView.setOnClickListener(null);
        delDeviceView = null;
    }
}
