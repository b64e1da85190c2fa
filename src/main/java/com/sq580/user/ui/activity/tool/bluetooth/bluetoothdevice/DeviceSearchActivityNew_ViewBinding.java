/*
 * Butter Knife binding for DeviceSearchActivityNew: finds the cancel button and message text,
 * sends cancel clicks to cancelClick, and releases both fields in unbind.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class DeviceSearchActivityNew_ViewBinding<T extends DeviceSearchActivityNew> implements Unbinder {
    protected T target;

    private View cancelView;

    public DeviceSearchActivityNew_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_cancel is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancel' and method 'cancelClick'");
        target.cancel = Utils.castView(view, R.id.btn_cancel, "field 'cancel'", Button.class);
        cancelView = view;
        // The debouncing listener ignores rapid repeat taps, so cancelClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelClick();
            }
        });
        // tv_text is required too, since initViews writes the prompt text into it.
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cancel = null;
        target.tvMsg = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
