/*
 * Binds the blood-sugar chart fragment: a line chart, the tab bar and the time-interval label
 * become fields. Two step buttons get debounced listeners that both call selectTime with the
 * tapped view. The fragment has no fields for the buttons, so the binder keeps those references
 * itself, and unbind uses them to detach the listeners.
 */
package com.sq580.user.ui.activity.toolkit.record.bsugar.bschart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.user.R;

public class BSChartRecordFragment_ViewBinding implements Unbinder {
  public BSChartRecordFragment target;

  public View selectTimeDownView;

  public View selectTimeUpView;

  public BSChartRecordFragment_ViewBinding(final BSChartRecordFragment target, View source) {
    this.target = target;

    View view;
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", LineChartView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTabLayout'", TabLayout.class);
    target.tvTimeInterval = Utils.findRequiredViewAsType(source, R.id.tv_time_interval, "field 'tvTimeInterval'", TextView.class);
    // Both buttons go to the same method; the view v that is passed in is what separates the two
    // calls.
    view = Utils.findRequiredView(source, R.id.ib_down, "method 'selectTime'");
    selectTimeDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_up, "method 'selectTime'");
    selectTimeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime(v);
      }
    });
  }

  @Override
  public void unbind() {
    BSChartRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
    target.mTabLayout = null;
    target.tvTimeInterval = null;

    // Clearing the listeners cuts the link from each button to the fragment that the anonymous
    // listener captured.
    selectTimeDownView.setOnClickListener(null);
    selectTimeDownView = null;
    selectTimeUpView.setOnClickListener(null);
    selectTimeUpView = null;
  }
}
