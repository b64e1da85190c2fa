/*
 * Shows four location-reporting modes as clickable rows, each with a check icon, and keeps one
 * icon marked. A row click maps to an index from 0 to 3 (emergency, safe, normal, power-save).
 * selectMode resets every icon, marks the chosen one and posts a LocationFrequencyEvent carrying
 * that index. initViews selects mode 0 on start, so an event is also posted when the screen opens.
 */
package com.sq580.user.ui.activity.care.watch.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.sq580.user.R;
import com.sq580.user.eventbus.LocationFrequencyEvent;
import com.sq580.user.ui.base.BaseHeadActivity;

public class WatchLocationFrequencyActivity extends BaseHeadActivity {
    public ImageView mEmergencyModeIv;
    public ImageView mSafeModeIv;
    public ImageView mNormalModeIv;
    public ImageView mPowerSaveModeIv;
    public View mEmergencyModeLl;
    public View mSafeModeLl;
    public View mNormalModeLl;
    public View mPowerSaveModeLl;

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_location_frequency;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mEmergencyModeIv = findViewById(R.id.emergency_mode_iv);
        mSafeModeIv = findViewById(R.id.safe_mode_iv);
        mNormalModeIv = findViewById(R.id.normal_mode_iv);
        mPowerSaveModeIv = findViewById(R.id.power_save_mode_iv);

        mEmergencyModeLl = findViewById(R.id.emergency_mode_ll);
        mSafeModeLl = findViewById(R.id.safe_mode_ll);
        mNormalModeLl = findViewById(R.id.normal_mode_ll);
        mPowerSaveModeLl = findViewById(R.id.power_save_mode_ll);

        mEmergencyModeLl.setOnClickListener(this::onClick);
        mSafeModeLl.setOnClickListener(this::onClick);
        mNormalModeLl.setOnClickListener(this::onClick);
        mPowerSaveModeLl.setOnClickListener(this::onClick);
        // Emergency is preselected, and this call also posts an event for mode 0.
        selectMode(0);

    }

    /**
     * The indices chosen here must match the cases in selectMode; any other view id does nothing.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.emergency_mode_ll:
                selectMode(0);
                break;
            case R.id.safe_mode_ll:
                selectMode(1);
                break;
            case R.id.normal_mode_ll:
                selectMode(2);
                break;
            case R.id.power_save_mode_ll:
                selectMode(3);
                break;
            default:
                break;
        }
    }

    public final void selectMode(int mode) {
        // Clearing all four icons first ensures that only the mode selected below stays marked.
        mEmergencyModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unchose));
        mSafeModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unchose));
        mNormalModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unchose));
        mPowerSaveModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unchose));
        switch (mode) {
            case 0:
                mEmergencyModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chose));
                break;
            case 1:
                mSafeModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chose));
                break;
            case 2:
                mNormalModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chose));
                break;
            case 3:
                mPowerSaveModeIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chose));
                break;
            // An index outside 0 to 3 leaves every icon unchosen, but the event is still posted.
            default:
                break;
        }
        // The event fires on every call, including a repeated tap on the row that is already
        // selected.
        postEvent(new LocationFrequencyEvent(mode));
    }
}
