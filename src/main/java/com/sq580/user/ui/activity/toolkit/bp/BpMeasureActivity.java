/*
 * Runs a Bluetooth blood-pressure measurement screen. initSpecialView picks a device-specific
 * action object from the device name, and the start button calls that object's start(). The action
 * object calls back onMeasure with live pressure values and measureResult with the final readings.
 * measureResult resets the screen and opens a web result page carrying the readings and the family
 * member id. EventBus events from that flow either restart measurement, if the BLE device is still
 * connected, or close this screen.
 */
package com.sq580.user.ui.activity.toolkit.bp;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.clj.fastble.BleManager;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.user.databinding.ActBpMeasureBinding;
import com.sq580.user.entity.toolkit.BpMeasureResult;
import com.sq580.user.eventbus.BloodRestartEvent;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.toolkit.base.BaseBtConnActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
  血压测量页面
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BpMeasureActivity extends BaseBtConnActivity<ActBpMeasureBinding, BpMeasureResult> {
    public String mFamilyMemberUid;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Defaults to an empty string when the extra is absent; it is sent as the familyId query
        // parameter of the result page.
        mFamilyMemberUid = extras.getString("familyMemberUid", "");
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        String deviceName = mBtDevice.getDeviceName();
        // Matching is on the exact device display name, and both pulse-wave models share one
        // protocol class; any other name leaves mBtDeviceAction as it was.
        switch (deviceName) {
            case "优瑞恩血压计":
                mBtDeviceAction = new UrionActionIml(this);
                break;
            case "脉搏波血压计（BP-88A）":
            case "脉搏波血压计（RBP-9804）":
                mBtDeviceAction = new RayComeActionIml(this);
                break;
            default:
                break;
        }
        // Called only after mBtDeviceAction is assigned, so the base setup runs with the chosen
        // action already in place.
        super.initSpecialView(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.customHead.getLeftIv().setOnClickListener(v -> onBackPressedSupport());
    }

    /**
     * The same raw live value drives both the progress bar and the number text.
     */
    public void onMeasure(int val) {
        mBinding.progressbar.setProgress(val);
        mBinding.resultValTv.setText(String.valueOf(val));
    }

    public void measureResult(BpMeasureResult bpMeasureResult) {
        // Re-enables the start button and zeroes the display first, so the screen is ready for a
        // new measurement when the user comes back from the result page.
        resetVal();

        // Readings go straight into the query string; for example, high 120, low 80 and pulse 70
        // give "&high=120&low=80&pulse=70", followed by the current time in milliseconds.
        Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.health.example/user/MSUI/pages/bloodpressure/record-result.html" + WebUrl.getWebHostFirstParams()
                + "&pageType=1&high=" + bpMeasureResult.getSysVal() + "&low=" + bpMeasureResult.getDpbVal() + "&pulse=" + bpMeasureResult.getPulseVal()
                + "&time=" + System.currentTimeMillis() + "&familyId=" + mFamilyMemberUid, 2);
        bundle.putBoolean("lossBack", true);
        readyGo(WebViewActivity.class, bundle);
    }

    @Override
    public void onBackPressedSupport() {
        // Only the positive action closes the screen; any other action just dismisses the dialog.
        showBaseDialog("退出后将无法保存数据", (dialog, action) -> {
            dialog.dismiss();
            if (action == CustomDialogAction.POSITIVE) {
                finish();
            }
        });
    }

    public void onClick(View view) {
        // Disables the start button while a measurement runs; resetVal enables it again.
        setStartStatus(false);
        mBtDeviceAction.start();
    }

    public void resetVal() {
        setStartStatus(true);
        mBinding.progressbar.setProgress(0);
        mBinding.resultValTv.setText("0");
    }

    public void setStartStatus(boolean isStart) {
        mBinding.startTv.setEnabled(isStart);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeEvent(BloodResultTypeEvent event) {
        // "Restart" reuses the restartEvent path with a fresh event, "Ask" and "Record" close the
        // screen, and any other type is ignored.
        switch (event.getType()) {
            case "Restart":
                restartEvent(new BloodRestartEvent());
                break;
            case "Ask":
            case "Record":
                finish();
                break;
            default:
                break;
        }
    }

    //重新测量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void restartEvent(BloodRestartEvent bloodRestartEvent) {
        // Restarts only while mBleDevice is still connected; otherwise the dialog's callback
        // finishes the screen whatever action is chosen.
        if (BleManager.getInstance().isConnected(mBleDevice)) {
            onClick(mBinding.startTv);
        } else {
            showBaseDialog("您的蓝牙血压计连接失败请重新搜索", (dialog, action) -> finish());
        }
    }
}
