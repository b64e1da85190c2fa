package com.sq580.user.ui.activity.care.watch.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

/**
 * The four mode icons are bound only for display. Taps are taken on the four ..._mode_ll rows, and
 * all of them go to onClick(View), which must tell the modes apart by id.
 */
public class WatchLocationFrequencyActivity_ViewBinding implements Unbinder {
    public WatchLocationFrequencyActivity target;

    public View emergencyModeView;
    public View safeModeView;
    public View normalModeView;
    public View powerSaveModeView;

    public WatchLocationFrequencyActivity_ViewBinding(WatchLocationFrequencyActivity target, View source) {
        this.target = target;

        target.mEmergencyModeIv = Utils.findRequiredViewAsType(source, R.id.emergency_mode_iv, "field 'mEmergencyModeIv'", ImageView.class);
        target.mSafeModeIv = Utils.findRequiredViewAsType(source, R.id.safe_mode_iv, "field 'mSafeModeIv'", ImageView.class);
        target.mNormalModeIv = Utils.findRequiredViewAsType(source, R.id.normal_mode_iv, "field 'mNormalModeIv'", ImageView.class);
        target.mPowerSaveModeIv = Utils.findRequiredViewAsType(source, R.id.power_save_mode_iv, "field 'mPowerSaveModeIv'", ImageView.class);
        View view;
        // The rows are not set on activity fields. These View fields are kept only so unbind can
        // remove the listeners.
        view = Utils.findRequiredView(source, R.id.emergency_mode_ll, "method 'onClick'");
        emergencyModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.safe_mode_ll, "method 'onClick'");
        safeModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_mode_ll, "method 'onClick'");
        normalModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.power_save_mode_ll, "method 'onClick'");
        powerSaveModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WatchLocationFrequencyActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmergencyModeIv = null;
        target.mSafeModeIv = null;
        target.mNormalModeIv = null;
        target.mPowerSaveModeIv = null;

        // The listeners capture target. Removing them stops the rows from calling the activity
        // after unbind.
        emergencyModeView.setOnClickListener(null);
        emergencyModeView = null;
        safeModeView.setOnClickListener(null);
        safeModeView = null;
        normalModeView.setOnClickListener(null);
        normalModeView = null;
        powerSaveModeView.setOnClickListener(null);
        powerSaveModeView = null;
    }
}
