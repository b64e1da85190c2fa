/*
 * Shows the menu screen for one care watch: it loads the watch's details by id, puts them into the
 * binding, and fills two objects that the click handlers pass on to the location, heart-rate, step
 * and settings screens. getDeviceData sends the request, and applyDeviceData runs inside the Rx
 * chain to copy the latest location, heart rate, battery and device fields into mCareWatchVal and
 * mCareDevice. The observer then updates the binding. initViews must create mCareDevice and
 * mCareWatchVal before the first getDeviceData, because applyDeviceData writes into them. The
 * EventBus handlers keep both objects current after a manual heart-rate test or a nickname change,
 * and close the screen when a DeleteDeviceEvent arrives.
 */
package com.sq580.user.ui.activity.care.watch.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.databinding.ActWatchOptionBinding;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.watch.CareWatchVal;
import com.sq580.user.entity.care.watch.WatchDevice;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.eventbus.care.TestHrEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.publicsetting.WatchOtherSettingActivity;
import com.sq580.user.ui.activity.care.publicsetting.WatchPrimarySettingActivity;
import com.sq580.user.ui.activity.care.watch.heartrate.WatchHeartRateActivity;
import com.sq580.user.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.TalkingDataUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchOptionActivity extends BaseActivity<ActWatchOptionBinding> {
    /**
     * Starts with only the device id and gets its type, brand, nickname, relationship and desc
     * from applyDeviceData; the location screen and the primary settings screen receive this whole
     * object.
     */
    public CareDevice mCareDevice;
    public String mDeviceId;
    /**
     * Holds the latest readings; its JSON form is stored as mCareDevice's desc, so each change
     * must be re-serialized to reach screens opened later.
     */
    public CareWatchVal mCareWatchVal;

    /**
     * Puts the id under "careDeviceId", the same key getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity activity, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("careDeviceId", deviceId);
        activity.readyGo(WatchOptionActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // If the key is missing, the id is the empty string rather than null.
        mDeviceId = bundle.getString("careDeviceId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        // Tapping the empty state reruns the whole load, which is also how a failed request is
        // retried.
        mBinding.statusView.setEmptyClick(v -> getDeviceData());
        // The object is built here with the id only; the rest is filled when the response arrives.
        mCareDevice = new CareDevice();
        mCareDevice.setDeviceId(mDeviceId);
        mCareWatchVal = new CareWatchVal();

        getDeviceData();
    }

    public void onClick(View v) {
        long time;
        switch (v.getId()) {
            case R.id.location_locus_ll://位置轨迹
                WatchMainActivity.newInstance(this, mCareDevice);
                break;
            case R.id.heart_rate_ll://心率
                // If hrDateTime is empty, or the parse gives 0, time stays 0 and the heart-rate
                // screen opens at the current time instead.
                time = 0;
                if (!TextUtils.isEmpty(mCareWatchVal.getHrDateTime())) {
                    time = TimeUtil.strToLong(mCareWatchVal.getHrDateTime(), "yyyy-MM-dd HH:mm:ss");
                }

                WatchHeartRateActivity.newInstance(this, mCareDevice.getDeviceId(), time == 0 ? System.currentTimeMillis() : time);
                break;
            case R.id.step_number_ll://步数
                // isHaveStep is true only when the last response had non-null steps, so getStep()
                // below is not null here.
                if (!mBinding.getIsHaveStep()) {
                    showToast("暂无步数数据！");
                    return;
                }

                time = 0;
                if (!TextUtils.isEmpty(mBinding.getStep().getStepsTime())) {
                    time = TimeUtil.strToLong(mBinding.getStep().getStepsTime(), "yyyy-MM-dd HH:mm:ss");
                }

                ThinkraceWatchStepActivity.newInstance(this, mDeviceId, time == 0 ? System.currentTimeMillis() : time);
                break;
            case R.id.setting_ll://设置
                TalkingDataUtil.onEvent("care", "照护-设置");
                // A relationship of 1 opens the primary settings with the whole device; any other
                // value opens the other settings with only the id.
                if (mCareDevice.getRelationship() == 1) {
                    WatchPrimarySettingActivity.newInstance(this, mCareDevice);
                } else {
                    WatchOtherSettingActivity.newInstance(this, mDeviceId);
                }
                break;
        }
    }

    /**
     * Shows the loading state, then requests the device info for mDeviceId.
     */
    public final void getDeviceData() {
        mBinding.statusView.showLoading();
        NetManager.INSTANCE.getCareClient()
                .getWatchDeviceInfo(new GetDevConfigBody(mDeviceId))
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap(watchDevice -> applyDeviceData(watchDevice))
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<WatchDevice>(this) {
                    @Override
                    public void onResponse(WatchDevice watchDevice) {
                        // Only the first entry of each list is shown; the list is checked with
                        // isValidate before get(0) is called.
                        if (ValidateUtil.isValidate(watchDevice.getTimeLocations())) {
                            mBinding.setTimeLocation(watchDevice.getTimeLocations().get(0));
                        }

                        if (!TextUtils.isEmpty(watchDevice.getBrand())) {
                            // The step entry is shown only for two exact brand strings; an empty
                            // or null brand hides it.
                            mBinding.setShowStep(watchDevice.getBrand().equals("thinkrace") || watchDevice.getBrand().equals("jiai"));
                        } else {
                            mBinding.setShowStep(false);
                        }

                        // This flag decides whether a click on the step entry opens the step
                        // screen or shows the "no step data" toast.
                        mBinding.setIsHaveStep(watchDevice.getSteps() != null);
                        mBinding.setStep(watchDevice.getSteps());

                        if (ValidateUtil.isValidate(watchDevice.getTimeHeartBeats())) {
                            mBinding.setTimeHeart(watchDevice.getTimeHeartBeats().get(0));
                        }
                        mBinding.statusView.showContent();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Any error shows the empty view, and its click handler from initViews
                        // retries.
                        mBinding.statusView.showEmpty(Integer.MAX_VALUE);
                    }
                });
    }

    /**
     * Battery is always overwritten, but location and heart rate change only when their lists pass
     * isValidate, so older values stay otherwise. The same device comes back through
     * Observable.just so this fits flatMap.
     */
    public final ObservableSource<WatchDevice> applyDeviceData(WatchDevice watchDevice) {
        mCareWatchVal.setBatteryCapacity(watchDevice.getBatteryCapacity());

        if (ValidateUtil.isValidate(watchDevice.getTimeLocations())) {
            mCareWatchVal.setLatitude(watchDevice.getTimeLocations().get(0).getLatitude());
            mCareWatchVal.setLbsDateTime(watchDevice.getTimeLocations().get(0).getLbsDateTime());
            mCareWatchVal.setLongtitude(watchDevice.getTimeLocations().get(0).getLongtitude());
            mCareWatchVal.setDesternation(watchDevice.getTimeLocations().get(0).getDesternation());
        }

        if (ValidateUtil.isValidate(watchDevice.getTimeHeartBeats())) {
            mCareWatchVal.setHeartRate(watchDevice.getTimeHeartBeats().get(0).getHeartRate());
            mCareWatchVal.setHrDateTime(watchDevice.getTimeHeartBeats().get(0).getHrDateTime());
        }

        mCareDevice.setDeviceType(watchDevice.getDeviceType());
        mCareDevice.setDevBrand(watchDevice.getBrand());
        mCareDevice.setNickname(watchDevice.getNickname());
        mCareDevice.setRelationship(watchDevice.getRelationship());
        // Serialized after all mCareWatchVal updates above, so desc holds the new readings.
        mCareDevice.setDesc(GsonUtil.toJson(mCareWatchVal));
        return Observable.just(watchDevice);
    }

    /**
     * 手动测量心率成功事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testHrSuc(TestHrEvent event) {
        // Only the first entry of the event list is used; it updates the readings, re-serializes
        // desc and refreshes the shown heart rate.
        mCareWatchVal.setHrDateTime(event.getTimeHeartList().get(0).getHrDateTime());
        mCareWatchVal.setHeartRate(event.getTimeHeartList().get(0).getHeartRate());
        mCareDevice.setDesc(GsonUtil.toJson(mCareWatchVal));
        mBinding.setTimeHeart(event.getTimeHeartList().get(0));
    }

    /**
     * 修改昵称成功事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        // An empty nickname is ignored and the current one is kept.
        if (!TextUtils.isEmpty(event.getNickName())) {
            mCareDevice.setNickname(event.getNickName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delDeviceEvent(DeleteDeviceEvent event) {
        // The event's contents are not checked, so any delete event closes this screen.
        finish();
    }
}
