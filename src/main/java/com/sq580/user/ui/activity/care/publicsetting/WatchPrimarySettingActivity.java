/*
 * Shows and edits one watch's settings: a safety zone, heart-rate alarm and range, timed
 * heart-rate checks, low-battery alarm and timeout reminder, and it can also unbind the watch. On
 * start it loads the device config and fills the views; the zone centre is turned into an address
 * by an async AMap reverse geocode. Each edit puts key/value FuncReqVoBody items into the shared
 * mFuncReqVoList and sends them through setFuncValue, whose callbacks update or restore the
 * matching view by a type string. EventBus events from the pages it opens update the nickname,
 * zone and location-mode labels, and unbinding ends by reloading the device list and posting
 * DeleteDeviceEvent.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.common.bdobject.BdSos;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareDevicesData;
import com.sq580.user.entity.care.watch.DevConfig;
import com.sq580.user.entity.care.watch.DevConfigData;
import com.sq580.user.entity.netbody.care.FuncReqVoBody;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.entity.netbody.care.SetFuncValueBody;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.LocationFrequencyEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.eventbus.care.WatchSafeEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.care.watch.setting.WatchLocationFrequencyActivity;
import com.sq580.user.ui.activity.care.watch.setting.WatchSafetyZoneActivity;
import com.sq580.user.ui.activity.care.watch.setting.WatchSosActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.popuwindow.HeartRateRangePop;
import com.sq580.user.widgets.popuwindow.OutTimeRemindPop;
import com.sq580.user.widgets.popuwindow.option.watch.WatchTimerOption;
import com.sq580.user.widgets.popuwindow.option.watch.WatchTimerPop;
import com.zcw.togglebutton.ToggleButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the GeocodeSearch listener and the click listener for its own rows and the timer popup;
 * onItemClick receives the popup picks passed on by mItemClickIml.
 */
public class WatchPrimarySettingActivity extends BaseHeadActivity implements GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener {

    /**
     * Timeout reminder values in minutes: sent as the "timeout" value and turned back into labels
     * by getDevConfig and setTimeOut.
     */
    public final int NOT_REMIND = 0;
    public final int THIRTY_MINUTE = 30;
    public final int ONE_HOUR = 60;
    public final int TWO_HOUR = 120;


    /**
     * Function keys sent to the config service; HEART_RANGE and TIME_CHECK are also used as local
     * type tags for setFuncValue.
     */
    public final String HEART_RATE_TYPE = "ishrEnable";
    public final String LOW_VOLTAGE_TYPE = "islowVEnable";
    public final String HR_MIN = "hrMin";
    public final String HR_MAX = "hrMax";
    public final String TIME_OUT = "timeout";
    public final String OT_ENABLE = "isotEnable";
    public final String HEART_RANGE = "heartRange";
    public final String TIME_CHECK = "timeCheckHr";
    public final String OT_TIME_CHECK = "checkHrTime";

    public RelativeLayout mCustomToolbarRl;
    public TextView mWatchPeopleTv;
    public TextView mLocationFrequencyTv;
    public RelativeLayout mLocationFrequencyRl;
    public ToggleButton mSafetyZoneTb;
    public TextView mSafetyZoneDetailAddressTv;
    public TextView mSafetyZoneDetailZoneTv;
    public RelativeLayout mSafetyZoneDetailRl;
    public ToggleButton mHeartRateTb;
    public TextView mHeartRateDetailTv;
    public RelativeLayout mHeartRateDetailLl;
    public RelativeLayout mSosRl;
    public ToggleButton mLowVoltageTb;
    public RelativeLayout mTimeoutRemindRl;
    public TextView mTimeOutRemindTv;
    public RelativeLayout mDeviceCareRl;
    public TextView mDelDeviceTv;
    public TextView mWatchAccountTv;
    public RelativeLayout mWatchPhoneRl;

    /**
     * mFuncReqVoList is one list shared by every request builder; each builder clears it before
     * adding its items, so only the latest request's items are in it.
     */
    public View mWatchPeopleLl;
    public BaseActivity.ItemClickIml mItemClickIml;
    public List mFuncReqVoList;
    public GeocodeSearch geocoderSearch;
    public LoadingDialog mLoadingDialog;

    public OutTimeRemindPop mOutTimeRemindPop;
    public HeartRateRangePop heartRateRangePop;

    /**
     * Holds the opposite of the state just requested, so that a failed request can put the toggle
     * back where it was.
     */
    public boolean toogleBtnOpen;

    /**
     * Safety zone centre, starting at (0,0) until the config or a WatchSafeEvent gives real
     * coordinates; also sent back whenever the zone toggle changes.
     */
    public LatLonPoint mLatLonPoint;
    public String mAddress;

    public CareDevice mCareDevice;

    /**
     * Zone radius in metres, and the heart-rate bounds that the range popup opens with;
     * getDevConfig raises both bounds to at least 35.
     */
    public int mRadius;
    public int minValue;
    public int maxValue;
    public String mDeviceId;

    public WatchTimerPop mWatchTimerPop;

    /**
     * Timed heart-check intervals, sent as the checkHrTime value; they match the three non-cancel
     * options of the timer popup.
     */
    public final int TIME_CHECK_ONE = 1;
    public final int TIME_CHECK_TWO = 2;
    public final int TIME_CHECK_THREE = 3;


    /**
     * Starts this screen with the device serialized under "careDevice", the key getBundleExtras
     * reads back.
     */
    public static void newInstance(BaseCompatActivity from, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        from.readyGo(WatchPrimarySettingActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // If no device was passed, mDeviceId stays null and every request goes out with a null id.
        mCareDevice = (CareDevice) bundle.getSerializable("careDevice");
        if (null != mCareDevice) {
            mDeviceId = mCareDevice.getDeviceId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_primary_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views must be bound before getDevConfig runs, because its callback writes into them.
        mCustomToolbarRl = (RelativeLayout) findViewById(R.id.custom_toolbar_rl);
        mWatchPeopleTv = (TextView) findViewById(R.id.watch_people_tv);
        mLocationFrequencyTv = (TextView) findViewById(R.id.location_frequency_tv);
        mLocationFrequencyRl = (RelativeLayout) findViewById(R.id.location_frequency_rl);
        mSafetyZoneTb = (ToggleButton) findViewById(R.id.safety_zone_tb);
        mSafetyZoneDetailAddressTv = (TextView) findViewById(R.id.safety_zone_detail_address_tv);
        mSafetyZoneDetailZoneTv = (TextView) findViewById(R.id.safety_zone_detail_zone_tv);
        mSafetyZoneDetailRl = (RelativeLayout) findViewById(R.id.safety_zone_detail_rl);
        mHeartRateTb = (ToggleButton) findViewById(R.id.heart_rate_tb);
        mHeartRateDetailTv = (TextView) findViewById(R.id.heart_rate_detail_tv);
        mHeartRateDetailLl = (RelativeLayout) findViewById(R.id.heart_rate_detail_ll);
        mSosRl = (RelativeLayout) findViewById(R.id.sos_rl);
        mLowVoltageTb = (ToggleButton) findViewById(R.id.low_voltage_tb);
        mTimeoutRemindRl = (RelativeLayout) findViewById(R.id.timeout_remind_rl);
        mTimeOutRemindTv = (TextView) findViewById(R.id.timeout_remind_tv);
        mDeviceCareRl = (RelativeLayout) findViewById(R.id.device_care_rl);
        mDelDeviceTv = (TextView) findViewById(R.id.del_device_tv);
        mWatchAccountTv = (TextView) findViewById(R.id.watch_account_tv);
        mWatchPhoneRl = (RelativeLayout) findViewById(R.id.watch_phone_rl);

        mWatchPeopleLl = findViewById(R.id.watch_people_ll);
        // Each row routes to the single onClick switch, which uses the view id to decide what to
        // do.
        mWatchPeopleLl.setOnClickListener(this::onClick);
        mLocationFrequencyRl.setOnClickListener(this::onClick);
        mSafetyZoneDetailRl.setOnClickListener(this::onClick);
        mHeartRateDetailLl.setOnClickListener(this::onClick);
        mSosRl.setOnClickListener(this::onClick);
        mTimeoutRemindRl.setOnClickListener(this::onClick);
        mDeviceCareRl.setOnClickListener(this::onClick);
        mDelDeviceTv.setOnClickListener(this::onClick);
        // Adapter that forwards clicks from both popups to onItemClick.
        mItemClickIml = new BaseActivity.ItemClickIml(this);

        mFuncReqVoList = new ArrayList();
        // The "isszEnable" literal must match the case labels in setFuncValue's callbacks, or the
        // toggle is not updated after the response.
        mSafetyZoneTb.setOnToggleChanged(new OnToggleChangedIml(this, "isszEnable"));
        mHeartRateTb.setOnToggleChanged(new OnToggleChangedIml(this, HEART_RATE_TYPE));
        mLowVoltageTb.setOnToggleChanged(new OnToggleChangedIml(this, LOW_VOLTAGE_TYPE));

        mOutTimeRemindPop = new OutTimeRemindPop(this, mItemClickIml);

        // If GeocodeSearch cannot be built, geocoderSearch stays null and getAddress falls back to
        // the placeholder label instead of querying.
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mLatLonPoint = new LatLonPoint(0, 0);

        // Starts the config request; the results arrive later on the callback, after initViews has
        // returned.
        getDevConfig();

        initWatchTimerData();
    }

    public final void initWatchTimerData() {
        // The four options are cancel plus three intervals; their clicks come back to onClick as
        // the timer_* ids, since the popup is given this activity.
        mWatchTimerPop = new WatchTimerPop();
        WatchTimerOption data = new WatchTimerOption("关闭","1小时", "2小时", "3小时");
        mWatchTimerPop.initData(data,this);
    }

    /**
     * Loads the device config and copies each field into its view and backing field; a null data
     * object leaves the whole screen as it was.
     */
    private void getDevConfig() {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        CareController.INSTANCE.getDevConfig(GsonUtil.toJson(new GetDevConfigBody(mDeviceId)), mUUID, new GenericsCallback<DevConfigData>(this) {
            @Override
            public void onCallResponse(DevConfigData response) {
                DevConfig config = response.getData();
                if (config != null) {
                    // The phone row is hidden when the config has no phone number.
                    if (!TextUtils.isEmpty(config.getPhone())) {
                        mWatchPhoneRl.setVisibility(View.VISIBLE);
                        mWatchAccountTv.setText(config.getPhone());
                    } else {
                        mWatchPhoneRl.setVisibility(View.GONE);
                        mWatchAccountTv.setText("");
                    }

                    if (!TextUtils.isEmpty(config.getNickname())) {
                        mWatchPeopleTv.setText(config.getNickname());
                    } else {
                        mWatchPeopleTv.setText("");
                    }

                    if (config.isIsszEnable()) {
                        mSafetyZoneTb.setToggleOn();
                        mSafetyZoneDetailRl.setVisibility(View.VISIBLE);
                        // Addresses can be long, so the text is cut off at the end.
                        mSafetyZoneDetailAddressTv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    } else {
                        mSafetyZoneTb.setToggleOff();
                        mSafetyZoneDetailRl.setVisibility(View.GONE);
                    }
                    mLatLonPoint.setLatitude(config.getSzLat());
                    mLatLonPoint.setLongitude(config.getSzLng());
                    // The reverse geocode runs async; its result reaches the address label through
                    // onRegeocodeSearched.
                    getAddress(mLatLonPoint);

                    // A radius of 0 counts as unset and becomes 500, so the label shows 500 metres
                    // and a zone toggle sends szRadius 500.
                    if (config.getSzRadius() == 0) {
                        mRadius = 500;
                    } else {
                        mRadius = config.getSzRadius();
                    }
                    mSafetyZoneDetailZoneTv.setText("方圆" + mRadius + "米");


                    if (config.isIshrEnable()) {
                        mHeartRateTb.setToggleOn();
                        mHeartRateDetailLl.setVisibility(View.VISIBLE);
                    } else {
                        mHeartRateTb.setToggleOff();
                        mHeartRateDetailLl.setVisibility(View.GONE);
                    }
                    // Bounds below 35 are raised to 35 for the popup, e.g. hrMin 20 gives minValue
                    // 35. The label below uses the raw values, so it would still show 20 until a
                    // range is saved.
                    if (config.getHrMin()<35){
                        minValue = 35;
                    }else {
                        minValue = config.getHrMin();
                    }
                    if (config.getHrMax()<35){
                        maxValue = 35;
                    }else {
                        maxValue = config.getHrMax();
                    }

                    mHeartRateDetailTv.setText(config.getHrMin() + "~" + config.getHrMax());

                    if (config.isIslowVEnable()) {
                        mLowVoltageTb.setToggleOn();
                    } else {
                        mLowVoltageTb.setToggleOff();
                    }
                    // Only 0, 30, 60 and 120 minutes have labels; any other value leaves the label
                    // as the layout set it.
                    int minute = config.getTimeout();
                    if (minute == NOT_REMIND) {
                        mTimeOutRemindTv.setText("不提醒");
                    } else if (minute == THIRTY_MINUTE) {
                        mTimeOutRemindTv.setText("30分钟");
                    } else if (minute == ONE_HOUR) {
                        mTimeOutRemindTv.setText("1小时");
                    } else if (minute == TWO_HOUR) {
                        mTimeOutRemindTv.setText("2小时");
                    }
                }
            }

            @Override
            public void onCallError(int errorNum, String errorMsg, Call call, Exception e) {
                showToast(errorMsg);
            }

            @Override
            public void onAfter() {
                // Runs after either success or error, so the loading dialog closes in both cases.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Receives picks from both popups: the confirm button of the heart-range popup, or one of the
     * timeout options.
     */
    @Override
    public void onItemClick(View view, int position) {
        String state = "";
        String value = "";
        if (view.getId() == R.id.determine_tv) {
            // The new bounds are stored before the request, so setHeartRange can show them on
            // success.
            minValue = heartRateRangePop.getMinValue();
            maxValue = heartRateRangePop.getMaxValue();
            heartRateRangePop.dismiss();

            FuncReqVoBody hMin = new FuncReqVoBody(HR_MIN, String.valueOf(minValue),0);
            FuncReqVoBody hMax = new FuncReqVoBody(HR_MAX, String.valueOf(maxValue),0);

            // Both bounds go in one request, tagged HEART_RANGE so that success refreshes the
            // range label.
            mFuncReqVoList.clear();
            mFuncReqVoList.add(hMin);
            mFuncReqVoList.add(hMax);
            setFuncValue(mFuncReqVoList, HEART_RANGE, "");
        } else {
            switch (view.getId()) {
                case R.id.no_remind_tv:
                    // 0 minutes goes with isotEnable "false"; the three time levels go with
                    // "true".
                    value = String.valueOf(NOT_REMIND);
                    state = "false";
                    break;
                case R.id.remind_level1_tv:
                    value = String.valueOf(THIRTY_MINUTE);
                    state = "true";
                    break;
                case R.id.remind_level2_tv:
                    value = String.valueOf(ONE_HOUR);
                    state = "true";
                    break;
                case R.id.remind_level3_tv:
                    value = String.valueOf(TWO_HOUR);
                    state = "true";
                    break;
            }

            FuncReqVoBody timeout = new FuncReqVoBody(TIME_OUT, value,0);
            FuncReqVoBody isotEnable = new FuncReqVoBody(OT_ENABLE, state,0);
            mFuncReqVoList.clear();
            mFuncReqVoList.add(timeout);
            mFuncReqVoList.add(isotEnable);
            // The timeout value is passed on so that success can parse it back and update the
            // label in setTimeOut.
            setFuncValue(mFuncReqVoList, TIME_OUT, value);
            mOutTimeRemindPop.dismiss();
        }

    }

    /**
     * Called through OnToggleChangedIml when a toggle is flipped; it sends the new flag under the
     * function key given as type.
     */
    public final void onToggle(boolean open, String type) {
        String param = "";
        if (open) {
            // The inverted flag is what the failure path restores, e.g. turning on stores false,
            // so a failed request turns the toggle back off.
            toogleBtnOpen = false;
            param = "true";
        } else {
            toogleBtnOpen = true;
            param = "false";
        }
        FuncReqVoBody fun = new FuncReqVoBody(type, param,0);
        mFuncReqVoList.clear();
        // Turning the zone on or off also sends the current centre and radius, so the zone on the
        // watch matches the one shown.
        if (type.equals("isszEnable")) {
            FuncReqVoBody szLat = new FuncReqVoBody("szLat", String.valueOf(mLatLonPoint.getLatitude()),0);
            FuncReqVoBody szLng = new FuncReqVoBody("szLng", String.valueOf(mLatLonPoint.getLongitude()),0);
            FuncReqVoBody szRadius = new FuncReqVoBody("szRadius", String.valueOf(mRadius),0);

            mFuncReqVoList.add(szLat);
            mFuncReqVoList.add(szLng);
            mFuncReqVoList.add(szRadius);
        }
        mFuncReqVoList.add(fun);
        setFuncValue(mFuncReqVoList, type, param);
    }

    /**
     * Sends the function list for this device and, on the main callbacks, updates the view chosen
     * by type; funValue is the flag or minutes value for that type.
     */
    public final void setFuncValue(List list, final String type, final String funValue) {
        // Nothing is sent when ValidateUtil rejects the list, and then no loading dialog is
        // created.
        if (ValidateUtil.isValidate(list)) {
            mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);

            CareController.INSTANCE.setFuncValue(GsonUtil.toJson(new SetFuncValueBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, mDeviceId, list)), mUUID, new GenericsCallback<DataErrorMes>(this) {
                @Override
                public void onCallResponse(DataErrorMes response) {
                    // The case labels are the same literals as the key constants; TIME_CHECK has
                    // no case, so a timed-check success changes no view.
                    switch (type) {
                        case "isszEnable":
                            setSafetyZoneTb(funValue, true);
                            break;
                        case "ishrEnable":
                            setHeartRateTb(funValue, true);
                            break;
                        case "islowVEnable":
                            setLowVoltageTb(funValue, true);
                            break;
                        case "timeout":
                            setTimeOut(Integer.valueOf(funValue));
                            break;
                        case "heartRange":
                            setHeartRange();
                            break;
                    }
                }

                @Override
                public void onCallError(int errorNum, String errorMsg, Call call, Exception e) {
                    showToast(errorMsg);
                    // On failure only the three toggles are restored; the timeout and range labels
                    // are left unchanged.
                    switch (type) {
                        case "isszEnable":
                            setSafetyZoneTb(funValue, false);
                            break;
                        case "ishrEnable":
                            setHeartRateTb(funValue, false);
                            break;
                        case "islowVEnable":
                            setLowVoltageTb(funValue, false);
                            break;
                    }
                }

                @Override
                public void onAfter() {
                    mLoadingDialog.dismiss();
                }
            });
        }

    }

    /**
     * On success the toggle and detail row follow funValue ("true" shows the row); on failure the
     * toggle goes back to the stored opposite state and the row is left as it was.
     */
    public final void setSafetyZoneTb(String funValue, boolean success) {
        if (success) {
            //成功设置
            if (Boolean.valueOf(funValue)) {
                mSafetyZoneTb.setToggleOn();
                mSafetyZoneDetailRl.setVisibility(View.VISIBLE);
            } else {
                mSafetyZoneTb.setToggleOff();
                mSafetyZoneDetailRl.setVisibility(View.GONE);
            }
        } else {

            //设置失败
            if (toogleBtnOpen) {
                mSafetyZoneTb.setToggleOn();
            } else {
                mSafetyZoneTb.setToggleOff();
            }
        }
    }

    /**
     * Same pattern as the safety zone: success applies the requested flag and detail row, and
     * failure restores the toggle from toogleBtnOpen.
     */
    public final void setHeartRateTb(String funValue, boolean success) {
        if (success) {
            //成功设置
            if (Boolean.valueOf(funValue)) {
                mHeartRateTb.setToggleOn();
                mHeartRateDetailLl.setVisibility(View.VISIBLE);
            } else {
                mHeartRateTb.setToggleOff();
                mHeartRateDetailLl.setVisibility(View.GONE);
            }
        } else {
            if (toogleBtnOpen) {
                mHeartRateTb.setToggleOn();
            } else {
                mHeartRateTb.setToggleOff();
            }
        }
    }

    /**
     * Low voltage has no detail row, so only the toggle changes.
     */
    public final void setLowVoltageTb(String funValue, boolean success) {
        if (success) {
            //成功设置
            if (Boolean.valueOf(funValue)) {
                mLowVoltageTb.setToggleOn();
            } else {
                mLowVoltageTb.setToggleOff();
            }
        } else {
            //设置失败
            if (toogleBtnOpen) {
                mLowVoltageTb.setToggleOn();
            } else {
                mLowVoltageTb.setToggleOff();
            }
        }
    }

    public final void setHeartRange() {
        // Shows the bounds that were stored in onItemClick before the request.
        mHeartRateDetailTv.setText(minValue + "~" + maxValue);
    }

    public final void setTimeOut(int timeOut) {
        String target = "";
        // A value with no case leaves target empty, which clears the label.
        switch (timeOut) {
            case NOT_REMIND:
                target = "不提醒";
                break;
            case THIRTY_MINUTE:
                target = "30分钟";
                break;
            case ONE_HOUR:
                target = "1小时";
                break;
            case TWO_HOUR:
                target = "2小时";
                break;
        }
        mTimeOutRemindTv.setText(target);


    }

    /**
     * Called on the main thread after the nickname page saves; an empty name leaves the current
     * label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        if (!TextUtils.isEmpty(event.getNickName())) {
            mWatchPeopleTv.setText(event.getNickName());
        }
    }

    /**
     * Replaces the zone centre and radius with those chosen on the zone page, then geocodes the
     * new centre and refreshes the radius label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchSafeEvent(WatchSafeEvent event) {
        mLatLonPoint.setLatitude(event.getLatitude());
        mLatLonPoint.setLongitude(event.getLongtitude());
        mRadius = event.getRadius();

        getAddress(mLatLonPoint);
        mSafetyZoneDetailZoneTv.setText("方圆" + mRadius + "米");
    }

    /**
     * Maps the selected mode index 0 to 3 onto its label; other indices leave the label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationFrequencyEvent(LocationFrequencyEvent event) {
        switch (event.getSelectMode()) {
            case 0:
                mLocationFrequencyTv.setText("紧急模式");
                break;
            case 1:
                mLocationFrequencyTv.setText("安全模式");
                break;
            case 2:
                mLocationFrequencyTv.setText("普通模式");
                break;
            case 3:
                mLocationFrequencyTv.setText("省电模式");
                break;

        }
    }

    /**
     * Shows a loading label, then starts a reverse geocode whose result arrives in
     * onRegeocodeSearched; with no geocoder it sets the placeholder and an empty mAddress at once.
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        mSafetyZoneDetailAddressTv.setText("获取位置中...");
        if (geocoderSearch == null) {
            mSafetyZoneDetailAddressTv.setText("点击设置");
            mAddress = "";
            return;
        }
        // Search radius of 200 metres around the point; the third argument names the coordinate
        // system of latLonPoint.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Forward geocoding is not used here; only reverse results are handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Success needs the AMap success code, a result and a non-empty formatted address; any
        // other outcome shows the placeholder and clears mAddress.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                if (result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    mSafetyZoneDetailAddressTv.setText(result.getRegeocodeAddress().getFormatAddress());
                    // mAddress is kept so that the zone page opens with the address shown.
                    mAddress = result.getRegeocodeAddress().getFormatAddress();
                } else {
                    mSafetyZoneDetailAddressTv.setText("点击设置");
                    mAddress = "";
                }

            } else {
                mSafetyZoneDetailAddressTv.setText("点击设置");
                mAddress = "";
            }
        } else {
            mSafetyZoneDetailAddressTv.setText("点击设置");
            mAddress = "";
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("watchDeviceId", mDeviceId);
        switch (v.getId()) {
            case R.id.watch_people_ll:
                // Passes the nickname currently shown so the edit page starts from it; the change
                // comes back as CareChangeNickNameEvent.
                CareNnSettingActivity.newInstance(this, mWatchPeopleTv.getText().toString(), mDeviceId);
                break;
            case R.id.location_frequency_rl:
                readyGo(WatchLocationFrequencyActivity.class);
                break;
            case R.id.safety_zone_detail_rl:
                // Opens the zone editor with the current centre, radius and address; its result
                // returns as WatchSafeEvent.
                WatchSafetyZoneActivity.newInstant(this, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude(), mRadius, mDeviceId, mAddress);
                break;
            case R.id.heart_rate_detail_ll:
                // A new popup is made each time, so it opens with the latest minValue and
                // maxValue.
                heartRateRangePop = new HeartRateRangePop(this, minValue, maxValue, mItemClickIml);
                heartRateRangePop.showPopupWindow();
                break;
            case R.id.sos_rl:
                // The SOS flag depends on whether the device brand equals a fixed brand string.
                WatchSosActivity.newInstance(this, new BdSos(true, "thinkrace".equals(mCareDevice.getDevBrand()), mCareDevice.getDeviceId()));
                break;
            case R.id.timeout_remind_rl:
                mOutTimeRemindPop.showPopupWindow();
                break;
            case R.id.device_care_rl:
                CarePeopleActivity.newInstance(this, mCareDevice);
                break;
            case R.id.del_device_tv:
                // Unbinding runs only on the positive button; the dialog closes on either choice.
                showBaseDialog("删除设备", "您是此手表的管理员，删除后手表将会恢复初始设置，确认要删除吗？", "删除", "取消", R.color.tv_color_red_light, R.color.default_content_tint_tv_color, new CustomButtonCallback() {
                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction which) {
                        if (which == CustomDialogAction.POSITIVE) {
                            delDevice();
                        }
                        dialog.dismiss();
                    }
                });
                break;
            // None of the timer_* ids are set up in initViews; they come from the WatchTimerPop
            // given this activity in initWatchTimerData.
            case  R.id.timer_cancel_tv:
                setTimeOpenHr(false,TIME_CHECK_ONE);
                break;
            case R.id.timer_first_item_tv:
                setTimeOpenHr(true,TIME_CHECK_ONE);
                break;
            case R.id.timer_second_item_tv:
                setTimeOpenHr(true,TIME_CHECK_TWO);
                break;
            case R.id.timer_third_item_tv:
                setTimeOpenHr(true,TIME_CHECK_THREE);
                break;
        }
    }

    /**
     * Last timed-check choice made in this screen; set before the request is sent and not reset if
     * it fails.
     */
    public boolean mTimeCheckHr = true;
    public int mCheckHrTime = 1;

    /**
     * 设置是否自动测量心率
     *
     * @param timeCheckHr 是否定时测量心率
     * @param value 定时测量心率时间间隔
     */
    public final void setTimeOpenHr(boolean timeCheckHr, int value) {
        mTimeCheckHr = timeCheckHr;
        mCheckHrTime = value;
        String param = "";
        if (timeCheckHr) {
            param = "true";
        } else {
            param = "false";
        }
        // The flag and the interval go together, so cancel sends "false" with interval 1.
        FuncReqVoBody fun = new FuncReqVoBody(TIME_CHECK, param,0);
        FuncReqVoBody fun2 = new FuncReqVoBody(OT_TIME_CHECK, String.valueOf(value),0);
        mFuncReqVoList.clear();
        mFuncReqVoList.add(fun);
        mFuncReqVoList.add(fun2);
        setFuncValue(mFuncReqVoList, TIME_CHECK, "");
        mWatchTimerPop.dismiss();
    }
    /**
     * Unbinds the device; on success the loading dialog stays open until checkDeviceList finishes,
     * and on error it is closed here.
     */
    private void delDevice() {
        mLoadingDialog = LoadingDialog.newInstance(this, "取消中", false);
        CareController.INSTANCE.careUnBindDeviceV4(GsonUtil.toJson(new UnBindBody(mDeviceId)), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                // The remaining device list decides where the user goes next.
                checkDeviceList();
            }

            @Override
            public void onCallError(int errorNum, String errorMsg, Call call, Exception e) {
                Logger.t("WatchPrimarySettingActi").i("errorCode=" + errorNum + "\terrorMsg=" + errorMsg);
                showToast(errorMsg);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void checkDeviceList() {
        CareController.INSTANCE.getDeviceList(mUUID, new GenericsCallback<CareDevicesData>(this) {
            // Stays null when the request fails, since onCallError leaves it unset.
            public List mCareDevices;

            @Override
            public void onCallResponse(CareDevicesData response) {
                mCareDevices = response.getData();
            }

            @Override
            public void onCallError(int errorNum, String errorMsg, Call call, Exception e) {

            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
                showToast("取消关注设备成功");
                // When the list is rejected, for example when the request failed and it is still
                // null, listeners get a no-devices event and the add-device flow is opened;
                // otherwise they get the remaining devices.
                if (!ValidateUtil.isValidate(mCareDevices)) {
                    postEvent(new DeleteDeviceEvent(false, null));
                    CareManager.INSTANCE.getCareManager().goAddDevice(WatchPrimarySettingActivity.this, false);
                } else {
                    postEvent(new DeleteDeviceEvent(true, mCareDevices));
                }

                finish();
            }
        });
    }

    /**
     * Holds the activity weakly so a toggle listener does not keep it alive; mType is the function
     * key sent for its toggle.
     */
    public static class OnToggleChangedIml implements ToggleButton.OnToggleChanged {
        public WeakReference mWeakReference;
        public String mType;

        public OnToggleChangedIml(WatchPrimarySettingActivity activity, String type) {
            mWeakReference = new WeakReference(activity);
            mType = type;
        }

        @Override
        public void onToggle(boolean on) {
            WatchPrimarySettingActivity activity = (WatchPrimarySettingActivity) mWeakReference.get();
            // If the activity has already been collected, the toggle change is dropped.
            if (activity != null) {
                activity.onToggle(on, mType);
            }
        }
    }
}
