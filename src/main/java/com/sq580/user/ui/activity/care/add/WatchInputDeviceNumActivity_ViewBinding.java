/*
 * Binds the watch device number screen. The mobile, device id and akey edit texts each forward
 * their finished edits to a separate handler on the activity. The bind text view forwards taps to
 * a no-argument onClick, and the remark text view is only stored. Each edit text gets its own
 * watcher instance, so one field's edits never reach another field's handler. The binder keeps
 * every listener and its view so unbind can clear them, and a second unbind throws.
 */
package com.sq580.user.ui.activity.care.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class WatchInputDeviceNumActivity_ViewBinding implements Unbinder {
    public WatchInputDeviceNumActivity target;

    public View mobileView;
    public TextWatcher mobileTextWatcher;
    public View bindView;
    public View deviceIdView;
    public TextWatcher deviceIdTextWatcher;
    public View deviceAkeyView;
    public TextWatcher deviceAkeyTextWatcher;

    public WatchInputDeviceNumActivity_ViewBinding(final WatchInputDeviceNumActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mMobileEt' and method 'onMobileTextChange'");
        target.mMobileEt = Utils.castView(view, R.id.et_mobile, "field 'mMobileEt'", EditText.class);
        mobileView = view;
        // The watcher reacts only in afterTextChanged and passes the live Editable, so
        // onMobileTextChange sees the full text after every insert or delete, including an emptied
        // field.
        mobileTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onMobileTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(mobileTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mBindTv' and method 'onClick'");
        target.mBindTv = Utils.castView(view, R.id.tv_bind, "field 'mBindTv'", TextView.class);
        bindView = view;
        // Debounced: further taps are ignored until the main thread runs the listener's posted
        // re-enable task, so a double tap triggers one bind attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no view here, since only this one view forwards clicks to it.
                target.onClick();
            }
        });
        // Stored without any listener, so unbind only has to null this field.
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_device_id, "field 'mDeviceIdEt' and method 'onDeviceNumTextChange'");
        target.mDeviceIdEt = Utils.castView(view, R.id.et_device_id, "field 'mDeviceIdEt'", EditText.class);
        deviceIdView = view;
        deviceIdTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onDeviceNumTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(deviceIdTextWatcher);
        // findRequiredView throws with the quoted description if the layout lacks this id, and
        // castView throws if the view found there is not an EditText.
        view = Utils.findRequiredView(source, R.id.et_device_akey, "field 'mDeviceAkeyEt' and method 'onSafetyCodeChange'");
        target.mDeviceAkeyEt = Utils.castView(view, R.id.et_device_akey, "field 'mDeviceAkeyEt'", EditText.class);
        deviceAkeyView = view;
        deviceAkeyTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onSafetyCodeChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(deviceAkeyTextWatcher);
    }

    @Override
    public void unbind() {
        WatchInputDeviceNumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled before the listeners are removed, so any activity
        // code that reads them after unbind gets null.
        target.mMobileEt = null;
        target.mBindTv = null;
        target.mRemarkTv = null;
        target.mDeviceIdEt = null;
        target.mDeviceAkeyEt = null;

        ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
        mobileTextWatcher = null;
        mobileView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        ((TextView) deviceIdView).removeTextChangedListener(deviceIdTextWatcher);
        deviceIdTextWatcher = null;
        deviceIdView = null;
        ((TextView) deviceAkeyView).removeTextChangedListener(deviceAkeyTextWatcher);
        deviceAkeyTextWatcher = null;
        deviceAkeyView = null;
    }
}
