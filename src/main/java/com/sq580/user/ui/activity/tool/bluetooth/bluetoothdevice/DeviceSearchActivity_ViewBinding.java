/*
 * Butter Knife binding for DeviceSearchActivity: finds the cancel button, routes its clicks to
 * cancelClick, and clears the field and listener in unbind.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class DeviceSearchActivity_ViewBinding<T extends DeviceSearchActivity> implements Unbinder {
    protected T target;

    private View cancelView;

    public DeviceSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_cancel is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancel' and method 'cancelClick'");
        target.cancel = Utils.castView(view, R.id.btn_cancel, "field 'cancel'", Button.class);
        cancelView = view;
        // The debouncing listener collapses rapid repeat taps into one cancelClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cancel = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        this.target = null;
    }
}
