/*
 * Binds the safety-zone screen's layout to a WatchSafetyZoneActivity. Four views go onto activity
 * fields, and three views get listeners that each call their own no-argument handler, so the
 * activity needs no id check. unbind clears the fields, then detaches the three listeners, and
 * throws if run a second time.
 */
package com.sq580.user.ui.activity.care.watch.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.sq580.user.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class WatchSafetyZoneActivity_ViewBinding implements Unbinder {
    public WatchSafetyZoneActivity target;

    public View circleRangeView;
    public View saveView;
    public View locationView;

    public WatchSafetyZoneActivity_ViewBinding(WatchSafetyZoneActivity target, View source) {
        this.target = target;

        // The activity's mSafeLocationTv and mSafeLocationIv are found under the ids mLocationTv
        // and mLocationIv.
        target.mSafeLocationTv = Utils.findRequiredViewAsType(source, R.id.mLocationTv, "field 'mSafeLocationTv'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.mSafeLocationIv = Utils.findRequiredViewAsType(source, R.id.mLocationIv, "field 'mSafeLocationIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mCircleRangeBtn, "field 'mCircleRangeBtn' and method 'rangeClick'");
        // castView throws if the view at this id is not a FancyButton.
        target.mCircleRangeBtn = Utils.castView(view, R.id.mCircleRangeBtn, "field 'mCircleRangeBtn'", FancyButton.class);
        circleRangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rangeClick();
            }
        });
        // The save and location views are not stored on the activity, so saveView and locationView
        // are the only references unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.mSaveBtn, "method 'saveClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llLocation, "method 'locationClick'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locationClick();
            }
        });
    }

    @Override
    public void unbind() {
        WatchSafetyZoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSafeLocationTv = null;
        target.mMapView = null;
        target.mSafeLocationIv = null;
        target.mCircleRangeBtn = null;

        // Each listener holds the activity, so these removals end calls into rangeClick, saveClick
        // and locationClick after unbind.
        circleRangeView.setOnClickListener(null);
        circleRangeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
