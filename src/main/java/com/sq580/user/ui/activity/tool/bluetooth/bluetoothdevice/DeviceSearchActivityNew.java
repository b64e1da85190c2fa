/*
 * Finds a nearby Bluetooth device whose name starts with the passed-in prefix, using the classic
 * discovery broadcasts, and returns its address as RESULT_OK. initViews unpairs any paired device
 * with that prefix and then starts discovery; the receiver picks the first unpaired match from
 * ACTION_FOUND, or offers a retry when ACTION_DISCOVERY_FINISHED arrives with nothing found. The
 * static deviceFound flag links these steps and is reset in onDestroy.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.CustomDialog;
import unnamed.DialogButtonListener;

/**
 * 搜索并连接蓝牙设备
 */
public class DeviceSearchActivityNew extends BaseActivity {
    /**
     * Static, so it is shared by every instance; it keeps the "search finished" dialog from
     * showing after a match and is set back to false only in onDestroy.
     */
    public static boolean deviceFound = false;
    @BindView(R.id.btn_cancel)
    Button cancel;
    @BindView(R.id.tv_text)
    TextView tvMsg;
    private String deviceName;
    private BluetoothAdapter bluetoothAdapter;
    private boolean isSugar = false; //是否是血糖

    @Override
    protected void readIntentExtras(Bundle bundle) {
        // No default is given, so a missing "name" extra leaves deviceName null.
        deviceName = bundle.getString("name");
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
            tvMsg.setText("请将试条插入血糖仪");
        } else {
            tvMsg.setText("请打开蓝牙血压计");
        }
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Registered before the Bluetooth check so that ACTION_FOUND and ACTION_DISCOVERY_FINISHED
        // are caught once discovery begins; it is unregistered in onDestroy.
        registerReceiver(receiver, buildFilter());
        if (!bluetoothAdapter.isEnabled()) {
            showSingleButtonDialog("请开启蓝牙", new DialogButtonListener() {
                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction action) {
                    finish();
                }
            });
        }
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                Logger.i("已配对的蓝牙设备" + device.getName());
                // Prefix match: with deviceName "Sinocare", a paired device named "Sinocare01" is
                // unpaired so that discovery below can report it as unpaired.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().startsWith(deviceName)) {
                    try {
                        removeBond(device.getClass(), device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        // Skips a new discovery if a match was already reported and deviceFound has not been reset
        // yet.
        if (!deviceFound) restartDiscovery();
    }

    /**
     * Calls the BluetoothDevice method named "removeBond" by reflection and returns its Boolean
     * result; it throws if that method is absent or the call fails.
     */
    public static boolean removeBond(Class btClass, BluetoothDevice btDevice)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method removeBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        finish();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String name;
                try {
                    name = device.getName();
                    Logger.i(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only unpaired devices count; a paired match is ignored here.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    Logger.i(device.getName());
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().startsWith(deviceName)) {
                        // Set before cancelDiscovery because cancelling sends
                        // ACTION_DISCOVERY_FINISHED, and the flag keeps that broadcast from
                        // opening the failure dialog.
                        deviceFound = true;
                        if (bluetoothAdapter.isDiscovering()) {
                            bluetoothAdapter.cancelDiscovery();
                        }
                        returnResult(device.getAddress());
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Reached when discovery ends without a match; "重新搜索" restarts discovery and
                // cancel closes the screen.
                if (!deviceFound) {
                    deviceFound = false;
                    showConfirmDialogWithButtons("搜索失败，请查看设备是否打开", "重新搜索", getString(R.string.cancel), new DialogButtonListener() {
                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction action) {
                            if (action == CustomDialogAction.NEGATIVE) {
                                dialog.dismiss();
                                finish();
                            } else {
                                dialog.dismiss();
                                restartDiscovery();
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Lists exactly the two actions the receiver handles.
     */
    private static IntentFilter buildFilter() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        return intent;
    }

    /**
     * Cancels any discovery still running before starting a new one, so a retry always begins a
     * fresh scan.
     */
    private void restartDiscovery() {
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();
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

    @Override
    public void finish() {
        super.finish();
        // Stops discovery on every close path, including cancel and a returned result.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the static flag lets the next search start discovery again.
        deviceFound = false;
        unregisterReceiver(receiver);
    }
}
