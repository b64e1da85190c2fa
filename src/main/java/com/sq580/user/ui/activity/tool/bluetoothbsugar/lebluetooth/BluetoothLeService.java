/*
 * Holds one BluetoothGatt connection and relays its events as broadcasts addressed to this app.
 * Clients bind to get the LocalBinder, call initialize to obtain the adapter, then call connect
 * with a device address. GattCallback updates connectionState through setConnectionState and
 * reports through sendAction and sendCharacteristic, which build the intents. The read, write and
 * notification calls only log a warning until both the adapter and the GATT exist. Unbinding
 * closes the connection.
 */
package com.sq580.user.ui.activity.tool.bluetoothbsugar.lebluetooth;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.UUID;

import unnamed.GattCallback;
import unnamed.GattUuids;
import unnamed.LocalBinder;

// Service for managing connection and data communication with a GATT server hosted on a
// given Bluetooth LE device.
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothLeService extends Service {
    private final static String TAG = BluetoothLeService.class.getSimpleName();

    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private String bluetoothDeviceAddress;
    private BluetoothGatt bluetoothGatt;
    /**
     * Returned from onBind so bound clients can reach this service.
     */
    private final IBinder binder = new LocalBinder(this);
    /**
     * Starts at 0. connect sets it to 1 when an attempt begins, and GattCallback sets other values
     * through setConnectionState.
     */
    private int connectionState = 0;

    // Accessors used by the GATT callback.
    public static int setConnectionState(BluetoothLeService service, int state) {
        service.connectionState = state;
        return state;
    }

    public static BluetoothGatt getGatt(BluetoothLeService service) {
        return service.bluetoothGatt;
    }

    public static void sendAction(BluetoothLeService service, String action) {
        service.broadcastAction(action);
    }

    public static void sendCharacteristic(BluetoothLeService service, String action, BluetoothGattCharacteristic characteristic) {
        service.broadcastCharacteristic(action, characteristic);
    }

    public static String getTag() {
        return TAG;
    }

    private void broadcastAction(final String action) {
        final Intent intent = new Intent(action);
        // Limiting delivery to this package lets the activity's not-exported receiver get the
        // intent.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void broadcastCharacteristic(final String action, final BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        // The UUID extra is always added. The raw bytes are added only when non-empty, so
        // receivers must handle a missing EXTRA_DATA_RAW.
        intent.putExtra("com.example.bluetooth.le.EXTRA_UUID_CHAR", characteristic.getUuid().toString());
        final byte[] dataRaw = characteristic.getValue();
        if (null != dataRaw && dataRaw.length > 0) {
            intent.putExtra("com.example.bluetooth.le.EXTRA_DATA_RAW", dataRaw);
        }
        sendBroadcast(intent);
    }

    /**
     * Passed to connectGatt, so every connection reports to this callback.
     */
    private final BluetoothGattCallback gattCallback = new GattCallback(this);

    /**
     * Clearing the field makes the next connect create a new GATT instead of reusing this one.
     */
    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * Enabling locally does not make the device send. For the characteristic matching
     * GattUuids.NOTIFY_CHARACTERISTIC (case-insensitive), the standard Client Characteristic
     * Configuration descriptor is also written with ENABLE_NOTIFICATION_VALUE.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothAdapter != null && bluetoothGatt != null) {
            bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            if (GattUuids.NOTIFY_CHARACTERISTIC.equalsIgnoreCase(characteristic.getUuid().toString())) {
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(descriptor);
            }
        } else {
            Log.w(TAG, "BluetoothAdapter not initialized");
        }
    }
    /**
     * Returns false when uninitialised or when the GATT refuses the request; the value itself
     * arrives later through the callback.
     */
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        boolean result = false;
        if (bluetoothAdapter != null && bluetoothGatt != null) {
            result = bluetoothGatt.readCharacteristic(characteristic);
        } else {
            Log.w(TAG, "BluetoothAdapter not initialized");
        }
        return result;
    }

    /**
     * Connecting twice to "A" creates a GATT and stores "A" the first time. The second call, with
     * the GATT still open, reuses it through bluetoothGatt.connect(). A null address or adapter
     * returns false.
     */
    public boolean connect(String address) {
        boolean result = false;
        if (bluetoothAdapter != null && address != null) {
            if (bluetoothDeviceAddress != null && address.equals(bluetoothDeviceAddress) && bluetoothGatt != null) {
                Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
                if (bluetoothGatt.connect()) {
                    connectionState = 1;
                    result = true;
                } else {
                    result = false;
                }
            }
            else{
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
                if (device == null) {
                    Log.w(TAG, "Device not found.  Unable to connect.");
                    result = false;
                } else {
                    // autoConnect false makes a direct connection attempt.
                    bluetoothGatt = device.connectGatt(this, false, gattCallback);
                    Log.d(TAG, "Trying to create a new connection.");
                    bluetoothDeviceAddress = address;
                    // The state is set before the callback confirms the link.
                    connectionState = 1;
                    result = true;
                }
            }
        } else {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
        }
        return result;
    }
    public List<BluetoothGattService> getSupportedGattServices() {
        // Null before the first connect or after close.
        if (bluetoothGatt == null) return null;
        return bluetoothGatt.getServices();
    }
    /**
     * Sends whatever value is already set on the characteristic and discards the boolean result.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothAdapter != null && bluetoothGatt != null) {
            bluetoothGatt.writeCharacteristic(characteristic);
        } else {
            Log.w(TAG, "BluetoothAdapter not initialized");
        }
    }


    /**
     * The manager is cached, but the adapter is fetched again on every call. Returns false when
     * the device has no Bluetooth. Until it returns true, connect and the GATT calls do nothing.
     */
    public boolean initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Closes the GATT when clients unbind, then returns the default result from Service.
        close();
        return super.onUnbind(intent);
    }
}
