/*
 * Waits up to twenty seconds for the base class to find the Bluetooth device whose name was passed
 * in, then hands its address back to the caller. readIntentExtras fills the inherited deviceName,
 * initViews checks the adapter and starts the countdown, and a handler message with what == 1
 * returns the inherited deviceAddress as RESULT_OK. If the countdown runs out, a dialog says
 * nothing was found and closes the screen. Every exit path stops an active scan and cancels the
 * countdown.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.user.R;
import com.sq580.user.ui.activity.tool.bluetooth.blebase.BluetoothBaseActivity;

import unnamed.CountdownTimer;
import unnamed.CustomDialog;
import unnamed.DialogButtonListener;

/**
 * 搜索并连接蓝牙设备
 */
public class DeviceSearchActivity extends BluetoothBaseActivity {

    private boolean isSugar = false; //是否是血糖

    @BindView(R.id.btn_cancel)
    Button cancel;

    @Override
    protected void readIntentExtras(Bundle bundle) {
        // deviceName is assigned before super runs, so the base class already sees it while
        // reading its own extras.
        deviceName = bundle.getString("name", "");
        isSugar = bundle.getBoolean("isSugar", false);
        super.readIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sq580_bluetooth_layout_connect_new;
    }

    @Override
    protected void initViews() {
        if (isSugar) {
        }
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        Logger.i(deviceName);
        // The dialog only closes the screen on tap; scanning still starts below even while
        // Bluetooth is off.
        if (!bluetoothAdapter.isEnabled()) {
            showSingleButtonDialog("请开启蓝牙", new DialogButtonListener() {
                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction action) {
                    finish();
                }
            });
        }
        startScanning();
    }

    private void startScanning() {
        Logger.i("startScan--------");
        // The returned title is ignored; the only effect here is starting the countdown.
        getTitleText();
        startCountdown();
    }

    private CountdownTimer countDownTimer;


    private void startCountdown() {
        Logger.i("开始倒计时");
        // Total 20000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        countDownTimer = new CountdownTimer(20000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showSingleButtonDialog("未搜索到设备，请确认设备是否开启", new DialogButtonListener() {
                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction action) {
                        // Stops any scan still running before the screen closes.
                        if (DeviceSearchActivity.this.scanHelper.isScanning()) {
                            DeviceSearchActivity.this.restartDiscovery();
                        }
                        finish();
                    }
                });
            }
        };
        countDownTimer.start();
    }

    /**
     * Null check covers exits that happen before startCountdown has run.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        finish();
    }

    @Override
    protected void handleMessage2(Message message) {
        // what == 1 marks a found device; its address must already be stored in deviceAddress when
        // the message arrives.
        if (message.what == 1) {
            returnResult(deviceAddress);
        }
        super.handleMessage2(message);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the scan is cleaned up on every close path, including
        // returnResult and cancelClick.
        if (scanHelper.isScanning()) {
            restartDiscovery();
        }
        cancelCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanHelper.isScanning()) {
            restartDiscovery();
        }
        cancelCountdown();
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    /**
     * The "address" extra is the key DeviceActivity.onActivityResult reads.
     */
    private void returnResult(String deviceAddress) {
        Intent result = new Intent();
        result.putExtra("address", deviceAddress);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
