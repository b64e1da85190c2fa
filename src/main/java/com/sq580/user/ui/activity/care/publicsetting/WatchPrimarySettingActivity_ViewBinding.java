/*
 * Fills WatchPrimarySettingActivity's settings screen fields from the given view tree and sends
 * debounced clicks from eight views to its single onClick(View). Seven of the clickable views are
 * both stored on the target and kept here; the one found by a literal id is kept here only. The
 * three toggle buttons are stored but get no listener from this binding. unbind nulls every target
 * field first, then detaches and forgets each of the eight listeners.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;
import com.zcw.togglebutton.ToggleButton;

public class WatchPrimarySettingActivity_ViewBinding implements Unbinder {
    public WatchPrimarySettingActivity target;

    /**
     * These eight view fields mirror the clickable views so unbind can reach them after the target
     * fields are cleared.
     */
    public View locationFrequencyView;

    public View safetyZoneDetailView;

    public View heartRateDetailView;

    public View sosView;

    public View timeoutRemindView;

    public View deviceCareView;

    public View delDeviceView;

    public View watchSettingView;

    public WatchPrimarySettingActivity_ViewBinding(final WatchPrimarySettingActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields such as the toolbar and labels use the typed lookup, which fails at once if
        // the view is missing or of the wrong class.
        target.mCustomToolbarRl = Utils.findRequiredViewAsType(source, R.id.custom_toolbar_rl, "field 'mCustomToolbarRl'", RelativeLayout.class);
        target.mWatchPeopleTv = Utils.findRequiredViewAsType(source, R.id.watched_people_tv, "field 'mWatchPeopleTv'", TextView.class);
        target.mLocationFrequencyTv = Utils.findRequiredViewAsType(source, R.id.location_frequency_tv, "field 'mLocationFrequencyTv'", TextView.class);
        // Rows that are both a field and a click target are looked up once, cast onto the target,
        // and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.location_frequency_rl, "field 'mLocationFrequencyRl' and method 'onClick'");
        target.mLocationFrequencyRl = Utils.castView(view, R.id.location_frequency_rl, "field 'mLocationFrequencyRl'", RelativeLayout.class);
        locationFrequencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The toggle is stored but gets no listener here, so changes to it are handled only by
        // code on the target.
        target.mSafetyZoneTb = Utils.findRequiredViewAsType(source, R.id.safety_zone_tb, "field 'mSafetyZoneTb'", ToggleButton.class);
        target.mSafetyZoneDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.safety_zone_detail_address_tv, "field 'mSafetyZoneDetailAddressTv'", TextView.class);
        target.mSafetyZoneDetailZoneTv = Utils.findRequiredViewAsType(source, R.id.safety_zone_detail_zone_tv, "field 'mSafetyZoneDetailZoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.safety_zone_detail_rl, "field 'mSafetyZoneDetailRl' and method 'onClick'");
        target.mSafetyZoneDetailRl = Utils.castView(view, R.id.safety_zone_detail_rl, "field 'mSafetyZoneDetailRl'", RelativeLayout.class);
        safetyZoneDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mHeartRateTb = Utils.findRequiredViewAsType(source, R.id.heart_rate_tb, "field 'mHeartRateTb'", ToggleButton.class);
        target.mHeartRateDetailTv = Utils.findRequiredViewAsType(source, R.id.heart_rate_detail_tv, "field 'mHeartRateDetailTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.heart_rate_detail_ll, "field 'mHeartRateDetailLl' and method 'onClick'");
        // The id ends in _ll but the view is cast to RelativeLayout; castView throws if the layout
        // uses another class for it.
        target.mHeartRateDetailLl = Utils.castView(view, R.id.heart_rate_detail_ll, "field 'mHeartRateDetailLl'", RelativeLayout.class);
        heartRateDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sos_rl, "field 'mSosRl' and method 'onClick'");
        target.mSosRl = Utils.castView(view, R.id.sos_rl, "field 'mSosRl'", RelativeLayout.class);
        sosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the other toggles, this one is only assigned; onClick is not called for it.
        target.mLowVoltageTb = Utils.findRequiredViewAsType(source, R.id.low_voltage_tb, "field 'mLowVoltageTb'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.timeout_remind_rl, "field 'mTimeoutRemindRl' and method 'onClick'");
        target.mTimeoutRemindRl = Utils.castView(view, R.id.timeout_remind_rl, "field 'mTimeoutRemindRl'", RelativeLayout.class);
        timeoutRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The label is looked up after its row, but it is independent of it, so the order of these
        // lookups can change freely.
        target.mTimeOutRemindTv = Utils.findRequiredViewAsType(source, R.id.time_out_remind_tv, "field 'mTimeOutRemindTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.device_care_rl, "field 'mDeviceCareRl' and method 'onClick'");
        target.mDeviceCareRl = Utils.castView(view, R.id.device_care_rl, "field 'mDeviceCareRl'", RelativeLayout.class);
        deviceCareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_device_tv, "field 'mDelDeviceTv' and method 'onClick'");
        target.mDelDeviceTv = Utils.castView(view, R.id.del_device_tv, "field 'mDelDeviceTv'", TextView.class);
        delDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These last two fields get no click binding; only the row looked up by a literal id below
        // is wired.
        target.mWatchAccountTv = Utils.findRequiredViewAsType(source, R.id.watch_account_tv, "field 'mWatchAccountTv'", TextView.class);
        target.mWatchPhoneRl = Utils.findRequiredViewAsType(source, R.id.watch_phone_rl, "field 'mWatchPhoneRl'", RelativeLayout.class);
        // This view is found by a literal id rather than an R constant and is not stored on the
        // target, so unbind clears it only through watchSettingView.
        view = Utils.findRequiredView(source, 2131297820, "method 'onClick'");
        watchSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling this.target first means a failure later in unbind still
        // leaves the binding marked as released.
        WatchPrimarySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomToolbarRl = null;
        target.mWatchPeopleTv = null;
        target.mLocationFrequencyTv = null;
        target.mLocationFrequencyRl = null;
        target.mSafetyZoneTb = null;
        target.mSafetyZoneDetailAddressTv = null;
        target.mSafetyZoneDetailZoneTv = null;
        target.mSafetyZoneDetailRl = null;
        target.mHeartRateTb = null;
        target.mHeartRateDetailTv = null;
        target.mHeartRateDetailLl = null;
        target.mSosRl = null;
        target.mLowVoltageTb = null;
        target.mTimeoutRemindRl = null;
        target.mTimeOutRemindTv = null;
        target.mDeviceCareRl = null;
        target.mDelDeviceTv = null;
        target.mWatchAccountTv = null;
        target.mWatchPhoneRl = null;

        // The listener views are cleared after the target fields; this order is safe because these
        // fields still hold the views the target no longer does.
        locationFrequencyView.setOnClickListener(null);
        locationFrequencyView = null;
        safetyZoneDetailView.setOnClickListener(null);
        safetyZoneDetailView = null;
        heartRateDetailView.setOnClickListener(null);
        heartRateDetailView = null;
        sosView.setOnClickListener(null);
        sosView = null;
        timeoutRemindView.setOnClickListener(null);
        timeoutRemindView = null;
        deviceCareView.setOnClickListener(null);
        deviceCareView = null;
        delDeviceView.setOnClickListener(null);
        delDeviceView = null;
        watchSettingView.setOnClickListener(null);
        watchSettingView = null;
    }
}
