/*
 * Shows a fixed blood-pressure standard page with a visible title bar and a fixed title; all
 * content comes from the layout, and initViews does no setup.
 */
package com.sq580.user.ui.activity.tool.record.bpressure;

import com.sq580.user.R;
import com.sq580.user.ui.base.BaseHeadActivity;

public class PressureStandardActivity extends BaseHeadActivity {
    @Override
    protected String getTitleText() {
        return "血压标准";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_pressure_standard;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }
}
