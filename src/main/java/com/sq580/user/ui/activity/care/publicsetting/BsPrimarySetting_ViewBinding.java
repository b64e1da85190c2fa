/*
 * Stores the device nickname label on BsPrimarySetting and sends debounced clicks from its rows to
 * one onClick(View). The clicked view is passed through unchanged for the activity to dispatch on.
 * unbind releases the label, then detaches and nulls each listener so no view keeps the activity
 * reachable.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

/**
 * Same wiring as BpPrimarySetting_ViewBinding but without the people_nickname_ll row: three rows
 * share onClick.
 */
public class BsPrimarySetting_ViewBinding implements Unbinder {
    public BsPrimarySetting target;

    /**
     * Each view field lives only between construction and unbind, so that unbind can remove the
     * listener installed on it.
     */
    public View deviceNicknameView;

    public View deviceCareView;

    public View delDeviceView;

    public BsPrimarySetting_ViewBinding(final BsPrimarySetting target, View source) {
        this.target = target;

        View view;
        target.mDeviceNicknameTv = Utils.findRequiredViewAsType(source, R.id.device_nickname_tv, "field 'mDeviceNicknameTv'", TextView.class);
        // findRequiredView is used instead of the typed lookup because only the click, not a field
        // on the target, is bound for this row.
        view = Utils.findRequiredView(source, R.id.device_nickname_ll, "method 'onClick'");
        deviceNicknameView = view;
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
        BsPrimarySetting target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceNicknameTv = null;

        // The removal order does not matter, but each listener must be cleared before its field is
        // nulled, or nothing could reach that view to detach it.
        deviceNicknameView.setOnClickListener(null);
        deviceNicknameView = null;
        deviceCareView.setOnClickListener(null);
        deviceCareView = null;
        delDeviceView.setOnClickListener(null);
        delDeviceView = null;
    }
}
