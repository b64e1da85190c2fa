/*
 * Runs one blood-pressure measurement over Bluetooth LE. initViews picks a measurer for the device
 * model named in the launch extras, then binds BluetoothLeService; once bound, the service
 * connects to the saved address. A broadcast receiver, registered between onResume and onPause,
 * follows connection, discovery and data events. Discovery fills writeCharacteristic and turns on
 * notifications. After that, the start button and the two restart events hand numbered commands to
 * the measurer, and notification bytes go to measurer.onDataReceived. Each measurer receives this
 * activity and can reach it through the public sendData, showMessage and showErrorAndExit.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothblood;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.library.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.ui.activity.tool.bluetooth.blebase.BluetoothLeService;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CustomDialog;
import unnamed.DialogButtonListener;
import unnamed.ActivityCallback;
import unnamed.RestartMeasureEvent;
import unnamed.RecordRefreshEvent;
import unnamed.BleConstants;
import unnamed.BloodPressureMeasurer;
import unnamed.Model1002Measurer;
import unnamed.Model1001Measurer;
import unnamed.BleDataParser;

/**
 * 蓝牙血压计测量界面
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BBloodMeasureActivity extends BaseHeadActivity {

    /**
     * Set once the write characteristic is found. While it is true, later services-discovered
     * broadcasts skip the search; a disconnect clears it, so the next discovery searches again.
     */
    private boolean writeReady = false;
    /**
     * Null until onServiceConnected runs, and set back to null on service disconnect and in
     * onDestroy.
     */
    private BluetoothLeService bluetoothService;
    private String deviceAddress;
    /**
     * Model code read from the "deviceNum" extra; only 1001 and 1002 get a measurer.
     */
    private int deviceType = -1;
    @BindView(R.id.start)
    public TextView start;              // 测量开始

    @BindView(R.id.progress)
    public ProgressBar progressbar;


    @BindView(R.id.sd)
    public TextView jd;

    /**
     * Null until findCharacteristics meets the measurer's write UUID. startClick and both restart
     * handlers test it to tell whether the device can take commands.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Chosen in initViews from deviceType and left null for an unknown model, which is why the
     * services-discovered branch checks it.
     */
    private BloodPressureMeasurer measurer;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_blood_pressure_measure;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    protected void readIntentExtras(Bundle extras) {
        // Missing extras fall back to an empty address and model 0, and model 0 ends in the error
        // dialog of initViews.
        deviceAddress = extras.getString("deviceAddress", "");
        deviceType = extras.getInt("deviceNum", 0);
    }

    @Override
    protected String getHeadTitle() {
        return "血压测量";
    }

    @Override
    public ActivityCallback createActivityCallback() {
        return new BaseCompatActivity.WeakActivityCallback(this);
    }

    @Override
    protected void onBackClicked() {
        confirmExit();
    }

    @Override
    protected void initViews() {
        progressbar.setProgress(0);
        jd.setText("0");
        // The progress bar runs from 0 to 300.
        progressbar.setMax(300);
        // The measurer is created before binding because discovery broadcasts read its UUIDs. For
        // example, deviceNum 1002 yields a Model1002Measurer, while 0 or -1 shows the error
        // dialog, which closes the screen once dismissed.
        switch (deviceType) {
            case 1001:
                measurer = new Model1001Measurer(this);
                break;
            case 1002:
                measurer = new Model1002Measurer(this);
                break;
            default:
                showErrorAndExit("血压计初始化失败，请联系开发人员");
                break;

        }
        // Binding completes asynchronously; the GATT connection starts only in onServiceConnected.
        bindBluetoothService();
    }

    /**
     * 点击开始测量按钮
     */
    @OnClick(R.id.start)
    void startClick() {
        // A non-null write characteristic means discovery succeeded, so command 1 goes to the
        // measurer. The button then stays disabled until resetDisplay or a disconnect re-enables
        // it.
        if (writeCharacteristic != null) {
            measurer.sendCommand(1);
            start.setEnabled(false);
        } else {
            showErrorAndExit("您的蓝牙血压计连接失败请重新搜索");
        }
    }

    /**
     * 绑定蓝牙服务
     */
    private void bindBluetoothService() {
        // BIND_AUTO_CREATE starts the service if it is not already running; the binding is
        // released in onDestroy.
        bindService(new Intent(this, BluetoothLeService.class),
                serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Links the bound service to this screen: on connection it casts the binder to the service's
     * LocalBinder to get the service instance, then starts the GATT connection to deviceAddress.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Releases the service's connection first, then drops the reference so onResume no
            // longer reconnects through it.
            if (bluetoothService != null) {
                bluetoothService.close();
            }
            bluetoothService = null;
        }

        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            bluetoothService = BluetoothLeService.LocalBinder.class.cast(
                    service).getService();
            // 初始化失败则关闭界面
            if (!bluetoothService.initialize()) {
                finish();
            }
            // 开始建立 Gatt 连接
            bluetoothService.connect(deviceAddress);
        }
    };

    /**
     * 遍历 蓝牙服务，并查找当前所需的相应特征值
     */
    private void findCharacteristics(final List<BluetoothGattService> gattServices) {
        // Scans every discovered service. Inside the one whose UUID matches measurer.serviceUuid
        // (case ignored), it enables notifications on the notify characteristic and keeps the
        // write characteristic. If nothing matches, writeCharacteristic stays null and writeReady
        // false, so the next discovery broadcast searches again.
        for (BluetoothGattService gattService : gattServices) {
            // 遍历检索特征值
            String uuid = gattService.getUuid().toString();
            final List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();

            // 判断是否是所需的特定服务
            if (uuid.equalsIgnoreCase(measurer.serviceUuid)) {
                for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                    String uuidChar = gattCharacteristic.getUuid().toString();
                    // The two checks are separate ifs, so a characteristic whose UUID equals both
                    // notifyUuid and writeUuid serves both roles.
                    if (uuidChar.equalsIgnoreCase(measurer.notifyUuid)) {
                        bluetoothService.setCharacteristicNotification(gattCharacteristic, true);
                    }

                    if (uuidChar.equalsIgnoreCase(measurer.writeUuid)) {
                        writeCharacteristic = gattCharacteristic;
                        Logger.i("gattCharacteristicWrite success");
                        writeReady = true;
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the broadcast action name. Because it is registered without a handler,
     * onReceive runs on the main thread, which lets every branch touch views directly.
     */
    private final BroadcastReceiver gattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.i("Action", action);
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Logger.i("连接成功");
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                // Re-enables the button and clears writeReady so a later discovery repeats the
                // characteristic search; the dialog then closes the screen when dismissed.
                start.setEnabled(true);
                writeReady = false;
                showErrorAndExit("您的蓝牙血压计已断开连接，请重新连接");
                Logger.i("断开连接");
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Once a search has found the write characteristic, further discovery broadcasts
                // skip the search.
                if (!writeReady && measurer != null) {
                    findCharacteristics(bluetoothService
                            .getSupportedGattServices());
                }
                Logger.i("调用通讯协议成功");
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // Only notifications tagged with BleConstants.NOTIFY_CHAR_UUID are handled.
                // Payloads shorter than 6 bytes are logged but not passed to the measurer.
                String uuidChar = intent
                        .getStringExtra("com.example.bluetooth.le.EXTRA_UUID_CHAR");
                if (BleConstants.NOTIFY_CHAR_UUID.equalsIgnoreCase(uuidChar)) {
                    byte[] data_raw = intent
                            .getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA_RAW");
                    // 收到有效数据
                    if (data_raw.length >= 6) {
                        measurer.onDataReceived(data_raw);
                    }
                    Logger.i(BleDataParser.bytesToString(data_raw));
                }
            } else if ("ACTION_GATT_WRITE_SUCCESS".equals(action)) {
                Logger.i("写数据到血压计成功时的回调");
            } else if ("ACTION_GATT_WRITE_FAIL".equals(action)) {
                Logger.i("写数据到血压计失败时的回调");
            }

        }
    };

    /**
     * Lists the four actions this receiver is registered for; an action missing from this filter
     * never reaches onReceive.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter
                .addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * 发送蓝牙数据
     */
    public void sendData(byte[] data) {
        // Needs a found write characteristic and a bound service. It sets the bytes on the
        // characteristic and has the service perform the GATT write; the outcome is not returned
        // here.
        writeCharacteristic.setValue(data);
        bluetoothService.writeCharacteristic(writeCharacteristic);
    }

    public void showMessage(String msg) {
        showSingleButtonDialog(msg, new DialogButtonListener() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction action) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike showMessage, dismissing this dialog also finishes the activity, so it is used for an
     * unknown model, a lost connection or a missing write characteristic.
     */
    public void showErrorAndExit(String msg) {
        showSingleButtonDialog(msg, new DialogButtonListener() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction action) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        // 注销广播接收器并恢复初始设置
        unregisterReceiver(gattUpdateReceiver);
        // The receiver is unregistered here and registered again in onResume, so the two calls
        // must stay paired. Leaving the screen also resets the progress display to zero and
        // re-enables the start button.
        resetDisplay();
        super.onPause();
    }

    private void resetDisplay() {
        jd.setText("0");
        progressbar.setProgress(0);
        start.setEnabled(true);
    }


    @Override
    protected void onDestroy() {
        // Releases the binding made in initViews and clears the service reference and writeReady.
        super.onDestroy();
        // 释放对蓝牙服务的绑定
        unbindService(serviceConnection);
        bluetoothService = null;
        writeReady = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册广播接收器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a receiver flag is passed; RECEIVER_NOT_EXPORTED keeps broadcasts sent
            // by other apps out.
            registerReceiver(gattUpdateReceiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(gattUpdateReceiver, makeGattUpdateIntentFilter());
        }
        // Reconnects only when a binding already exists; otherwise the connect call comes from
        // onServiceConnected.
        if (bluetoothService != null) {
            // 重新连接设备
            bluetoothService.connect(deviceAddress);
        }
    }

    /***
     * 监听返回键
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean eventReturn;
        // Only the key-down of Back is consumed, and it shows the exit confirmation instead of
        // closing; every other key gets the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
        {
            confirmExit();
            eventReturn = true;
        }
        else
            eventReturn = super.onKeyDown(keyCode, event);

        return eventReturn;
    }

    /***
     * 确认退出
     */

    private void confirmExit()
    {
        // Only the positive button finishes the screen; any other action just dismisses the
        // dialog.
        showConfirmDialog("退出后将无法保存数据", new DialogButtonListener() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction action) {
                if (action == CustomDialogAction.POSITIVE) {
                    dialog.dismiss();
                    finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because the branches touch views or finish the activity. "Record"
     * and "Ask" close the screen, "Restart" sends command 2 just as restartEvent does, and any
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeEvent(RecordRefreshEvent event) {
        switch (event.getType()) {
            case "Record":
            case "Ask":
                finish();
                break;
            case "Restart":
                if (writeCharacteristic != null) {
                    measurer.sendCommand(2);
                    start.setEnabled(false);
                } else {
                    showErrorAndExit("您的蓝牙血压计连接失败请重新搜索");
                }
                break;
        }
    }

    /**
     * Uses the same guard as startClick but sends command 2; without a write characteristic, the
     * error dialog closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void restartEvent(RestartMeasureEvent event) {
        if (writeCharacteristic != null) {
            measurer.sendCommand(2);
            start.setEnabled(false);
        } else {
            showErrorAndExit("您的蓝牙血压计连接失败请重新搜索");
        }
    }
}
