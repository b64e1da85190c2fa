/*
 * Connects the heart-rate screen's layout to a WatchHeartRateActivity. The constructor looks up
 * nine views, stores them on the activity, and attaches click handlers to four of them, keeping
 * those four in its own fields. Taps reach the activity through onClick() for the start-test text
 * and through dateSelect(View) for the two date arrows and the error text. unbind reverses both
 * steps once, and a second call throws.
 */
package com.sq580.user.ui.activity.care.watch.heartrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sq580.user.R;

public class WatchHeartRateActivity_ViewBinding implements Unbinder {
    public WatchHeartRateActivity target;

    /**
     * These are kept so unbind can detach the listeners, since by then the activity's own fields
     * have already been nulled.
     */
    public View startTestView;
    public View dateLeftView;
    public View dateRightView;
    public View errorView;

    public WatchHeartRateActivity_ViewBinding(WatchHeartRateActivity target, View source) {
        this.target = target;

        target.mTodayBmpValTv = Utils.findRequiredViewAsType(source, R.id.mTodayBmpValTv, "field 'mTodayBmpValTv'", TextView.class);
        View view;
        // The description string appears in the exception message if the id is absent. castView
        // then checks the type separately, so the same View can be both stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.mStartTestTv, "field 'mStartTestTv' and method 'onClick'");
        target.mStartTestTv = Utils.castView(view, R.id.mStartTestTv, "field 'mStartTestTv'", TextView.class);
        startTestView = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks, so a fast double tap triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no argument, so this handler discards v.
                target.onClick();
            }
        });
        target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.mLineChartView, "field 'mLineChartView'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.mHeartRateDateLeftIv, "field 'mHeartRateDateLeftIv' and method 'dateSelect'");
        target.mHeartRateDateLeftIv = Utils.castView(view, R.id.mHeartRateDateLeftIv, "field 'mHeartRateDateLeftIv'", ImageView.class);
        dateLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both arrows share dateSelect, which receives the tapped view and must tell left
                // from right by its id.
                target.dateSelect(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mHeartRateDateRightIv, "field 'mHeartRateDateRightIv' and method 'dateSelect'");
        target.mHeartRateDateRightIv = Utils.castView(view, R.id.mHeartRateDateRightIv, "field 'mHeartRateDateRightIv'", ImageView.class);
        dateRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dateSelect(v);
            }
        });
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.mDateTv, "field 'mDateTv'", TextView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.mEmptyTv, "field 'mEmptyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mErrorTv, "field 'mErrorTv' and method 'dateSelect'");
        target.mErrorTv = Utils.castView(view, R.id.mErrorTv, "field 'mErrorTv'", TextView.class);
        errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The error text also goes to dateSelect, so v here is mErrorTv, and any id check
                // in dateSelect sees a third case.
                target.dateSelect(v);
            }
        });
        target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.mEmptyIv, "field 'mEmptyIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        WatchHeartRateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTodayBmpValTv = null;
        target.mStartTestTv = null;
        target.mLineChartView = null;
        target.mHeartRateDateLeftIv = null;
        target.mHeartRateDateRightIv = null;
        target.mDateTv = null;
        target.mEmptyTv = null;
        target.mErrorTv = null;
        target.mEmptyIv = null;

        startTestView.setOnClickListener(null);
        startTestView = null;
        dateLeftView.setOnClickListener(null);
        dateLeftView = null;
        dateRightView.setOnClickListener(null);
        dateRightView = null;
        errorView.setOnClickListener(null);
        errorView = null;
    }
}
