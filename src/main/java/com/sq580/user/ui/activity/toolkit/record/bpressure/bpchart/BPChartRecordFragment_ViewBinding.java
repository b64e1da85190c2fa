/*
 * Finds the blood-pressure chart fragment's two line charts and its tab bar in an inflated layout
 * and stores them in the fragment's fields. unbind clears those fields again.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure.bpchart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.user.R;

public class BPChartRecordFragment_ViewBinding implements Unbinder {
  public BPChartRecordFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has a different type. A layout mismatch therefore fails here, not at first use.
   */
  public BPChartRecordFragment_ViewBinding(BPChartRecordFragment target, View source) {
    this.target = target;

    target.pressureChartView = Utils.findRequiredViewAsType(source, R.id.pressure_chart_view, "field 'pressureChartView'", LineChartView.class);
    target.pulseChartView = Utils.findRequiredViewAsType(source, R.id.pulse_chart_view, "field 'pulseChartView'", LineChartView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BPChartRecordFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pressureChartView = null;
    target.pulseChartView = null;
    target.mTabLayout = null;
  }
}
