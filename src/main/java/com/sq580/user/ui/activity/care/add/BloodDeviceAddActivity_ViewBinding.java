/*
 * Connects the blood device add screen's views to its activity. The constructor looks up each
 * required view in the inflated layout and stores four of them in the activity's fields. It
 * attaches click listeners that forward to the activity's onClick, and a text watcher that
 * forwards to deviceIdChange. The binder keeps its own reference to every view that received a
 * listener, so unbind can detach exactly those listeners. Construction happens once per inflated
 * layout, and unbind can succeed only once after that.
 */
package com.sq580.user.ui.activity.care.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

/**
 * Holds the bound activity and every listener-bearing view from construction until unbind, which
 * sets each field back to null.
 */
public class BloodDeviceAddActivity_ViewBinding implements Unbinder {
    public BloodDeviceAddActivity target;

    public View buyView;
    public View submitView;
    public View checkCopyView;
    public View useIntroView;
    public View deviceIdView;
    /**
     * Kept so unbind can remove this exact watcher instance, because removal only matches the same
     * object that was added.
     */
    public TextWatcher deviceIdTextWatcher;

    public BloodDeviceAddActivity_ViewBinding(final BloodDeviceAddActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws with the quoted description if the layout has no view under this id,
        // so a missing view fails at bind time instead of leaving a null field.
        target.mDeviceIv = Utils.findRequiredViewAsType(source, 2131296632, "field 'mDeviceIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mBuyTv' and method 'onClick'");
        target.mBuyTv = Utils.castView(view, R.id.tv_buy, "field 'mBuyTv'", TextView.class);
        buyView = view;
        // Debounced clicks: after one click is delivered, further debounced clicks are ignored
        // until the main thread runs the re-enable task the listener posts, so a fast double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_device_id, "field 'mDeviceIdEt' and method 'deviceIdChange'");
        target.mDeviceIdEt = Utils.castView(view, R.id.et_device_id, "field 'mDeviceIdEt'", EditText.class);
        deviceIdView = view;
        // Only afterTextChanged forwards, and it passes the edit text's live Editable, so
        // deviceIdChange sees the whole current text after every edit, including when the field is
        // empty.
        deviceIdTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.deviceIdChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(deviceIdTextWatcher);
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.ll_videos, "field 'mVideoLayout'", LinearLayout.class);
        // The submit, check-copy and use-intro views are not stored on the activity; they share
        // one onClick handler, which tells them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_copy, "method 'onClick'");
        checkCopyView = view;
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
    }

    @Override
    public void unbind() {
        BloodDeviceAddActivity target = this.target;
        // A null target serves as the unbound flag: a second unbind throws here instead of
        // dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceIv = null;
        target.mBuyTv = null;
        target.mDeviceIdEt = null;
        target.mVideoLayout = null;

        buyView.setOnClickListener(null);
        buyView = null;
        ((TextView) deviceIdView).removeTextChangedListener(deviceIdTextWatcher);
        deviceIdTextWatcher = null;
        deviceIdView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        checkCopyView.setOnClickListener(null);
        checkCopyView = null;
        useIntroView.setOnClickListener(null);
        useIntroView = null;
    }
}
