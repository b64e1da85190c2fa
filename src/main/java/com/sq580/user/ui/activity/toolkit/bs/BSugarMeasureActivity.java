/*
 * Runs the blood glucose measurement screen. It picks a device protocol handler from the connected
 * device's name, shows the connection state, and asks the user for the meal time slot once the
 * link is discovered. It then reacts to the calls the handler makes while a reading goes on. The
 * handler drives startMeasure, measureError, closeDevice and measureResult; the last either warns
 * about an out-of-range reading or opens the result web page and closes this screen. mTag is
 * shared state: it is set from the time dialog, read back by the handlers through getTag, and sent
 * as the meal type.
 */
package com.sq580.user.ui.activity.toolkit.bs;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.sq580.user.R;
import com.sq580.user.common.BtDeviceConstant;
import com.sq580.user.databinding.ActBsMeasureBinding;
import com.sq580.user.entity.toolkit.BsMeasureResult;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.toolkit.base.BaseBtConnActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.widgets.customdialog.MeasureTimeDialog;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BSugarMeasureActivity extends BaseBtConnActivity<ActBsMeasureBinding, BsMeasureResult>
{
    public MeasureTimeDialog mTimeDialog = null;
    /**
     * Default meal time slot, used for the first bound result and kept until the user picks
     * another slot in the time dialog.
     */
    public String mTag = "早餐前";
    public String mFamilyMemberUid;

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // A missing key gives an empty string, which is then sent as the familyId parameter.
        mFamilyMemberUid = extras.getString("familyMemberUid", "");
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState)
    {
        // A name matching neither case assigns no handler here; the handler is assigned before
        // super.initSpecialView runs.
        switch (mBtDevice.getDeviceName())
        {
            case "三诺血糖仪":
                mBtDeviceAction = new SanNuoActionIml(this);
                break;
            case "稳和血糖仪":
                mBtDeviceAction = new WenHeActionIml(this);
                break;
        }
        super.initSpecialView(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        // Placeholder result with value 0 and the default slot, so the bound layout has a model
        // before any reading arrives.
        mBinding.setMeasureResult(new BsMeasureResult(0, mTag, ""));
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status)
    {
        super.onConnectSuccess(bleDevice, gatt, status);
        //连接成功
        mHandler.post(() -> {
            // Runs inside the task posted through mHandler rather than directly in the BLE
            // callback.
            mBinding.resultRl.setBackgroundResource(R.drawable.sugar_connect_success);
        });
    }

    @Override
    public void connectAndDiscoveredSuc()
    {
        super.connectAndDiscoveredSuc();
        // The dialog is built once and reused, and each later successful connection only shows it
        // again; its listener keeps mTag and the bound result's time string in step.
        if (null == mTimeDialog)
        {
            mTimeDialog = new MeasureTimeDialog(this);
            mTimeDialog.setOnItemClickListener((v, position, str) -> {
                mTag = (String) str;
                mBinding.getMeasureResult().setTimeStr(mTag);
            });
        }

        mTimeDialog.show();
    }

    @Override
    public void onConnectFailure(BleException exception)
    {
        super.onConnectFailure(exception);
        // Skips UI updates once the activity is gone, so no task is posted against the views of a
        // destroyed screen.
        if (isDestroyed())
        {
            return;
        }
        //连接失败
        mHandler.post(() -> {
            mBinding.sugarResultTv.setVisibility(View.GONE);
            mBinding.resultRl.setBackgroundResource(R.drawable.sugar_connect_fail);
        });
    }

    public void startMeasure()
    {
        mBinding.sugarResultTv.setVisibility(View.GONE);
        mBinding.setIsLoading(true);
    }

    public void closeDevice()
    {
        mBinding.setIsLoading(false);
        mBinding.sugarResultTv.setVisibility(View.GONE);
        mBinding.resultRl.setBackgroundResource(R.drawable.sugar_measure_fail);
        mBinding.remindTv.setText("血糖仪已关闭");
    }

    public void measureError(String err)
    {
        mBinding.sugarResultTv.setVisibility(View.GONE);
        mBinding.resultRl.setBackgroundResource(R.drawable.sugar_measure_fail);
        mBinding.remindTv.setText(err);
    }

    public void measureResult(BsMeasureResult bsMeasureResult)
    {
        mBinding.setIsLoading(false);
        mBinding.sugarResultTv.setVisibility(View.VISIBLE);
        mBinding.setMeasureResult(bsMeasureResult);
        mBinding.resultRl.setBackgroundResource(R.drawable.sugar_result_bg);

        // Readings under 2 or over 22 only get a retest hint and keep the screen open; 1.5 or 25.0
        // stop here, while 6.0 goes on.
        if (bsMeasureResult.getBsVal() < 2f || bsMeasureResult.getBsVal() > 22.0f)
        {
            mBinding.remindTv.setText("请重复测试，如果出现相同的结果请到，请到医院就诊");
        }
        else
        {
            // An in-range value while the slot dialog is still open means no slot was chosen yet;
            // the user is told, and the screen closes without opening the result page.
            if (mTimeDialog.isShowing())
            {
                showOnlyConfirmCallback("请先选择测量时间段后再测量", (dialog, action) -> {
                    finish();
                });
            }
            else
            {
                // The result page address carries the slot mapped by
                // BtDeviceConstant.getRangeType, the value, the current time in milliseconds and
                // the family member id; this screen then finishes.
                Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.health-app.example/user/MSUI/pages/bloodsugar/record-result.html" + WebUrl.getWebHostFirstParams() + "&pageType=1&mealType=" + BtDeviceConstant.getRangeType(mTag) + "&value=" + bsMeasureResult.getBsVal() + "&time=" + System.currentTimeMillis() + "&familyId=" + mFamilyMemberUid, 3);
                bundle.putBoolean("lossBack", true);
                readyGo(WebViewActivity.class, bundle);
                finish();
            }
        }
    }

    /**
     * Read by the device handlers when they build a BsMeasureResult.
     */
    public String getTag()
    {
        return mTag;
    }
}
