/*
 * Shows one Bluetooth blood-sugar reading from a connected meter. initViews reads the device
 * address from the intent, binds BluetoothLeService and shows a loading dialog. onResume registers
 * a receiver for four GATT actions and asks the service to connect if it is already bound. The
 * service connection and the receiver are separate classes that reach back through the static
 * accessors to store the service, search characteristics and pass raw bytes to
 * handleMeasureResult. handleMeasureResult decodes the bytes with SugarDataParser and switches
 * between the result panel and a failure image.
 */
package com.sq580.user.ui.activity.tool.bluetoothbsugar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.ui.activity.tool.bluetoothbsugar.lebluetooth.BluetoothLeService;
import com.sq580.user.ui.base.BaseActivity;

import java.util.List;

import unnamed.BSugarServiceConnection;
import unnamed.GattUpdateReceiver2;
import unnamed.LoadingDialog;
import unnamed.MeasureCallback;
import unnamed.SugarDataParser;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BSugarMeasureActivityNew extends BaseActivity implements MeasureCallback
{
    /**
     * Exposed through getTag so the helper classes can log under the same tag.
     */
    private static final String TAG = BSugarMeasureActivityNew.class.getSimpleName();
    /**
     * The bound views are public because Butter Knife cannot assign private fields.
     */
    @BindView(R.id.rl_result) public RelativeLayout rlResult;
    @BindView(R.id.tv_result) public TextView tvResult;
    /**
     * Image whose drawable is chosen by showStatus.
     */
    @BindView(R.id.tv_status) public ImageView tvStatus;
    @BindView(R.id.tv_suigar_loading) public ProgressBar tvSugarLoading;
    @BindView(R.id.tv_calendar) public TextView tvCalendar;
    @BindView(R.id.tv_time) public TextView tvTime;
    @BindView(R.id.tv_tag) public TextView tvTag;
    @BindView(R.id.tv_remind) public TextView tvRemind;
    /**
     * Taken from the "deviceAddress" intent extra and passed to connect in onResume.
     */
    private String deviceAddress;
    /**
     * Null until the service connection stores it through setBluetoothLeService, and null again
     * after onDestroy; onResume checks for null before using it.
     */
    private BluetoothLeService bluetoothLeService;
    /**
     * Characteristic whose notifications are currently on; switchCharacteristic turns them off
     * before replacing it.
     */
    private BluetoothGattCharacteristic targetCharacteristic;
    /**
     * Both helpers are built with this activity so they can call back through the static
     * accessors.
     */
    private final ServiceConnection serviceConnection = new BSugarServiceConnection(this);
    private final BroadcastReceiver gattUpdateReceiver = new GattUpdateReceiver2(this);
    LoadingDialog loadingDialog;
    private String measureDate;
    private String measureTime;
    private String tag;

    // Accessors used by the service connection and the GATT update receiver.
    public static BluetoothLeService getBluetoothLeService(BSugarMeasureActivityNew activity) {
        return activity.bluetoothLeService;
    }

    /**
     * Returns the stored service so the caller can use it in the same expression.
     */
    public static BluetoothLeService setBluetoothLeService(BSugarMeasureActivityNew activity, BluetoothLeService service) {
        activity.bluetoothLeService = service;
        return service;
    }

    public static void handleData(BSugarMeasureActivityNew activity, byte[] data) {
        activity.handleMeasureResult(data);
    }

    public static boolean searchCharacteristic(BSugarMeasureActivityNew activity, List<BluetoothGattService> gattServices) {
        return activity.findCharacteristic(gattServices);
    }

    public static String getDeviceAddress(BSugarMeasureActivityNew activity) {
        return activity.deviceAddress;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bsugar_measure_new;
    }

    @Override
    protected void initViews() {
        // A missing extra leaves null here, and connect then returns false without trying.
        deviceAddress = getIntent().getStringExtra("deviceAddress");
        Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
        // Binding is asynchronous, so bluetoothLeService stays null until the connection callback
        // runs. BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);
        loadingDialog = new LoadingDialog(this, this);
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in initViews; the service's onUnbind closes its GATT connection.
        unbindService(serviceConnection);
        bluetoothLeService = null;
    }

    /**
     * The receiver only sees these four actions, so the strings must equal those the service
     * broadcasts.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From Android 13, a receiver registered at runtime must declare whether it is exported.
        // NOT_EXPORTED still gets these broadcasts because the service addresses them to this
        // app's package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(gattUpdateReceiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(gattUpdateReceiver, makeGattUpdateIntentFilter());
        }
        // If binding has not finished yet, the connect is skipped here.
        if (bluetoothLeService != null) {
            bluetoothLeService.connect(deviceAddress);
            Logger.i("==============");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so a paused activity receives no GATT
        // broadcasts.
        unregisterReceiver(gattUpdateReceiver);
    }

    /**
     * Returns true at the first characteristic that switchCharacteristic accepts. A null or empty
     * service list returns false.
     */
    private boolean findCharacteristic(List<BluetoothGattService> gattServices) {
        if (gattServices == null) {
            return false;
        }
        for (BluetoothGattService gattService : gattServices) {
            for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                if (switchCharacteristic(gattCharacteristic)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void handleMeasureResult(final byte[] data) {
        // Statuses other than those listed change nothing on screen.
        switch (SugarDataParser.getMeasureStatus(data)) {
            case 4:
                // A decoded value of 0 counts as a failed test, not a reading.
                if (SugarDataParser.getMeasureValue(data) != 0) {
                    // Hides the status image and the spinner before the result panel is shown.
                    resetViews();
                    rlResult.setVisibility(View.VISIBLE);
                    tvResult.setText(String.valueOf(SugarDataParser.getMeasureValue(data)));
                } else {
                    showStatus(3);
                    tvRemind.setText("测试失败请重新测试");
                }
                break;
            case 21:
                // Each error status shows the failure image with a fixed message. For example, 21
                // shows the low-power text and 25 shows the above-33.3 mmol/L text.
                showStatus(3);
                tvRemind.setText("电力不足");
                break;
            case 22:
                showStatus(3);
                tvRemind.setText("超过仪器测试温度的范围");
                break;
            case 23:
                showStatus(3);
                tvRemind.setText("错误操作，具体请参考说明书");
                break;
            case 24:
                showStatus(3);
                tvRemind.setText("测试结果低于1.1mmol/L(请更换试条)");
                break;
            case 25:
                showStatus(3);
                tvRemind.setText("测试结果高于33.3mmol/L(请更换试条)");
                break;
        }
    }

    @Override
    public void showMeasureInfo(String tag) {
        // Date and time are formatted from the current clock, and the tag is stored with them for
        // display.
        measureDate = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        measureTime = TimeUtil.longToString(System.currentTimeMillis(), "HH:mm");
        this.tag = tag;
        tvCalendar.setText(measureDate);
        tvTime.setText(measureTime);
        tvTag.setText(this.tag);
    }

    /**
     * Turns notifications off on the previous target, starts a read of the new characteristic and
     * enables its notifications. It returns only the read result, and notifications are enabled
     * even if the read is refused. bluetoothLeService must already be set.
     */
    public boolean switchCharacteristic(BluetoothGattCharacteristic characteristic) {
        int charaProp = characteristic.getProperties();
        if ((charaProp | BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            if (targetCharacteristic != null) {
                bluetoothLeService.setCharacteristicNotification(targetCharacteristic, false);
                targetCharacteristic = null;
            }
            boolean result = bluetoothLeService.readCharacteristic(characteristic);
            targetCharacteristic = characteristic;
            bluetoothLeService.setCharacteristicNotification(characteristic, true);
            return result;
        }
        return false;
    }


    /**
     * Hides all three result areas so that callers can show exactly one.
     */
    public void resetViews(){
        rlResult.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        tvSugarLoading.setVisibility(View.GONE);
    }

    /**
     * Flag 1 shows the finish image, 2 the measuring image, 3 the failure image and 4 the spinner.
     * Any other flag only hides everything. For example, showStatus(3) hides the panel and the
     * spinner, then shows the failure drawable.
     */
    public void showStatus(int flag) {
        resetViews();
        switch (flag) {
            case 1:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setImageResource(R.drawable.bsugar_finish);
                break;
            case 2:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setImageResource(R.drawable.bsugar_ble_measure);
                break;
            case 3:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setImageResource(R.drawable.bsugar_ble_fail);
                break;
            case 4:
                tvSugarLoading.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    @OnClick(R.id.tv_restart)public void reStartClick(){
        finish();
    }

    /**
     * Sets RESULT_OK with no data; the caller receives it once this activity finishes.
     */
    @OnClick(R.id.tv_save) public void saveClick(){
        setResult(Activity.RESULT_OK);
    }
}
