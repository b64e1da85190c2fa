/*
 * Shows a static blood-pressure standard page from its layout and adds no behaviour beyond
 * BaseHeadActivity.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure;

import android.os.Bundle;

import com.sq580.user.R;
import com.sq580.user.ui.base.BaseHeadActivity;

public class PressureStandardActivity extends BaseHeadActivity {
    @Override
    public int getLayoutId() {
        return R.layout.layout_pressure_standard;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
