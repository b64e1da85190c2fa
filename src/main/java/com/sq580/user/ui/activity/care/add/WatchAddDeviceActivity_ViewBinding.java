/*
 * Wires the watch add screen: four tappable views all forward to the activity's onClick, and the
 * remark field forwards each completed edit to onTextChange. No view is stored on the activity
 * itself. The binder keeps each listener-bearing view so unbind can detach the listeners it set.
 * unbind may be called once, and a second call throws.
 */
package com.sq580.user.ui.activity.care.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class WatchAddDeviceActivity_ViewBinding implements Unbinder {
    public WatchAddDeviceActivity target;

    public View checkView;
    public View deviceView;
    public View buyView;
    public View useIntroView;
    public View remarkView;
    public TextWatcher remarkTextWatcher;

    public WatchAddDeviceActivity_ViewBinding(final WatchAddDeviceActivity target, View source) {
        this.target = target;

        View view;
        // Looked up by a literal numeric id rather than an R.id constant; as with the other views,
        // the lookup throws if the layout lacks it.
        view = Utils.findRequiredView(source, 2131297367, "method 'onClick'");
        checkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Every click listener calls the same onClick, so the activity must tell these views apart
        // by the View argument.
        view = Utils.findRequiredView(source, R.id.iv_device, "method 'onClick'");
        deviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use_intro, "method 'onClick'");
        useIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is not type-checked when it is found, so the TextView cast below throws
        // ClassCastException if the layout puts a non-text view under this id.
        view = Utils.findRequiredView(source, R.id.et_watch_remark, "method 'onTextChange'");
        remarkView = view;
        remarkTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each insert or delete and passes the live Editable, so the handler
                // always sees the full remark text.
                target.onTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(remarkTextWatcher);
    }

    @Override
    public void unbind() {
        WatchAddDeviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only listeners are cleared here, since the activity holds no view fields from this
        // binder that need nulling.
        checkView.setOnClickListener(null);
        checkView = null;
        deviceView.setOnClickListener(null);
        deviceView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        useIntroView.setOnClickListener(null);
        useIntroView = null;
        ((TextView) remarkView).removeTextChangedListener(remarkTextWatcher);
        remarkTextWatcher = null;
        remarkView = null;
    }
}
