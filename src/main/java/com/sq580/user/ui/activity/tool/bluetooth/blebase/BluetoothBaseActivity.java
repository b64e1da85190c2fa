/*
 * Base activity that scans for a BLE device whose name starts with a configured prefix and records
 * its address. initBluetooth creates the BleHelper and a BleScanner fed by a WeakScanCallback, and
 * it must run before startScan or stopScan use the scanner. Each scan result passes through the
 * weak callback to handleFoundDevice. On a name match it saves the address, stops scanning and
 * posts message 1 to the handler. A subclass must set deviceNamePrefix before scanning, or no
 * device matches.
 */
package com.sq580.user.ui.activity.tool.bluetooth.blebase;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Message;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.user.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

import unnamed.BleHelper;
import unnamed.BleScanner;

@TargetApi(18)
public abstract class BluetoothBaseActivity extends BaseActivity {
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Created in the constructor, so it exists before initBluetooth hands it to the scanner.
     */
    protected final WeakScanCallback scanCallback;
    public String deviceNamePrefix;
    public String deviceAddress;
    public BleHelper bleHelper;
    public BleScanner scanner;

    public BluetoothBaseActivity() {
        // An empty prefix makes handleFoundDevice reject every device until a subclass sets one.
        deviceNamePrefix = "";
        deviceAddress = "";
        this.scanCallback = new WeakScanCallback(this);
    }

    @Override
    protected void initBluetooth() {
        super.initBluetooth();
        this.bleHelper = new BleHelper(this);
        this.scanner = new BleScanner(this.scanCallback, this.bleHelper);
    }

    private void handleFoundDevice(BluetoothDevice device) {
        // Example: with prefix "BP", a device named "BPM-01" matches, while a null device, an
        // unnamed device, or any device scanned under an empty prefix is skipped.
        if (device != null && !TextUtils.isEmpty(this.deviceNamePrefix) && !TextUtils.isEmpty(device.getName()) && device.getName().startsWith(this.deviceNamePrefix)) {
            this.deviceAddress = device.getAddress();
            this.stopScan();
            // The message carries no data, so the handler has to read the address from
            // deviceAddress, which is set just above.
            Message.obtain(this.handler, 1).sendToTarget();
        }
    }

    public void startScan() {
        // Both checks are read before requestEnable. If Bluetooth was off, this call only requests
        // enabling and skips the scan, so startScan must be called again.
        final boolean supported = this.bleHelper.isSupported();
        final boolean enabled = this.bleHelper.isEnabled();
        this.bleHelper.requestEnable();
        if (supported && enabled) {
            this.scanner.scan(-1, true);
        }
    }

    public void stopScan() {
        Logger.t("BluetoothBaseActivity").i("stopScan");
        this.scanner.scan(-1, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the activity weakly, so the scanner's reference to this callback does not keep the
     * activity reachable. Results that arrive after the activity is collected are dropped.
     */
    public static class WeakScanCallback implements BluetoothAdapter.LeScanCallback {
        private WeakReference<BluetoothBaseActivity> activityRef;

        public WeakScanCallback(BluetoothBaseActivity activity) {
            this.activityRef = new WeakReference<BluetoothBaseActivity>(activity);
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            BluetoothBaseActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.handleFoundDevice(device);
            }
        }
    }
}
