/*
 * Shows one care watch on a map with its last location, battery, distance from the user and latest
 * heart rate, and lets the user request an SOS location fix or an on-demand heart-rate test. The
 * watch's state is kept as CareWatchVal JSON in the desc of mCareDevice. Readers such as
 * getLatitude, getLongtitude and getInfoWindow parse it anew on each call. Writers such as
 * setDescAndRefreshMap and continuousLocCallBack replace it and then call refreshMap, which
 * centres the camera and redraws one marker whose info window may start a reverse-geocode answered
 * in onRegeocodeSearched.
 */
package com.sq580.user.ui.activity.care.watch.main;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.watch.CareLocationData;
import com.sq580.user.entity.care.watch.CareWatchVal;
import com.sq580.user.entity.care.watch.HeartNowData;
import com.sq580.user.entity.care.watch.TimeHeart;
import com.sq580.user.entity.care.watch.TimeLocation;
import com.sq580.user.entity.care.watch.WatchDevice;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.care.SosLocEvent;
import com.sq580.user.eventbus.care.TestHrEvent;
import com.sq580.user.eventbus.socket.ContinuousLocEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.watch.activitytrack.WatchActTrackActivity;
import com.sq580.user.ui.activity.care.watch.heartrate.WatchHeartRateActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.CareUtil;
import com.sq580.user.utils.SocketUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchMainActivity extends BaseHeadActivity implements AMap.InfoWindowAdapter,
                                                               GeocodeSearch.OnGeocodeSearchListener,
                                                               AMap.OnCameraChangeListener {

    /**
     * The device being shown; its desc holds the CareWatchVal JSON that every map, info-window and
     * heart-rate reading is parsed from, so updates must go through setDesc before refreshMap.
     */
    public CareDevice mCareDevice;
    /**
     * Day of the last heart-rate reading in milliseconds; stays 0 when no reading was parsed, and
     * the heart-rate click then substitutes the current time.
     */
    public long mDateLong;
    public String mDeviceId;
    public MapView mapView;
    public TextView mHeartRateTimeTv;
    public TextView mHeartRateValTv;
    public LinearLayout mHeartRateDataLl;
    public LinearLayout llLocFail;
    public ImageView mImgActionGo;
    public TextView mStartTestTv;
    public RelativeLayout mHeartRateRl;

    public AMap aMap;
    public MarkerOptions deviceMarkerOption;

    public GeocodeSearch geocoderSearch;
    public TextView tvInfoNickName;
    public TextView tvInfoLoc;
    public TextView tvInfoDistance;
    public ImageView tvInfoTrace;
    public TextView tvInfoDate;
    /**
     * isSosLocation is set just before an SOS request and cleared by getInfoWindow once it has
     * started the reverse-geocode, so only the window drawn after an SOS fix looks up a street
     * address.
     */
    public boolean isSosLocation, isFirstInit;
    public TextView tvInfoBattery;

    public String deviceAdress;
    public ForegroundColorSpan blueSpan;
    public ImageView imgBattery;
    public ImageView mZoomUpIv;
    public ImageView mZoomDownIv;
    public View mSos;
    /**
     * Time of the last successful location fetch, used to throttle SOS presses; -1 lets the first
     * press through.
     */
    public long mLastSosTime = -1;
    public View mLoc;
    public LoadingDialog mLoadingDialog;
    public int mapMode = 2;

    /**
     * Passes the device under the "careDevice" key, which getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity activity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        activity.readyGo(WatchMainActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // If no device was passed, mDeviceId stays null.
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
        if (mCareDevice != null) {
            mDeviceId = mCareDevice.getDeviceId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_device_main;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is only assigned in initViews, so initViews must have run before this forward of
        // the lifecycle call.
        mapView.onCreate(savedInstanceState);

        init();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mHeartRateDataLl = (LinearLayout) findViewById(R.id.heart_rate_data_ll);
        mHeartRateTimeTv = (TextView) findViewById(R.id.tv_time);
        mHeartRateValTv = (TextView) findViewById(R.id.tv_rate);
        llLocFail = (LinearLayout) findViewById(R.id.ll_loc_fail);
        mapView = (MapView) findViewById(R.id.map);
        mImgActionGo = (ImageView) findViewById(R.id.img_action_go);
        mStartTestTv = (TextView) findViewById(R.id.start_test_tv);
        mHeartRateRl = (RelativeLayout) findViewById(R.id.heart_rate_rl);
        mZoomUpIv = (ImageView) findViewById(R.id.zoom_up_iv);
        mZoomDownIv = (ImageView) findViewById(R.id.zoom_down_iv);

        mSos = findViewById(R.id.sos);
        mLoc = findViewById(R.id.loc);

        mHeartRateRl.setOnClickListener(this::onClick);
        mSos.setOnClickListener(this::onClick);
        mLoc.setOnClickListener(this::onClick);
        mStartTestTv.setOnClickListener(this::onClick);
        mZoomUpIv.setOnClickListener(this::onClick);
        mZoomDownIv.setOnClickListener(this::onClick);

        // Fills the heart-rate panel from the cached desc; a desc that does not parse hides the
        // data and shows the start-test button instead.
        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        if (ValidateUtil.isValidate(careWatchVal)) {
            setTimeHeartData(careWatchVal);
        } else {
            showHeartRate(false);
        }
    }

    /**
     * Toggles between the reading panel (clickable, opens the history screen) and the start-test
     * button; the two layouts are never shown together.
     */
    public final void showHeartRate(boolean isHave) {
        if (isHave) {
            mHeartRateTimeTv.setVisibility(View.VISIBLE);
            mStartTestTv.setVisibility(View.GONE);
            mHeartRateDataLl.setVisibility(View.VISIBLE);
            mHeartRateRl.setClickable(true);
            mImgActionGo.setVisibility(View.VISIBLE);
        } else {
            mHeartRateTimeTv.setVisibility(View.GONE);
            mStartTestTv.setVisibility(View.VISIBLE);
            mHeartRateRl.setClickable(false);
            mHeartRateDataLl.setVisibility(View.GONE);
            mImgActionGo.setVisibility(View.GONE);
        }
    }

    /**
     * Both the reading time and the value must be non-empty, otherwise the panel falls back to the
     * start-test state.
     */
    public final void setTimeHeartData(CareWatchVal careWatchVal) {
        if (TextUtils.isEmpty(careWatchVal.getHrDateTime()) || TextUtils.isEmpty(careWatchVal.getHeartRate())) {
            showHeartRate(false);
            return;
        }

        showHeartRate(true);
        // Parsed with a day-only pattern, while the displayed time below is parsed with the full
        // date-time pattern.
        mDateLong = TimeUtil.strToLong(careWatchVal.getHrDateTime(), "yyyy-MM-dd");

        mHeartRateTimeTv.setText(TimeUtil.getHeartRateTime(TimeUtil.dateToLong(TimeUtil.strToDate(careWatchVal.getHrDateTime(), "yyyy-MM-dd HH:mm:ss"))));

        if (!TextUtils.isEmpty(careWatchVal.getHeartRate())) {
            mHeartRateValTv.setText(careWatchVal.getHeartRate());
        } else {
            mHeartRateValTv.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The current device id is stored under "tempDevID" before the device socket service
        // starts, and onPause stops the service again, so it runs only while this screen is in the
        // foreground.
        SpUtil.putString("tempDevID", mDeviceId);
        SocketUtil.INSTANCE.startDevSocketService();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        SocketUtil.INSTANCE.stopDevSocketService();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Builds the map once, then on the first visit to this device per the saved flag fetches a
     * location silently (no dialog, no failure toast); the flag is written false after the check,
     * so later visits skip that fetch.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        isFirstInit = SpUtil.getBoolean("deviceId_" + mDeviceId + "_isFirstIn", true);
        if (isFirstInit) {
            locIn(false);
        }

        SpUtil.putBoolean("deviceId_" + mDeviceId + "_isFirstIn", false);
    }

    /**
     * Registers this activity for camera changes and as the info-window adapter before any marker
     * is drawn, so drawSingleMarker's showInfoWindow uses getInfoWindow; if GeocodeSearch creation
     * fails, geocoderSearch stays null and getAddress does nothing.
     */
    public final void setUpMap() {
        aMap.setOnCameraChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        refreshMap();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.heart_rate_rl:
                TalkingDataUtil.onEvent("care", "照护-心率历史");
                // Falls back to the current time when no heart reading set mDateLong.
                WatchHeartRateActivity.newInstance(this, mDeviceId, mDateLong == 0 ? System.currentTimeMillis() : mDateLong);
                break;
            case R.id.sos:
                TalkingDataUtil.onEvent("care", "照护-SOS");
                // Throttles SOS to one per 300000 ms (five minutes) after the last successful
                // fetch; mLastSosTime is also set by the silent first-visit fetch, so the button
                // can be blocked right after opening the screen.
                if (System.currentTimeMillis() - mLastSosTime < 300000) {
                    showToast("操作过于频繁，请稍后再试");
                    return;
                }

                String content = "取消";
                int colorId = R.color.default_content_tint_tv_color;
                showBaseDialog("获取设备紧急定位？", "获取定位", content, R.color.text_light_blue, colorId, new CustomButtonCallback() {
                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction which) {
                        if (which == CustomDialogAction.POSITIVE) {
                            // Set before the request so that the info window drawn from the result
                            // triggers a reverse-geocode.
                            isSosLocation = true;
                            locIn(true);
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.loc:
                // Recentres on the cached device position without redrawing the marker.
                moveCamera(getLatitude(), getLongtitude());
                break;
            case R.id.start_test_tv:
                //手动测试心率
                CareController.INSTANCE.testHeartNow(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID,
                                                          new GenericsCallback<HeartNowData>(this) {

                                                              @Override
                                                              public void onBefore(Request request) {
                                                                  // onBefore disables the button and onAfter
                                                                  // re-enables it, so only one test request runs at a
                                                                  // time from this screen.
                                                                  mStartTestTv.setEnabled(false);
                                                                  mStartTestTv.setText("检测中…");
                                                              }

                                                              @Override
                                                              public void onCallResponse(HeartNowData response) {
                                                                  List<TimeHeart> timeHeartList = response.getData();
                                                                  if (ValidateUtil.isValidate(response.getData())) {
                                                                      // Posts the readings instead of updating the view
                                                                      // directly; testHrSuc picks the event up for the
                                                                      // matching device id.
                                                                      WatchMainActivity.this.postEvent(new TestHrEvent(mDeviceId, timeHeartList));
                                                                  } else {
                                                                      showToast("测量不成功，请稍后重试");
                                                                  }
                                                              }

                                                              @Override
                                                              public void onCallError(int errorCode, String message, Call call, Exception e) {
                                                                  showToast(message);
                                                              }

                                                              @Override
                                                              public void onAfter() {
                                                                  mStartTestTv.setEnabled(true);
                                                                  mStartTestTv.setText("开始检测");
                                                              }
                                                          });
                break;
            case R.id.zoom_up_iv:
                // Each zoom press triggers onCameraChange, which disables a button at the map's
                // maximum or minimum zoom.
                aMap.moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.zoom_down_iv:
                aMap.moveCamera(CameraUpdateFactory.zoomOut());
                break;
            default:
                break;
        }
    }

    /**
     * Requests the device's current location; showDialogAndToast controls the loading dialog and
     * the empty-result toast, while a network error always toasts its message.
     */
    public final void locIn(boolean showDialogAndToast) {
        if (showDialogAndToast) {
            mLoadingDialog = LoadingDialog.newInstance(WatchMainActivity.this, "加载中...", false);
        }

        CareController.INSTANCE.careLocationIn(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID, new GenericsCallback<CareLocationData>(this) {
            @Override
            public void onCallResponse(CareLocationData response) {

                // Only the first TimeLocation is used; a non-empty list also restarts the SOS
                // throttle and hands off to getWatchDeviceInfo, which dismisses the dialog.
                if (ValidateUtil.isValidate(response.getData().getTimeLocations())) {
                    mLastSosTime = System.currentTimeMillis();
                    getWatchDeviceInfo(response.getData().getTimeLocations().get(0));
                } else {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }

                    if (showDialogAndToast) {
                        showToast("SOS紧急定位失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onCallError(int errorCode, String message, Call call, Exception e) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                showToast(message);
            }
        });
    }

    public final void getWatchDeviceInfo(final TimeLocation timeLocation) {
        // The JSON round trip copies the fields of TimeLocation whose names match into a
        // CareWatchVal.
        final CareWatchVal careWatchVal = GsonUtil.fromJson(GsonUtil.toJson(timeLocation), CareWatchVal.class);

        // Fetches the device record to add its battery level; on error the location is still
        // saved, just without updating battery.
        NetManager.INSTANCE.getCareClient().getWatchDeviceInfo(new GetDevConfigBody(mCareDevice.getDeviceId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<WatchDevice>(this) {

                    @Override
                    public void onResponse(WatchDevice watchDevice) {
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }

                        if (watchDevice != null) {
                            careWatchVal.setBatteryCapacity(watchDevice.getBatteryCapacity());
                        }
                        setDescAndRefreshMap(GsonUtil.toJson(careWatchVal));
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        setDescAndRefreshMap(GsonUtil.toJson(careWatchVal));
                    }
                });
    }

    /**
     * Saves the new desc, redraws the map from it, then broadcasts the same desc in a SosLocEvent
     * for this device.
     */
    public final void setDescAndRefreshMap(String desc) {
        mCareDevice.setDesc(desc);
        refreshMap();
        postEvent(new SosLocEvent(mDeviceId, mCareDevice.getDesc()));
    }

    /**
     * Uses the fallback latitude when the desc does not parse or holds 0; refreshMap calls this
     * and getLongtitude twice each, reparsing the desc every time.
     */
    public final float getLatitude() {
        // 手表的经纬度
        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        return (ValidateUtil.isValidate(careWatchVal) && careWatchVal.getLatitude() != 0) ? (float) careWatchVal.getLatitude() : 39.908722f;
    }

    public final float getLongtitude() {
        // 手表的经纬度
        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        return (ValidateUtil.isValidate(careWatchVal) && careWatchVal.getLongtitude() != 0) ? (float) careWatchVal.getLongtitude() : 116.397500f;
    }

    /**
     * Centres first, then draws the marker, whose info window is built from the same desc.
     */
    public void refreshMap() {
        moveCamera(getLatitude(), getLongtitude());
        drawBeCareUser(getLatitude(), getLongtitude());

    }

    /**
     * Centres on the given point at zoom 18 with 30 degrees tilt and bearing. When both values are
     * zero or below, the user's coordinates in HttpUrl are used where present; if either is still
     * negative, both become 0. For example, (-3, 5) skips the first block and ends at (0, 0).
     */
    public void moveCamera(float latitude, float longtitude) {
        // 定位操作中心点
        if (latitude <= 0 && longtitude <= 0) {
            if (!TextUtils.isEmpty(HttpUrl.LATITUDE)) {
                latitude = Float.valueOf(HttpUrl.LATITUDE);
            }
            if (!TextUtils.isEmpty(HttpUrl.LONGITUDE)) {
                longtitude = Float.valueOf(HttpUrl.LONGITUDE);
            }
        }

        if (latitude < 0 || longtitude < 0) {
            latitude = 0;
            longtitude = 0;
        }
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longtitude), 18, 30, 30));

        // Nothing happens before the map exists.
        if (ValidateUtil.isValidate(aMap)) {
            aMap.moveCamera(update);
        }
    }

    /**
     * Builds a centred marker with empty title and snippet; the visible text comes from
     * getInfoWindow, not from these fields.
     */
    public void drawBeCareUser(float latitude, float longtitude) {
        deviceMarkerOption = new MarkerOptions();
        deviceMarkerOption.anchor(0.5f, 0.5f).position(new LatLng(latitude, longtitude));
        deviceMarkerOption.title("").snippet("");
        deviceMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.care_map_circle_point)));
        drawSingleMarker(deviceMarkerOption);
    }

    public final void drawSingleMarker(MarkerOptions deviceMarkerOption) {

        if (ValidateUtil.isValidate(aMap)) {
            // Clearing removes the previous marker so exactly one is on the map, and
            // showInfoWindow makes the map call getInfoWindow at once.
            aMap.clear();
            Marker loMarker = aMap.addMarker(deviceMarkerOption);
            loMarker.showInfoWindow();
        }
    }

    @Override
    public View getInfoWindow(Marker arg0) {

        // A new view is inflated on every call and the tvInfo fields are rebound to it, so later
        // writes from getAddress and onRegeocodeSearched land in the window drawn last.
        View view = getLayoutInflater().inflate(R.layout.view_custom_infowindow_map, null);
        tvInfoNickName = (TextView) view.findViewById(R.id.info_nickname);
        tvInfoBattery = (TextView) view.findViewById(R.id.info_battery);
        imgBattery = (ImageView) view.findViewById(R.id.img_battery);
        tvInfoTrace = (ImageView) view.findViewById(R.id.info_trace);
        tvInfoLoc = (TextView) view.findViewById(R.id.info_location);
        tvInfoDistance = (TextView) view.findViewById(R.id.info_distance);
        tvInfoDate = (TextView) view.findViewById(R.id.info_date);
        blueSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));

        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        // Without parsed data only the nickname is shown.
        if (!ValidateUtil.isValidate(careWatchVal)) {
            tvInfoNickName.setText(mCareDevice.getNickname());
            return view;
        }
        float latitude = (float) careWatchVal.getLatitude();
        float longtitude = (float) careWatchVal.getLongtitude();

        String distanceStr = "";
        int distance = 100;
        try {
            // Straight-line metres between the user's HttpUrl coordinates and the watch. For
            // example, 2345 m gives the km label with 2.3, and 800 m gives the metre label with
            // 800. If the user coordinates cannot be parsed, the catch shows a zero-metre label.
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(Float.valueOf(HttpUrl.LATITUDE), Float.valueOf(HttpUrl.LONGITUDE)), new LatLng(latitude, longtitude));
            if (distance > 1000) {
                distanceStr = String.format("离我%.1fkm", distance / 1000.0);
            } else {
                distanceStr = "离我 " + distance + " 米";
            }
        } catch (Exception e) {
            e.printStackTrace();
            distanceStr = "离我 0 米";
        }
        tvInfoDistance.setText(SpannableUtil.changeTextColor(blueSpan, distanceStr, String.valueOf(distance)));
        // Hides the distance when the watch has no positive coordinates.
        if (latitude <= 0 && longtitude <= 0) {
            tvInfoDistance.setVisibility(View.INVISIBLE);
        }

        tvInfoDate.setText(CareUtil.getTrailTime(TimeUtil.strToLong(careWatchVal.getLbsDateTime(), "yyyy-MM-dd HH:mm:ss")));

        tvInfoNickName.setText(mCareDevice.getNickname());
        // Missing battery data is shown as 100 percent.
        if (!TextUtils.isEmpty(careWatchVal.getBatteryCapacity())) {
            refreshBattery(Integer.parseInt(careWatchVal.getBatteryCapacity()));
        } else {
            refreshBattery(100);
        }
        tvInfoTrace.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TalkingDataUtil.onEvent("care", "照护-轨迹");
                WatchActTrackActivity.newInstance(WatchMainActivity.this, mDeviceId);
            }
        });
        // Uses the stored place name when there is one; during an SOS the reverse-geocode below
        // overwrites it.
        if (!TextUtils.isEmpty(careWatchVal.getDesternation())) {
            String destination = careWatchVal.getDesternation() + "附近";
            deviceAdress = destination;
            tvInfoLoc.setText(destination);
        }

        // Cleared before the lookup so that redrawing this window does not start another geocode
        // for the same fix.
        if (isSosLocation) {
            isSosLocation = false;
            getAddress(new LatLonPoint(latitude, longtitude));
        }

        return view;
    }

    /**
     * Picks the lowest bucket at or above the percent, for example 35 gives the 40 icon; above 100
     * the icon is left as it is, but the text still shows the value.
     */
    public final void refreshBattery(int percent) {
        if (percent <= 10) {
            imgBattery.setImageResource(R.drawable.care_battery_10);
        } else if (percent <= 20) {
            imgBattery.setImageResource(R.drawable.care_battery_20);
        } else if (percent <= 40) {
            imgBattery.setImageResource(R.drawable.care_battery_40);
        } else if (percent <= 60) {
            imgBattery.setImageResource(R.drawable.care_battery_60);
        } else if (percent <= 80) {
            imgBattery.setImageResource(R.drawable.care_battery_80);
        } else if (percent <= 100) {
            imgBattery.setImageResource(R.drawable.care_battery_100);
        }
        tvInfoBattery.setText(String.valueOf(percent) + "%");
    }

    public void getAddress(final LatLonPoint latLonPoint) {
        if (geocoderSearch == null) {
            return;
        }
        tvInfoLoc.setText("获取位置中...");
        // Asks for the address within 200 metres of the point, in AMap coordinates; the answer
        // arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public View getInfoContents(Marker arg0) {
        // getInfoWindow supplies the whole window, so no contents view is given.
        return null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // Only result code 1000 with a formatted address is shown; every other case shows the
        // failure label.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress() + "附近";
                tvInfoLoc.setText(addressName);
            } else {
                tvInfoLoc.setText("获取位置失败");
            }
        } else {
            tvInfoLoc.setText("获取位置失败");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        // Exact float equality with the map's limits decides when a zoom button is greyed out and
        // disabled.
        if (cameraPosition.zoom == aMap.getMaxZoomLevel()) {
            mZoomUpIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_up_false));
            mZoomUpIv.setEnabled(false);
        } else {
            mZoomUpIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_up_true));
            mZoomUpIv.setEnabled(true);
        }

        if (cameraPosition.zoom == aMap.getMinZoomLevel()) {
            mZoomDownIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_down_false));
            mZoomDownIv.setEnabled(false);
        } else {
            mZoomDownIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_down_true));
            mZoomDownIv.setEnabled(true);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDeviceEvent(DeleteDeviceEvent event) {
        // Closes this screen when any device is deleted.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testHrSuc(TestHrEvent event) {
        // Ignores results for other devices or empty lists, and uses only the first reading.
        if (event.getDeviceId().equals(mDeviceId) && ValidateUtil.isValidate(event.getTimeHeartList())) {
            setTimeHeartData(BeanConvertUtil.getCareWatchVal(mCareDevice, event.getTimeHeartList().get(0)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void continuousLocCallBack(ContinuousLocEvent event) {
        // Merges the pushed location into desc for the matching device, then refreshes the heart
        // panel and the map from that desc.
        if (event.getDeviceId().equals(mCareDevice.getDeviceId())) {
            mCareDevice.setDesc(BeanConvertUtil.getCareWatchValStr(mCareDevice, event.getTimeLocation()));
            mDeviceId = mCareDevice.getDeviceId();

            CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
            if (ValidateUtil.isValidate(careWatchVal)) {
                setTimeHeartData(careWatchVal);
            }

            refreshMap();
        }
    }
}
