/*
 * Connects the fragment's three views to its fields by looking up each id in the root view, and
 * fails if a view is missing or has the wrong type. unbind clears those fields and the target.
 * Only the first unbind succeeds; a second call finds target null and throws
 * IllegalStateException.
 */
package com.sq580.user.ui.activity.tool.record.bpressure.bpchart;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.user.R;

/**
 * BPChartRecordFragment绑定器
 */
public class BPChartRecordFragment_ViewBinding<T extends BPChartRecordFragment> implements Unbinder {
    protected T target;

    public BPChartRecordFragment_ViewBinding(T target, View paramView) {
        this.target = target;
        // The quoted field name appears in the exception message when the id is absent or the view
        // has another type.
        target.pressureChartView = Utils.findRequiredViewAsType(paramView, R.id.lineChartView_pressure,"field 'pressureChartView'", LineChartView.class);
        target.pulseChartView = Utils.findRequiredViewAsType(paramView,R.id.lineChartView_pulse,"field 'pulseChartView'",LineChartView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(paramView,R.id.tab_layout,"field 'mTabLayout'",TabLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.pressureChartView = null;
            t.pulseChartView = null;
            t.mTabLayout = null;
            this.target = null; // 释放当前绑定
        }
    }
}
