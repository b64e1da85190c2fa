package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.ConnectException;
import com.clj.fastble.exception.OtherException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for FastBle's BleManager (FastBle, not served). No radio: the devices are the
 * VirtualPeripherals added with addDevice (a stand-in meter, say). Scan finds them, connect links
 * to one by MAC address through the platform's gatt (its services as the platform discovers them), notify/write pass frames between the app and the device. Every callback
 * is posted to the main thread, as FastBle does.
 */
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> mDevices = new LinkedHashMap<>();
    private final Map<String, VirtualPeripheral> mPeripherals = new LinkedHashMap<>();
    private final Map<String, BleGattCallback> mConnected = new LinkedHashMap<>();
    private final Map<String, BleNotifyCallback> mNotify = new LinkedHashMap<>();
    private BleScanState mScanState = BleScanState.STATE_IDLE;
    private BleScanCallback mScanCallback;
    private Application mContext;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: plugs a device into the registry. */
    public synchronized void addDevice(BleDevice device, VirtualPeripheral peripheral) {
        mDevices.put(device.getMac(), device);
        mPeripherals.put(device.getMac(), peripheral);
    }

    /** Stand-in only: unplugs a device; a connected app sees it disconnect. */
    public synchronized void removeDevice(String mac) {
        BleDevice device = mDevices.remove(mac);
        mPeripherals.remove(mac);
        mNotify.remove(mac);
        BleGattCallback callback = mConnected.remove(mac);
        if (callback != null) {
            mHandler.post(() -> callback.onDisConnected(false, device, null, 0));
        }
    }

    public void init(Application application) {
        mContext = application;
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * The reconnect count, the connect timeout and the operation timeout are ignored in this stub,
     * while FastBle applies them.
     */
    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    /**
     * The split size is ignored, so every write goes out whole here, whereas FastBle splits data
     * into packets of this size.
     */
    public BleManager setSplitWriteNum(int num) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * This stub only checks for an adapter, while FastBle also requires the system's Bluetooth LE
     * feature.
     */
    public boolean isSupportBle() {
        return getBluetoothAdapter() != null;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings("MissingPermission")
    public void enableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public BleScanState getScanSate() {
        return mScanState;
    }

    /**
     * No radio scan and no timeout: the registered devices are reported at once, in the order they
     * were added.
     */
    public synchronized void scan(BleScanCallback callback) {
        mScanState = BleScanState.STATE_SCANNING;
        mScanCallback = callback;
        List<BleDevice> found = new ArrayList<>(mDevices.values());
        mHandler.post(() -> callback.onScanStarted(true));
        for (BleDevice device : found) {
            mHandler.post(() -> {
                if (mScanCallback == callback) {
                    callback.onScanning(device);
                }
            });
        }
        mHandler.post(() -> {
            if (mScanCallback == callback) {
                finishScan(found);
            }
        });
    }

    public synchronized void cancelScan() {
        if (mScanState == BleScanState.STATE_SCANNING) {
            finishScan(new ArrayList<>());
        }
    }

    private void finishScan(List<BleDevice> found) {
        BleScanCallback callback = mScanCallback;
        mScanCallback = null;
        mScanState = BleScanState.STATE_IDLE;
        if (callback != null) {
            mHandler.post(() -> callback.onScanFinished(found));
        }
    }

    public synchronized void connect(BleDevice device, BleGattCallback callback) {
        mHandler.post(callback::onStartConnect);
        BleDevice known = device == null ? null : mDevices.get(device.getMac());
        if (known == null) {
            mHandler.post(() -> callback.onConnectFail(device, new ConnectException(null, -1)));
            return;
        }
        // The link and its services are the platform's (Robolectric's Bluetooth here): the gatt
        // of the device with this address, connected once its services are discovered.
        BluetoothGatt gatt = getBluetoothAdapter().getRemoteDevice(known.getMac()).connectGatt(mContext, false, new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt discovered, int status) {
                synchronized (BleManager.this) {
                    mConnected.put(known.getMac(), callback);
                }
                mHandler.post(() -> callback.onConnectSuccess(known, discovered, status));
            }
        });
        if (gatt == null || !gatt.discoverServices()) {
            mHandler.post(() -> callback.onConnectFail(known, new ConnectException(gatt, -1)));
        }
    }

    public synchronized boolean isConnected(BleDevice device) {
        return device != null && mConnected.containsKey(device.getMac());
    }

    public synchronized void disconnectAllDevice() {
        for (Map.Entry<String, BleGattCallback> entry : mConnected.entrySet()) {
            BleDevice device = mDevices.get(entry.getKey());
            BleGattCallback callback = entry.getValue();
            // The gatt is passed as null here, whereas FastBle passes the device's gatt.
            mHandler.post(() -> callback.onDisConnected(true, device, null, 0));
        }
        mConnected.clear();
        mNotify.clear();
    }

    public synchronized void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        VirtualPeripheral peripheral = device == null ? null : mPeripherals.get(device.getMac());
        if (peripheral == null || !isConnected(device)) {
            mHandler.post(() -> callback.onNotifyFailure(new OtherException("device not connected")));
            return;
        }
        // Any service and characteristic UUIDs are accepted in this stub, while FastBle fails the
        // request when the characteristic is missing or cannot notify.
        mNotify.put(device.getMac(), callback);
        mHandler.post(() -> {
            callback.onNotifySuccess();
            peripheral.onNotifyEnabled(serviceUuid, notifyUuid, notifier(device.getMac()));
        });
    }

    public synchronized void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        VirtualPeripheral peripheral = device == null ? null : mPeripherals.get(device.getMac());
        if (peripheral == null || !isConnected(device)) {
            mHandler.post(() -> callback.onWriteFailure(new OtherException("device not connected")));
            return;
        }
        mHandler.post(() -> {
            // Always reported as packet 1 of 1, because this stub never splits a write.
            callback.onWriteSuccess(1, 1, data);
            peripheral.onWrite(serviceUuid, writeUuid, data, notifier(device.getMac()));
        });
    }

    private VirtualPeripheral.Notifier notifier(String mac) {
        return (serviceUuid, characteristicUuid, data) -> mHandler.post(() -> {
            BleNotifyCallback callback;
            synchronized (BleManager.this) {
                callback = mNotify.get(mac);
            }
            if (callback != null) {
                callback.onCharacteristicChanged(data);
            }
        });
    }
}
