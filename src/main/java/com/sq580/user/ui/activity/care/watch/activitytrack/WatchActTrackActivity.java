/*
 * Loads the device's fixes for the current day once on create and keeps them in mTrack. It redraws
 * from that list whenever the range bar moves, so moving the bar never hits the network. drawTrack
 * is the only place the map is drawn: it clears the map, filters the fixes by time of day, then
 * draws the line and moves the camera. The activity forwards its lifecycle calls to the MapView.
 */
package com.sq580.user.ui.activity.care.watch.activitytrack;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.watch.TimeLocation;
import com.sq580.user.entity.care.watch.WatchPathData;
import com.sq580.user.entity.netbody.care.GetHeartRateBody;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.RangeSeekBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * The watch's walk track of today: the fixes of getTrackList drawn as a line on the map. The range
 * bar picks the hours (0 to 24) whose fixes are drawn; the text tells the last fix drawn.
 */
public class WatchActTrackActivity extends BaseHeadActivity {
    public MapView mMapView;
    public RangeSeekBar mRangeSeekBar;
    public ImageView mLocationIv;
    public TextView mLocationTv;
    public String mDeviceId;
    public List<TimeLocation> mTrack = new ArrayList<>();

    public static void newInstance(BaseCompatActivity activity, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        activity.readyGo(WatchActTrackActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // An empty id is used when the extra is missing, and the request is still sent with it.
        mDeviceId = extras.getString("deviceId", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_act_track;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets its own onCreate with the saved state before its map is used; getTrack
        // comes after, because its response draws on the map.
        mMapView.onCreate(savedInstanceState);
        getTrack();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mMapView = (MapView) findViewById(R.id.mapView);
        mRangeSeekBar = (RangeSeekBar) findViewById(R.id.rangeSeekBar);
        mLocationIv = (ImageView) findViewById(R.id.mLocationIv);
        mLocationTv = (TextView) findViewById(R.id.mLocationTv);
        // The bar spans the hours of a whole day, matching the fractional hour that drawTrack
        // computes for each fix.
        mRangeSeekBar.setRange(0, 24);
        // This can fire before the response arrives; mTrack starts as an empty list, so drawTrack
        // then only shows the no-track text.
        mRangeSeekBar.setOnRangeChangedListener((view, min, max) -> drawTrack());
    }

    public final void getTrack() {
        // The date comes from the device clock, so the request asks for the device's local day.
        String today = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        // The date and device id go in a GetHeartRateBody, the same body type the heart rate
        // request uses.
        CareController.INSTANCE.getTrackList(GsonUtil.toJson(new GetHeartRateBody(today, mDeviceId)), mUUID, new GenericsCallback<WatchPathData>(this) {
            @Override
            public void onCallResponse(WatchPathData response) {
                // Data that fails ValidateUtil.isValidate becomes an empty list, so drawTrack
                // shows the no-track text instead of keeping an older track.
                mTrack = ValidateUtil.isValidate(response.getData()) ? response.getData() : new ArrayList<>();
                drawTrack();
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                // On error, mTrack keeps its old contents and nothing is redrawn.
                showToast(errorMsg);
            }
        });
    }

    /**
     * Draws the fixes whose time of day lies in the chosen range, in the order the server sent them.
     */
    public final void drawTrack() {
        AMap aMap = mMapView.getMap();
        // Clearing first removes the previous line, so a range with no fixes leaves the map blank.
        aMap.clear();
        List<LatLng> points = new ArrayList<>();
        TimeLocation last = null;
        Calendar calendar = Calendar.getInstance();
        for (TimeLocation location : mTrack) {
            Date date = TimeUtil.strToDate(location.getLbsDateTime(), "yyyy-MM-dd HH:mm:ss");
            // Fixes whose time string does not parse in this format are skipped.
            if (date == null) {
                continue;
            }
            calendar.setTime(date);
            // Seconds are ignored: 14:30:45 gives 14 + 30/60 = 14.5.
            float hour = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f;
            // Both ends are inclusive: with the range 8 to 12, a fix at 12:00 (12.0) is drawn and
            // one at 12:01 (about 12.017) is not.
            if (hour >= mRangeSeekBar.getLeftValue() && hour <= mRangeSeekBar.getRightValue()) {
                points.add(new LatLng(location.getLatitude(), location.getLongtitude()));
                last = location;
            }
        }
        if (last == null) {
            mLocationTv.setText("该时段暂无轨迹");
            return;
        }
        aMap.addPolyline(new PolylineOptions().addAll(points).width(8).color(ContextCompat.getColor(this, R.color.default_theme_color)));
        // The camera centres on the last point drawn at zoom 16, the same fix the text reports.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(points.size() - 1), 16));
        // A null desternation shows as empty text after the time.
        mLocationTv.setText(last.getLbsDateTime() + " " + (last.getDesternation() == null ? "" : last.getDesternation()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs the activity's resume, pause, save and destroy calls passed on; each
        // one here runs after the activity's own.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
