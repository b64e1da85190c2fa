/*
 * Connects to the one BLE device passed in the bundle, finds its service and characteristics
 * through mBtDeviceAction, subscribes to notifications and routes each payload to
 * mBtDeviceAction.handle. The flow runs enableBt, connect, onConnectSuccess, openNotify,
 * onNotifySuccess and then connectAndDiscoveredSuc. A loading dialog stays up from the connect
 * call until notifications are on. Any failure along the way, and any disconnect, shows a confirm
 * dialog that finishes the screen. Library callbacks hold the activity through weak references and
 * drop events once it is gone or destroyed. Subclasses must set mBtDeviceAction before the
 * connection succeeds.
 */
package com.sq580.user.ui.activity.toolkit.base;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.ConnectException;
import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.lang.ref.WeakReference;

@TargetApi(18)
public abstract class BaseBtConnActivity<DB extends ViewDataBinding, T> extends BaseBtActivity<DB> {
    public BleDevice mBleDevice;
    /**
     * Supplies the UUIDs and the data handler. It is dereferenced in onConnectSuccess, openNotify,
     * sendAction and onCharacteristicChanged, so it must be non-null by then.
     */
    public IBtDeviceAction mBtDeviceAction;
    /**
     * Stays null when the action has no write UUID or the service lacks that characteristic;
     * sendAction then only logs.
     */
    public BluetoothGattCharacteristic mWriteGatt;
    public BluetoothGattCharacteristic mReadGatt;

    public ConnectIml mConnectIml;
    public WriteCallbackIml mWriteCallbackIml;
    public NotifyCallbackIml mNotifyCallbackIml;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mBleDevice = extras.getParcelable("systemBtDevice");
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        // The callbacks are built before super.initSpecialView because that call may run enableBt
        // at once, which hands mConnectIml to the connect call.
        mConnectIml = new ConnectIml(this);
        mWriteCallbackIml = new WriteCallbackIml();
        mNotifyCallbackIml = new NotifyCallbackIml(this);
        super.initSpecialView(savedInstanceState);
    }

    @Override
    public void enableBt() {
        // Cancelling this dialog finishes the activity through BtDeviceConnectCancelListener.
        mLoadingDialog = LoadingDialog.newInstance(this, "连接设备中...", true, new BtDeviceConnectCancelListener(this));
        BleManager.getInstance().connect(mBleDevice, mConnectIml);
    }

    @Override
    public void onDestroy() {
        // Disconnects every device held by the shared BleManager; an exception is only printed, so
        // super.onDestroy still runs.
        try {
            BleManager.getInstance().disconnectAllDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public static class ConnectIml extends BleGattCallback {
        /**
         * Held weakly so the library's reference to this callback does not keep a destroyed
         * activity reachable; the other nested callbacks use the same pattern.
         */
        public WeakReference mWeakReference;

        public ConnectIml(BaseBtConnActivity baseBtConnActivity) {
            mWeakReference = new WeakReference(baseBtConnActivity);
        }

        @Override
        public void onStartConnect() {
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            BaseBtConnActivity baseBtConnActivity = (BaseBtConnActivity) mWeakReference.get();
            if (baseBtConnActivity == null) {
                return;
            }
            if (!baseBtConnActivity.isDestroyed()) {
                baseBtConnActivity.onConnectFailure(exception);
            }
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            BaseBtConnActivity baseBtConnActivity = (BaseBtConnActivity) mWeakReference.get();
            if (baseBtConnActivity == null) {
                return;
            }
            if (!baseBtConnActivity.isDestroyed()) {
                baseBtConnActivity.onConnectSuccess(bleDevice, gatt, status);
            }
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            BaseBtConnActivity baseBtConnActivity = (BaseBtConnActivity) mWeakReference.get();
            if (baseBtConnActivity == null) {
                return;
            }
            if (!baseBtConnActivity.isDestroyed()) {
                baseBtConnActivity.onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
            }
        }
    }

    /**
     * The dialog work is posted through mHandler because callers include library callbacks.
     * Confirming the dialog finishes the screen.
     */
    public void onConnectFailure(BleException exception) {
        if (isDestroyed()) {
            return;
        }

        mHandler.post(() -> {
            mLoadingDialog.dismiss();
            showOnlyConfirmCallback("连接失败，请重试", (dialog, action) -> {
                finish();
            });
        });
    }

    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        mHandler.post(() -> {
            // A missing service, or a missing read characteristic, is treated as a connect failure
            // with a ConnectException of code -1.
            BluetoothGattService service = gatt.getService(mBtDeviceAction.getServiceUuid());
            if (service == null) {
                onConnectFailure(new ConnectException(null, -1));
                return;
            }
            // The write characteristic is optional; with no write UUID, the device can only report
            // data.
            if (mBtDeviceAction.getWriteUuid() != null) {
                mWriteGatt = service.getCharacteristic(mBtDeviceAction.getWriteUuid());
            }
            mReadGatt = service.getCharacteristic(mBtDeviceAction.getReadUuid());
            if (mReadGatt == null) {
                onConnectFailure(new ConnectException(null, -1));
                return;
            }
            openNotify();
        });
    }

    /**
     * Every disconnect, whether active or not, is reported as a failure, so the screen shows the
     * retry dialog and closes.
     */
    public final void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        onConnectFailure(new ConnectException(null, -1));
    }

    public void openNotify() {
        // Notifications are enabled on the read UUID; success ends the connect flow, and data then
        // arrives in onCharacteristicChanged.
        BleManager.getInstance().notify(mBleDevice, mBtDeviceAction.getServiceUuid().toString(), mBtDeviceAction.getReadUuid().toString(), mNotifyCallbackIml);
    }

    public static class NotifyCallbackIml extends BleNotifyCallback {
        public WeakReference mWeakReference;

        public NotifyCallbackIml(BaseBtConnActivity baseBtConnActivity) {
            mWeakReference = new WeakReference(baseBtConnActivity);
        }

        @Override
        public void onNotifySuccess() {
            BaseBtConnActivity baseBtConnActivity = (BaseBtConnActivity) mWeakReference.get();
            if (baseBtConnActivity == null) {
                return;
            }
            if (!baseBtConnActivity.isDestroyed()) {
                baseBtConnActivity.connectAndDiscoveredSuc();
            }
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            BaseBtConnActivity baseBtConnActivity = (BaseBtConnActivity) mWeakReference.get();
            if (baseBtConnActivity == null) {
                return;
            }

            if (!baseBtConnActivity.isDestroyed()) {
                baseBtConnActivity.onConnectFailure(exception);
            }
        }

        @Override
        public void onCharacteristicChanged(byte[] data) {
            BaseBtConnActivity baseBtConnActivity = (BaseBtConnActivity) mWeakReference.get();
            if (baseBtConnActivity == null) {
                return;
            }

            if (!baseBtConnActivity.isDestroyed()) {
                baseBtConnActivity.onCharacteristicChanged(data);
            }
        }
    }

    public final void onCharacteristicChanged(byte[] data) {
        // Each notification payload is handed to mBtDeviceAction through mHandler.
        mHandler.post(() -> mBtDeviceAction.handle(data));
    }

    public void sendAction(byte[] cmd) {
        // Writes only if the write characteristic was found during onConnectSuccess.
        if (mWriteGatt != null) {
            BleManager.getInstance().write(mBleDevice, mBtDeviceAction.getServiceUuid().toString(), mBtDeviceAction.getWriteUuid().toString(), cmd, mWriteCallbackIml);
        } else {
            Logger.i("mWriteGatt is null");
        }
    }

    /**
     * Write results are ignored; the private constructor limits creation to this class.
     */
    public static class WriteCallbackIml extends BleWriteCallback {

        private WriteCallbackIml() {
        }

        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
        }

        @Override
        public void onWriteFailure(BleException exception) {
        }

    }

    // 连接成功并绑定好write\read
    public void connectAndDiscoveredSuc() {
        // Last step of the connect flow: it closes the loading dialog once notifications are
        // active.
        mHandler.post(() -> mLoadingDialog.dismiss());
    }

    public final void doDialogDismiss() {
        finish();
    }

    public static class BtDeviceConnectCancelListener implements DialogInterface.OnCancelListener {
        public WeakReference mWeakReference;

        public BtDeviceConnectCancelListener(BaseBtConnActivity baseBtConnActivity) {
            mWeakReference = new WeakReference(baseBtConnActivity);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            BaseBtConnActivity baseBtConnActivity = (BaseBtConnActivity) mWeakReference.get();
            if (baseBtConnActivity == null) {
                return;
            }
            baseBtConnActivity.doDialogDismiss();
        }
    }
}
