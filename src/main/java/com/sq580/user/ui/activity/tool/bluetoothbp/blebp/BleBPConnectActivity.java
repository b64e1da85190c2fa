/*
 * Scans for the blood-pressure device named by the "bbpname" extra and hands its address back to
 * the caller. startScan, deviceAddress and the message handling come from the base class. When
 * handleMes receives message 1, the current address goes back with RESULT_OK and the screen
 * finishes. If Bluetooth is off, a confirm dialog is shown, but the scan is started either way.
 */
package com.sq580.user.ui.activity.tool.bluetoothbp.blebp;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;

import com.orhanobut.logger.Logger;
import com.sq580.user.R;
import com.sq580.user.ui.activity.tool.bluetoothbsugar.lebluetooth.BSugarBaseActivity;

import unnamed.ConnectClickListener;
import unnamed.EnableBluetoothCallback;

@TargetApi(18)
public class BleBPConnectActivity extends BSugarBaseActivity {
    private Button connectButton;

    private void returnAddress(String address) {
        Intent intent = new Intent();
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // The name is stored before the superclass reads the bundle, so it is already in place
        // during that call.
        this.deviceName = bundle.getString("bbpname");
        super.getBundleExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return 2130968802;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
    @Override
    protected void initViews() {
        connectButton = (Button) findViewById(R.id.btn_connect);
        // The connect button is wired before the adapter check, so it works whether or not the
        // enable dialog appears.
        connectButton.setOnClickListener(new ConnectClickListener(this));
        if (this.bluetoothAdapter == null) {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        Logger.i(this.deviceName);
        if (!this.bluetoothAdapter.isEnabled()) {
            showOnlyConfirmCallback("请开启蓝牙", new EnableBluetoothCallback(this));
        }
        startScan();
    }

    @Override
    protected void handleMes(Message msg) {
        switch (msg.what) {
            // Message 1 returns the current deviceAddress to the chooser, which reads the
            // "address" extra under request 5; super.handleMes still runs afterwards for every
            // message.
            case 1:
                returnAddress(this.deviceAddress);
                break;
            default:
                break;
        }
        super.handleMes(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
