/*
 * Lets the user place a watch safety zone on an AMap 2D map and save it for the device. The first
 * centre comes from the extras or, when none is given, from the device's latest location fetched
 * by locIn. refreshMap then draws the circle and marker, and reverse geocoding fills the address
 * text. After that, each finished pan moves the centre to the camera target, a pick in the range
 * popup changes the radius and zoom, and saveClick sends centre, radius and an enable flag. The
 * isLocation flag blocks camera handling and saving while a fix or address lookup is pending.
 */
package com.sq580.user.ui.activity.care.watch.setting;

import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.watch.CareLocationData;
import com.sq580.user.entity.care.watch.TimeLocation;
import com.sq580.user.entity.netbody.care.FuncReqVoBody;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.SetFuncValueBody;
import com.sq580.user.eventbus.care.WatchSafeEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.popuwindow.LocationRangePop;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

/**
 * Registers itself in setUpMap as the listener for camera changes, info windows and geocoding, so
 * the map and geocoder callbacks below all work on the shared fields.
 */
public class WatchSafetyZoneActivity extends BaseHeadActivity implements AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener
{
    public MapView mMapView;
    public AMap mAMap;
    // 可视中心纬度
    public double mLatitude;
    // 可视中心经度
    public double mLongitude;
    /**
     * The device whose zone is edited; it is sent both when fetching the latest location and when
     * saving.
     */
    public String mDeviceId;
    // 半径
    public int mRadius;
    //当前地图缩放
    public float zoomLevel;
    //300米圈
    public final int THREE_HUNDRED = 300;
    //500米圈
    public final int FIVE_HUNDRED = 500;
    //1000米圈
    public final int ONE_THOUSAND = 1000;
    //圈选择范围
    public LocationRangePop mLocationRangePop;

    public GeocodeSearch geocoderSearch;
    /**
     * One point object reused for every reverse-geocoding query. drawBeCareUser and
     * onCameraChangeFinish overwrite its coordinates in place, and onRegeocodeSearched checks each
     * result against it.
     */
    public LatLonPoint mLatLonPoint;
    public String mAddress;
    /**
     * True from locationStart until locationFinish. While it is set, camera callbacks are ignored
     * and saveClick refuses to save.
     */
    public boolean isLocation;
    /**
     * Null until drawBeCareUser builds them. addCircle reuses them to redraw at mLatLng and skips
     * any that is null.
     */
    public CircleOptions mCircleOptions;
    public MarkerOptions mMarkerOptions;
    public TextView mSafeLocationTv;
    /**
     * Current zone centre and the value that gets saved. It is null while a new fix is being
     * fetched.
     */
    public LatLng mLatLng;
    public ImageView mSafeLocationIv;
    public AnimationDrawable mAnimationLocation;
    public LoadingDialog mLoadingDialog;
    public FancyButton mCircleRangeBtn;
    public View mSaveBtn;
    public View mLocIv;
    /**
     * Request list kept as a field and refilled on each save.
     */
    public List mFuncReqVoList;

    @Override
    public void getBundleExtras(Bundle bundle)
    {
        super.getBundleExtras(bundle);
        // Missing coordinates default to -1 and a missing radius to 0. onCreate reads these as "no
        // stored zone" and "use 500 m".
        mDeviceId = bundle.getString("watchDeviceId", "");
        mRadius = bundle.getInt("szRadius", 0);
        mLatitude = bundle.getDouble("szLat", -1);
        mLongitude = bundle.getDouble("szLng", -1);
        mAddress = bundle.getString("address", "");
    }

    /**
     * Packs the stored zone under the same keys that getBundleExtras reads, then opens this
     * screen.
     */
    public static void newInstant(BaseCompatActivity activity, double szLat, double szLng, int radius, String watchDeviceId, String address)
    {
        Bundle bundle = new Bundle();
        bundle.putDouble("szLng", szLng);
        bundle.putDouble("szLat", szLat);
        bundle.putInt("szRadius", radius);
        bundle.putString("watchDeviceId", watchDeviceId);
        bundle.putString("address", address);
        activity.readyGo(WatchSafetyZoneActivity.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mSafeLocationTv = (TextView)findViewById(R.id.location_tv);
        mMapView = (MapView)findViewById(R.id.map);
        mSafeLocationIv = (ImageView)findViewById(R.id.location_iv);
        mCircleRangeBtn = (FancyButton)findViewById(R.id.circle_range_btn);
        mSaveBtn = findViewById(R.id.save_btn);
        mLocIv = findViewById(R.id.loc_iv);
        mCircleRangeBtn.setOnClickListener(v -> rangeClick());
        mSaveBtn.setOnClickListener(v -> saveClick());
        mLocIv.setOnClickListener(v -> locationClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The MapView needs the saved state here and the resume, pause and destroy calls forwarded
        // below. This relies on mMapView already being bound; init then takes the map from it.
        mMapView.onCreate(savedInstanceState);
        init();
        mFuncReqVoList = new ArrayList();
        // A radius of 0 means none was stored, so the zone starts at 500 m.
        if (0 == mRadius)
        {
            mRadius = FIVE_HUNDRED;
        }
        mCircleRangeBtn.setText("半径" + mRadius + "米内");
        // Stored coordinates are used only when both are positive; otherwise the device's latest
        // location is requested. Example: szLat 23.1 and szLng 113.3 draw the zone there at once,
        // while the default -1 starts locIn.
        if (mLongitude > 0 && mLatitude > 0)
        {
            TimeLocation timeLocation = new TimeLocation();
            timeLocation.setLatitude(mLatitude);
            timeLocation.setLongtitude(mLongitude);
            // locationFinish runs first so that isLocation is false and drawBeCareUser starts no
            // address lookup. The stored address is shown instead when there is one.
            locationFinish();
            refreshMap(timeLocation);
            if (!TextUtils.isEmpty(mAddress))
            {
                mSafeLocationTv.setText(mAddress);
            }
            else
            {
                // locationStart clears mLatLng and the circle and marker options that refreshMap
                // has just set, so they are kept and restored right after. It also sets isLocation,
                // so camera moves and saving stay blocked until the address lookup answers.
                LatLng latLng = mLatLng;
                CircleOptions circleOptions = mCircleOptions;
                MarkerOptions markerOptions = mMarkerOptions;
                locationStart();
                mLatLng = latLng;
                mCircleOptions = circleOptions;
                mMarkerOptions = markerOptions;
                mLatLonPoint = new LatLonPoint(mLatitude, mLongitude);
                getAddress(mLatLonPoint);
            }
        }
        else
        {
            // Shows the loading state, then fetches the latest location. The loading ends either
            // in locIn's callbacks or in onRegeocodeSearched.
            locationStart();
            locIn();
        }
    }

    public final void locationStart()
    {
        // Swaps in the animated loading drawable and starts it; locationFinish stops it and
        // restores the static icon.
        mSafeLocationIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.location_loading));
        mAnimationLocation = (AnimationDrawable)mSafeLocationIv.getDrawable();
        mAnimationLocation.start();
        // With the centre and options cleared, saveClick refuses to save and addCircle draws
        // nothing until a new fix is drawn.
        mLatLng = null;
        mCircleOptions = null;
        mMarkerOptions = null;
        mSafeLocationTv.setText("获取定位中…");
        isLocation = true;
    }

    public final void locationFinish()
    {
        // Null only when locationStart has not run yet.
        if (mAnimationLocation != null)
        {
            mAnimationLocation.stop();
        }
        isLocation = false;
        mSafeLocationIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_safe_coordinate));
    }

    public final void locIn()
    {
        // Asks the server for the device's recent locations and draws the first entry. Because
        // isLocation is still set, drawBeCareUser then starts the address lookup, and that
        // lookup's answer ends the loading state. An empty list or a failed call ends the loading
        // here with a failure text.
        CareController.INSTANCE.careLocationIn(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID, new GenericsCallback<CareLocationData>(this)
        {
            @Override
            public void onCallResponse(CareLocationData response)
            {
                List<TimeLocation> timeLocations = response.getData().getTimeLocations();
                if (ValidateUtil.isValidate(timeLocations))
                {
                    refreshMap(timeLocations.get(0));
                }
                else
                {
                    mSafeLocationTv.setText("定位失败");
                    locationFinish();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
            {
                Logger.t("WatchSafetyZoneActivity").i("errorCode=" + errorCode + "\terrorMsg=" + errorMsg);
                showToast(errorMsg);
                mSafeLocationTv.setText("定位失败");
                locationFinish();
            }

            @Override
            public void onAfter()
            {

            }
        });
    }

    /**
     * 初始化AMap对象
     */
    private void init()
    {
        // The map is set up only once, so a repeated call leaves the listeners and the geocoder as
        // they are.
        if (mAMap == null)
        {
            mAMap = mMapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap()
    {
        mAMap.setOnCameraChangeListener(this);
        mAMap.setInfoWindowAdapter(this);// 当地图底图或者自定义窗口view等，直接获取view来进行展示
        mAMap.getUiSettings().setZoomControlsEnabled(false);// 隐藏缩放按钮

        try
        {
            // If the GeocodeSearch constructor throws, geocoderSearch stays null and getAddress
            // reports a failure instead of querying.
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        catch (AMapException e)
        {
            e.printStackTrace();
        }
    }

    public final void refreshMap(TimeLocation timeLocation)
    {
        // The camera jumps to zoom 18 first. drawSingleMarker then resets it to 16, 15 or 14 when
        // the radius is 300, 500 or 1000 m, so only another radius keeps 18.
        moveCamera(timeLocation.getLatitude(), timeLocation.getLongtitude(), 18);
        drawBeCareUser(timeLocation);
    }

    // 围栏半径
    public final void drawBeCareUser(TimeLocation timeLocation)
    {
        // Builds fresh circle and marker options at the fix with the current radius. They are kept
        // in fields so that addCircle can later move and resize them.
        mLatLng = new LatLng(timeLocation.getLatitude(), timeLocation.getLongtitude());
        mCircleOptions = new CircleOptions();
        // 设置圆圈中心
        mCircleOptions.center(mLatLng);
        mCircleOptions.radius(mRadius);
        // 背景颜色
        mCircleOptions.fillColor(ContextCompat.getColor(AppContext.getInstance(), R.color.location_circle_color));
        mCircleOptions.strokeColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
        mCircleOptions.strokeWidth(3);

        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.anchor(0.5f, 0.5f).position(mLatLng);
        mMarkerOptions.title("").snippet("");
        mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.care_map_circle_point)));

        drawSingleMarker(mCircleOptions, mMarkerOptions, timeLocation);
        // The geocoding point is created once and then updated in place.
        if (mLatLonPoint != null)
        {
            mLatLonPoint.setLatitude(timeLocation.getLatitude());
            mLatLonPoint.setLongitude(timeLocation.getLongtitude());
        }
        else
        {
            mLatLonPoint = new LatLonPoint(timeLocation.getLatitude(), timeLocation.getLongtitude());
        }
        // Records the zoom actually shown after drawSingleMarker, so that onCameraChangeFinish
        // compares against it.
        zoomLevel = mAMap.getCameraPosition().zoom;
        // The address is looked up here only during a fresh fix; the stored-zone path in onCreate
        // handles its own lookup.
        if (isLocation)
        {
            getAddress(mLatLonPoint);
        }
    }

    /**
     * 画一个marker
     */
    public final void drawSingleMarker(CircleOptions circleOptions, MarkerOptions markerOptions, TimeLocation timeLocation)
    {
        // Clears the map before adding, so the map holds just this marker and circle.
        if (ValidateUtil.isValidate(mAMap))
        {
            mAMap.clear();
            mAMap.addMarker(markerOptions);
            mAMap.addCircle(circleOptions);
            // Uses the same radius-to-zoom mapping as onItemClick. Any other radius leaves the
            // current zoom unchanged.
            if (mRadius == THREE_HUNDRED)
            {
                changeMapZoomLevel(16);
            }
            else if (mRadius == FIVE_HUNDRED)
            {
                changeMapZoomLevel(15);
            }
            else if (mRadius == ONE_THOUSAND)
            {
                changeMapZoomLevel(14);
            }
        }
    }

    /**
     * 移动到该位置 可设置缩放倍数
     */
    public final void moveCamera(double latitude, double longitude, float zoom)
    {
        // Tilt and bearing are both fixed at 30 for every move made through this method.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), zoom, 30, 30));
        if (ValidateUtil.isValidate(mAMap))
        {
            mAMap.moveCamera(cu);
        }
    }

    private void changeMapZoomLevel(int zoomLevel)
    {
        // The field is stored before the move, so the resulting camera callback sees no zoom
        // change and treats it as a pan. The centre is then taken from the camera target and the
        // address is looked up again.
        this.zoomLevel = zoomLevel;
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition)
    {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition)
    {
        // Ignored while locating, because the camera moves made by refreshMap would otherwise
        // recentre the zone before the fix is drawn.
        if (!isLocation)
        {
            // A changed zoom is treated as a zoom gesture: the new zoom is stored and the camera
            // snaps back to the zone centre, so zooming does not move the zone. That snap-back
            // fires a further callback at the same zoom, which redraws the circle there. Any move
            // at an unchanged zoom makes the camera target the new centre.
            if (zoomLevel != cameraPosition.zoom)
            {
                zoomLevel = cameraPosition.zoom;
                if (mLatLng != null)
                {
                    moveCamera(mLatLng.latitude, mLatLng.longitude, zoomLevel);
                }
            }
            else
            {
                mLatLng = cameraPosition.target;
                addCircle();
                // Null until drawBeCareUser or onCreate sets it. In that case the centre still
                // moves, but no lookup is made.
                if (mLatLonPoint != null)
                {
                    mLatLonPoint.setLatitude(mLatLng.latitude);
                    mLatLonPoint.setLongitude(mLatLng.longitude);
                    getAddress(mLatLonPoint);
                }
            }
        }
    }

    public final void rangeClick()
    {
        // onItemClick below handles the radius chosen in the popup and then dismisses it.
        mLocationRangePop = new LocationRangePop(this, new BaseActivity.ItemClickIml(this));
        mLocationRangePop.showPopupWindow();
    }

    public final void saveClick()
    {
        // Saving needs a finished lookup and a centre. The server receives four string values:
        // latitude, longitude, radius, and an enable flag set to "true".
        if (!isLocation)
        {
            if (mLatLng != null)
            {
                FuncReqVoBody szLat = new FuncReqVoBody("szLat", String.valueOf(mLatLng.latitude), 0);
                FuncReqVoBody szLng = new FuncReqVoBody("szLng", String.valueOf(mLatLng.longitude), 0);
                FuncReqVoBody szRadius = new FuncReqVoBody("szRadius", String.valueOf(mRadius), 0);
                FuncReqVoBody isszEnable = new FuncReqVoBody("isszEnable", "true", 0);
                // The field list is reused across saves, so it is emptied before the four entries
                // are added.
                mFuncReqVoList.clear();
                mFuncReqVoList.add(szLat);
                mFuncReqVoList.add(szLng);
                mFuncReqVoList.add(szRadius);
                mFuncReqVoList.add(isszEnable);
                setFuncValue(mFuncReqVoList);
            }
            else
            {
                showToast("位置信息异常，请重新获取定位");
            }
        }
        else
        {
            showToast("正在获取定位中");
        }
    }

    public final void locationClick()
    {
        locationStart();
        locIn();
    }

    public final void setFuncValue(List funcReqVoList)
    {
        if (ValidateUtil.isValidate(funcReqVoList))
        {
            // This dialog is the one dismissed in onAfter.
            mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
            CareController.INSTANCE.setFuncValue(GsonUtil.toJson(new SetFuncValueBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, mDeviceId, funcReqVoList)), mUUID, new GenericsCallback<DataErrorMes>(this)
            {
                @Override
                public void onCallResponse(DataErrorMes response)
                {
                    showToast("保存成功");
                    // The event reads mLatLng and mRadius when the response arrives, not when the
                    // save was started.
                    postEvent(new WatchSafeEvent(mLatLng.latitude, mLatLng.longitude, mRadius));
                }

                @Override
                public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
                {
                    showToast(errorMsg);
                }

                @Override
                public void onAfter()
                {
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // Each option sets the radius and its zoom. The circle is then redrawn at the current
        // centre with the new radius.
        switch (view.getId())
        {
            case R.id.one_thousand_tv:
            {
                mRadius = ONE_THOUSAND;
                changeMapZoomLevel(14);
                break;
            }
            case R.id.five_hundred_tv:
            {
                mRadius = FIVE_HUNDRED;
                changeMapZoomLevel(15);
                break;
            }
            case R.id.three_hundred_tv:
            {
                mRadius = THREE_HUNDRED;
                changeMapZoomLevel(16);
                break;
            }
        }
        // An id outside the three cases still closes the popup and redraws with the unchanged
        // radius.
        mLocationRangePop.dismiss();
        mCircleRangeBtn.setText("半径" + mRadius + "米内");
        addCircle();
    }

    public final void addCircle()
    {
        // Clears the map and re-adds the kept options, moved to mLatLng and resized to mRadius.
        // With null options, as after locationStart, the map is left empty.
        mAMap.clear();
        if (mCircleOptions != null)
        {
            mCircleOptions.center(mLatLng);
            mCircleOptions.radius(mRadius);
            mAMap.addCircle(mCircleOptions);
        }
        if (mMarkerOptions != null)
        {
            mMarkerOptions.position(mLatLng);
            mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.care_map_circle_point)));
            mAMap.addMarker(mMarkerOptions);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public View getInfoWindow(Marker marker)
    {
        // Returning null from both adapter methods leaves the map's default info-window handling
        // in place.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker)
    {
        return null;
    }

    /**
     * 发起逆地理编码
     */
    public void getAddress(LatLonPoint latLonPoint)
    {
        // The query covers 200 m around the point in AMap coordinates. Its answer arrives
        // asynchronously in onRegeocodeSearched.
        if (geocoderSearch == null)
        {
            locationFinish();
            mSafeLocationTv.setText("获取定位失败");
            return;
        }
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode)
    {
        // The loading state ends on every answer, whether it succeeded or not.
        locationFinish();
        if (rCode == AMapException.CODE_AMAP_SUCCESS)
        {
            if (null == result)
            {
                mSafeLocationTv.setText("-");
            }
            else
            {
                // The query point is compared with mLatLonPoint, which later pans overwrite. The
                // result is ignored when both its latitude and its longitude differ from the
                // current point.
                if (mLatLonPoint.getLatitude() != result.getRegeocodeQuery().getPoint().getLatitude() && mLatLonPoint.getLongitude() != result.getRegeocodeQuery().getPoint().getLongitude())
                {
                    return;
                }
                // An empty formatted address shows "-", the same as a null result.
                if (result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress()))
                {
                    mSafeLocationTv.setText(result.getRegeocodeAddress().getFormatAddress());
                }
                else
                {
                    mSafeLocationTv.setText("-");
                }
            }
        }
        else
        {
            // Any code other than success shows the failure text.
            mSafeLocationTv.setText("获取定位失败");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode)
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_watch_safety_zone;
    }
}
