/*
 * Abstract base for screens that scan for a Bluetooth LE meter by name. initSpecialView builds the
 * status checker and a BleScanner that reports through the handler. refreshScan starts a scan only
 * when Bluetooth and location are both on. A found device arrives through dispatchDeviceFound. If
 * its name equals deviceName, the address is recorded, scanning stops and message 1 is posted to
 * mHandler. onDestroy stops the scan and releases the checker.
 */
package com.sq580.user.ui.activity.tool.bluetoothbsugar.lebluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.user.ui.base.BaseActivity;

import unnamed.BleScanner;
import unnamed.BluetoothStatusChecker;
import unnamed.BSugarHandler;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class BSugarBaseActivity extends BaseActivity {
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothStatusChecker statusChecker;
    /**
     * While this stays empty, onDeviceFound ignores every device, so a subclass must set it before
     * scanning.
     */
    public String deviceName = "";
    public String deviceAddress = "";
    public BleScanner scanner;
    /**
     * Passed to BleScanner in initSpecialView.
     */
    protected final BSugarHandler handler = new BSugarHandler(this);

    private void onDeviceFound(BluetoothDevice device) {
        if (device != null) {
                if (!TextUtils.isEmpty(deviceName)) {
                    // Devices without a name report null, so compare from the known name
                    if (deviceName.equals(device.getName())) {
                        deviceAddress = device.getAddress();
                        stopScan();
                        // Posts a pooled message with what = 1 once deviceAddress holds the match.
                        Message.obtain(mHandler, 1).sendToTarget();
                    }
                }

        }
    }

    // Accessor used by the scan handler when a device is found.
    public static void dispatchDeviceFound(BSugarBaseActivity activity, BluetoothDevice device) {
        activity.onDeviceFound(device);
    }

    private void stopScan() {
        Logger.t("BSugarBaseActivity").i("stopScan");
        // Passing false stops the scan; starting uses the same first argument with true.
        scanner.scan(-1, false);
    }

    public void refreshScan() {
        // Both states are read from the checker. Scanning starts only if Bluetooth
        // and location are both on.
        boolean enable = statusChecker.isBluetoothOn();
        boolean enable2 = statusChecker.isLocationOn();
        if (enable && enable2) {
                scanner.scan(-1, true);
        }
    }

    @Override
    protected void initSpecialView() {
        super.initSpecialView();
        // statusChecker and scanner are null until this runs, and refreshScan and onDestroy both
        // use them. The checker is built first because the scanner takes it.
        statusChecker = new BluetoothStatusChecker(this);
        scanner = new BleScanner(handler, statusChecker);
    }

    @Override
    public  void onDestroy(){
        // The scan is stopped and the checker released before the base class tears down.
        stopScan();
        statusChecker.release();
        super.onDestroy();
    }
}
