/*
 * Bound service that owns one GATT connection to a BLE device and reports its events to receivers
 * as broadcasts. A client binds, gets the service from LocalBinder, calls initialize to obtain the
 * adapter, and then calls connect with an address. The shared gatt callback tracks
 * connectionState, starts service discovery once connected, and broadcasts connection changes,
 * discovery, descriptor writes and characteristic data. Writing and notification setup act on the
 * stored bluetoothGatt, and unbinding closes it.
 */
package com.sq580.user.ui.activity.tool.bluetooth.blebase;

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
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.UUID;

import unnamed.UUIDUtils;

/**
 * 蓝牙服务类，提供连接、信号发送、接收。。。之类的功能，并依托Broadcast把信号传给activity
 */

@TargetApi(18)
public class BluetoothLeService extends Service {
    private final static String TAG;

    static {
        TAG = BluetoothLeService.class.getSimpleName();
    }

    /**
     * Returned from every onBind, so all clients reach this same service instance.
     */
    private final IBinder binder;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private BluetoothManager bluetoothManager;
    private String bluetoothDeviceAddress;
    /**
     * Holds BluetoothProfile state values. connect sets it to connecting, and the gatt callback
     * sets it to connected or disconnected.
     */
    private int connectionState;
    private final BluetoothGattCallback gattCallback;

    public BluetoothLeService() {
        this.binder = new LocalBinder();
        this.connectionState = BluetoothProfile.STATE_DISCONNECTED;
        // One callback instance is passed to every connectGatt call, so its handlers act on the
        // service's current bluetoothGatt field rather than on the gatt parameter.
        this.gattCallback = new BluetoothGattCallback() {
            public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
                // Notifications from the device arrive here and are broadcast the same way as a
                // successful read.
                BluetoothLeService.this.broadcastCharacteristic("com.example.bluetooth.le.ACTION_DATA_AVAILABLE", characteristic);
            }

            public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    BluetoothLeService.this.broadcastCharacteristic("com.example.bluetooth.le.ACTION_DATA_AVAILABLE", characteristic);
                }
            }

            public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            }

            public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
                // Discovery starts at once,
                // and services are usable only after ACTION_GATT_SERVICES_DISCOVERED.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    BluetoothLeService.this.connectionState = BluetoothProfile.STATE_CONNECTED;
                    BluetoothLeService.this.broadcastAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
                    Log.i(BluetoothLeService.TAG, "Connected to GATT server.");
                    // Uses the field set by connect. The discoverServices result is only logged,
                    // so a failed start shows up only as false in the log.
                    Log.i(BluetoothLeService.TAG, "Attempting to start service discovery:" + BluetoothLeService.this.bluetoothGatt.discoverServices());
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    BluetoothLeService.this.connectionState = BluetoothProfile.STATE_DISCONNECTED;
                    Log.i(BluetoothLeService.TAG, "Disconnected from GATT server.");
                    BluetoothLeService.this.broadcastAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
                }
            }

            public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Log.d("==", "success");
                    // This action string has no package prefix, unlike the data and connection
                    // actions, so receivers must register for it exactly as written.
                    final Intent intent = new Intent("ACTION_GATT_WRITE_SUCCESS");
                    BluetoothLeService.this.sendBroadcast(intent);
                }
            }

            // A failed discovery is only logged, so clients receive no broadcast for it.
            public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    BluetoothLeService.this.broadcastAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
                } else {
                    Log.w(BluetoothLeService.TAG, "onServicesDiscovered received: " + status);
                }
            }
        };
    }

    private void broadcastAction(final String action) {
        final Intent intent = new Intent(action);
        this.sendBroadcast(intent);
    }

    private void broadcastCharacteristic(final String action, final BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);
        // The UUID is sent as a string so receivers can compare it with known UUID strings.
        intent.putExtra("com.example.bluetooth.le.EXTRA_UUID_CHAR", characteristic.getUuid().toString());
        final byte[] data = characteristic.getValue();
        // A null or empty value leaves EXTRA_DATA_RAW out entirely, so receivers must handle its
        // absence.
        if (data != null && data.length > 0) {
            intent.putExtra("com.example.bluetooth.le.EXTRA_DATA_RAW", data);
        }
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(this.getPackageName());
        this.sendBroadcast(intent);
    }

    /**
     * The field is set to null after closing, so a repeat call does nothing and broadcasts only
     * once. Afterwards connect takes its new-connection branch.
     */
    public void closeGatt() {
        if (this.bluetoothGatt != null) {
            this.bluetoothGatt.close();
            this.bluetoothGatt = null;
            this.broadcastAction("ACTION_STATE_CLOSED");
            Logger.i("mBluetoothGatt.close()");
        }
    }

    /**
     * Returns true when an attempt was started, not when a link exists, because the outcome
     * arrives later through the callback's broadcasts. It fails if there is no adapter or the
     * address is null, reuses the existing gatt for the same address, and otherwise opens a new
     * gatt.
     */
    public boolean connect(final String address) {
        boolean result = false;
        if (this.bluetoothAdapter == null || address == null) {
            Log.w(BluetoothLeService.TAG, "BluetoothAdapter not initialized or unspecified address.");
        } else if (this.bluetoothDeviceAddress != null && address.equals(this.bluetoothDeviceAddress) && this.bluetoothGatt != null) {
            // Reconnecting through the existing object keeps its callback, and no service
            // discovery happens until the callback reports connected.
            Log.d(BluetoothLeService.TAG, "Trying to use an existing mBluetoothGatt for connection.");
            if (this.bluetoothGatt.connect()) {
                this.connectionState = BluetoothProfile.STATE_CONNECTING;
                result = true;
            }
        } else {
            final BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(address);
            if (device == null) {
                Log.w(BluetoothLeService.TAG, "Device not found.  Unable to connect.");
            } else {
                // autoConnect false asks for a direct connection attempt instead of waiting in the
                // background for the device to appear.
                this.bluetoothGatt = device.connectGatt(this, false, this.gattCallback);
                Log.d(BluetoothLeService.TAG, "Trying to create a new connection.");
                // Remembered so a later connect with the same address can reuse this gatt.
                this.bluetoothDeviceAddress = address;
                this.connectionState = BluetoothProfile.STATE_CONNECTING;
                result = true;
            }
        }
        return result;
    }

    public void disconnect() {
        if (this.bluetoothAdapter == null || this.bluetoothGatt == null) {
            Log.w(BluetoothLeService.TAG, "BluetoothAdapter not initialized");
        } else {
            // Keeps the gatt object, so connect with the same address can reconnect through it.
            // Completion arrives as ACTION_GATT_DISCONNECTED from the callback.
            this.bluetoothGatt.disconnect();
            Logger.i("mBluetoothGatt.disconnect()");
        }
    }

    /**
     * Returns null before any connection. The list is meaningful only after
     * ACTION_GATT_SERVICES_DISCOVERED.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        List<BluetoothGattService> gattServices;
        if (this.bluetoothGatt == null) {
            gattServices = null;
        } else {
            gattServices = this.bluetoothGatt.getServices();
        }
        return gattServices;
    }

    /**
     * Must return true before connect, disconnect or the characteristic methods can act, since
     * each of them checks bluetoothAdapter. The manager is fetched once and cached, while the
     * adapter is read again on every call.
     */
    public boolean initialize() {
        boolean result;
        if (this.bluetoothManager == null) {
            this.bluetoothManager = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
            if (this.bluetoothManager == null) {
                Log.e(BluetoothLeService.TAG, "Unable to initialize BluetoothManager.");
                result = false;
                return result;
            }
        }
        this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        if (this.bluetoothAdapter == null) {
            Log.e(BluetoothLeService.TAG, "Unable to obtain a BluetoothAdapter.");
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public IBinder onBind(final Intent intent) {
        return this.binder;
    }

    public boolean onUnbind(final Intent intent) {
        // Closing here ends the connection when a client unbinds, so a client that binds again has
        // to connect again.
        this.closeGatt();
        return super.onUnbind(intent);
    }

    public void writeCharacteristic(final BluetoothGattCharacteristic characteristic) {
        if (this.bluetoothAdapter == null || this.bluetoothGatt == null) {
            Log.w(BluetoothLeService.TAG, "BluetoothAdapter not initialized");
        } else {
            // No broadcast reports when this write completes, because onCharacteristicWrite does
            // nothing.
            this.bluetoothGatt.writeCharacteristic(characteristic);
        }
    }

    public void setCharacteristicNotification(final BluetoothGattCharacteristic characteristic, final boolean enabled) {
        if (this.bluetoothAdapter == null || this.bluetoothGatt == null) {
            Log.w(BluetoothLeService.TAG, "BluetoothAdapter not initialized");
        } else {
            // This call only changes local delivery. The device starts sending updates only after
            // its configuration descriptor is written below.
            this.bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            // Only the notify characteristic gets its client configuration descriptor written
            if (UUIDUtils.notifyUuid.equalsIgnoreCase(characteristic.getUuid().toString())) {
                // 0x2902 is the standard Client Characteristic Configuration descriptor UUID.
                // onDescriptorWrite reports the outcome of this write.
                final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                this.bluetoothGatt.writeDescriptor(descriptor);
            }
        }
    }

    /**
     * Lets a bound client in the same process call the service object directly.
     */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

}
