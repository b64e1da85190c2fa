/*
 * Wires the fragment's three view fields and routes clicks on both arrow images to selectTime
 * through debounced listeners. unbind clears every field and listener, and the null target marks
 * the binding as spent.
 */
package com.sq580.user.ui.activity.tool.record.bsugar.bschart;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;
import com.sq580.user.R;

public class BSChartRecordFragment_ViewBinding<T extends BSChartRecordFragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach their listeners.
     */
    private View imgLeftView, imgRightView;

    public BSChartRecordFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.chartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'chartView'", LineChartView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.tvTimeInterval = Utils.findRequiredViewAsType(source, R.id.tv_time_interval, "field 'tvTimeInterval'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_left, "method 'selectTime'");
        imgLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap steps the interval
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTime(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right, "method 'selectTime'");
        imgRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTime(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.chartView = null;
        target.mTabLayout =null;
        target.tvTimeInterval = null;
        // Listeners are detached first, so a late click cannot call selectTime on a fragment whose
        // views are gone.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        imgRightView.setOnClickListener(null);
        imgRightView = null;

        this.target = null;
    }
}
