/*
 * Binds four views from an inflated layout onto fields of a WatchActTrackActivity, and unbind
 * clears those fields again. The constructor needs the layout to be present in source already.
 * unbind works once per binding. No click listeners are attached here, so unbinding only drops the
 * field references.
 */
package com.sq580.user.ui.activity.care.watch.activitytrack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.sq580.user.R;
import com.sq580.user.widgets.RangeSeekBar;

public class WatchActTrackActivity_ViewBinding implements Unbinder {
    public WatchActTrackActivity target;

    public WatchActTrackActivity_ViewBinding(WatchActTrackActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view there has a different type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.mRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar, "field 'mRangeSeekBar'", RangeSeekBar.class);
        target.mLocationIv = Utils.findRequiredViewAsType(source, R.id.mLocationIv, "field 'mLocationIv'", ImageView.class);
        target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.mLocationTv, "field 'mLocationTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WatchActTrackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMapView = null;
        target.mRangeSeekBar = null;
        target.mLocationIv = null;
        target.mLocationTv = null;
    }
}
