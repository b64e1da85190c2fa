/*
 * Connects the watch main screen's layout to a WatchMainActivity. Ten views are stored on activity
 * fields, and six views get a click listener that forwards to the single onClick(View). Because
 * every tap funnels into one method, the activity must branch on the clicked view's id. The
 * binding keeps its own references to those six views, so unbind can still detach the listeners
 * after nulling the activity fields; unbind works once and throws on a repeat.
 */
package com.sq580.user.ui.activity.care.watch.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.sq580.user.R;

public class WatchMainActivity_ViewBinding implements Unbinder {
    public WatchMainActivity target;

    public View startTestView;
    public View heartRateView;
    public View zoomUpView;
    public View zoomDownView;
    /**
     * These two hold views that get a listener but no activity field, so this binding owns their
     * only stored reference.
     */
    public View firstClickView;
    public View secondClickView;

    public WatchMainActivity_ViewBinding(WatchMainActivity target, View source) {
        this.target = target;

        target.mHeartRateDataLl = Utils.findRequiredViewAsType(source, R.id.mHeartRateDataLl, "field 'mHeartRateDataLl'", LinearLayout.class);
        target.mHeartRateTimeTv = Utils.findRequiredViewAsType(source, R.id.mHeartRateTimeTv, "field 'mHeartRateTimeTv'", TextView.class);
        target.mHeartRateValTv = Utils.findRequiredViewAsType(source, R.id.mHeartRateValTv, "field 'mHeartRateValTv'", TextView.class);
        // Field and id names differ here: llLocFail is bound to mLocFailLl. The id decides which
        // view is found, and the quoted field name only appears in error messages.
        target.llLocFail = Utils.findRequiredViewAsType(source, R.id.mLocFailLl, "field 'llLocFail'", LinearLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.mImgActionGo = Utils.findRequiredViewAsType(source, R.id.img_action_go, "field 'mImgActionGo'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mStartTestTv, "field 'mStartTestTv' and method 'onClick'");
        target.mStartTestTv = Utils.castView(view, R.id.mStartTestTv, "field 'mStartTestTv'", TextView.class);
        startTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The inner class captures the constructor parameter target, not this.target, so
                // clearing the binding's field does not stop this call; only removing the listener
                // does.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mHeartRateRl, "field 'mHeartRateRl' and method 'onClick'");
        target.mHeartRateRl = Utils.castView(view, R.id.mHeartRateRl, "field 'mHeartRateRl'", RelativeLayout.class);
        heartRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mZoomUpIv, "field 'mZoomUpIv' and method 'onClick'");
        target.mZoomUpIv = Utils.castView(view, R.id.mZoomUpIv, "field 'mZoomUpIv'", ImageView.class);
        zoomUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mZoomDownIv, "field 'mZoomDownIv' and method 'onClick'");
        target.mZoomDownIv = Utils.castView(view, R.id.mZoomDownIv, "field 'mZoomDownIv'", ImageView.class);
        zoomDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description names only the method because nothing is stored on the activity. A
        // missing id still throws.
        view = Utils.findRequiredView(source, R.id.img_heart_rate, "method 'onClick'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLocated, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WatchMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes a second unbind fail the check above instead of nulling the
        // fields twice.
        this.target = null;

        target.mHeartRateDataLl = null;
        target.mHeartRateTimeTv = null;
        target.mHeartRateValTv = null;
        target.llLocFail = null;
        target.mapView = null;
        target.mImgActionGo = null;
        target.mStartTestTv = null;
        target.mHeartRateRl = null;
        target.mZoomUpIv = null;
        target.mZoomDownIv = null;

        // Listeners are removed after the activity fields are cleared, which works only because
        // the binding kept its own view references.
        startTestView.setOnClickListener(null);
        startTestView = null;
        heartRateView.setOnClickListener(null);
        heartRateView = null;
        zoomUpView.setOnClickListener(null);
        zoomUpView = null;
        zoomDownView.setOnClickListener(null);
        zoomDownView = null;
        // Skipping these two would leave img_heart_rate and llLocated calling onClick on the
        // activity after unbind.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
