/*
 * Runs one measurement on a connected BLE blood-pressure meter and forwards the finished reading
 * to the result screen. initViews binds BluetoothLeService, and the service connection stores it
 * through setLeService. onResume registers a receiver for the service's GATT broadcasts and
 * connects to the address given by the chooser. Separate listener and receiver classes reach
 * private state through the public static accessors. Discovered services go to
 * findCharacteristics, which enables notifications and keeps the write characteristic. Notified
 * bytes go to parseData, which decodes them into error, result, message or live-pressure frames.
 * The result screen's reply decides between finishing and sending the start command again.
 */
package com.sq580.user.ui.activity.tool.bluetoothbp.blebp;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.sq580.library.util.CustomDialogFactory;
import com.sq580.user.R;
import com.sq580.user.ui.activity.tool.bluetoothbp.typecode.Data;
import com.sq580.user.ui.activity.tool.bluetoothbp.typecode.Error;
import com.sq580.user.ui.activity.tool.bluetoothbp.typecode.Head;
import com.sq580.user.ui.activity.tool.bluetoothbp.typecode.Msg;
import com.sq580.user.ui.activity.tool.bluetoothbp.typecode.Pressure;
import com.sq580.user.ui.activity.tool.bluetoothbsugar.lebluetooth.BluetoothLeService;
import com.sq580.user.ui.base.BaseActivity;

import java.util.List;

import unnamed.BleServiceConnection;
import unnamed.BackClickListener2;
import unnamed.BpPacketParser;
import unnamed.BpProtocolConstants;
import unnamed.ConnectFailListener;
import unnamed.ErrorConfirmListener;
import unnamed.ErrorDialogListener;
import unnamed.ExitConfirmListener;
import unnamed.GattUpdateReceiver;
import unnamed.GattUuids;
import unnamed.MeasureClickListener;

@TargetApi(18)
public class BleBPMeasureActivity extends BaseActivity {

    /**
     * Created with the field, so it exists before bindLeService uses it and is the same object
     * onDestroy unbinds.
     */
    private ServiceConnection serviceConnection = new BleServiceConnection(this);
    private String deviceAddress;
    /**
     * Null until the bound service is handed over and again after onDestroy; onResume connects
     * only while it is set.
     */
    private BluetoothLeService leService;
    /**
     * Set only when discovered services contain the expected write characteristic; until then the
     * start command is replaced by a connection-failure dialog.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    private TextView sysView;
    private TextView pressureView;
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView backButton;

    public static BluetoothLeService getLeService(BleBPMeasureActivity activity) {
        return activity.leService;
    }

    public static BluetoothLeService setLeService(BleBPMeasureActivity activity, BluetoothLeService leService) {
        activity.leService = leService;
        return leService;
    }

    public static TextView getSysView(BleBPMeasureActivity activity) {
        return activity.sysView;
    }

    public static String getDeviceAddress(BleBPMeasureActivity activity) {
        return activity.deviceAddress;
    }

    /**
     * Entry point for notified bytes from the receiver; decoding and all view updates happen in
     * parseData.
     */
    public static void onDataReceived(BleBPMeasureActivity activity, byte[] value) {
        activity.parseData(value);
    }

    public static BluetoothGattCharacteristic getWriteCharacteristic(BleBPMeasureActivity activity) {
        return activity.writeCharacteristic;
    }

    public static void onServicesDiscovered(BleBPMeasureActivity activity, List gattServices) {
        activity.findCharacteristics(gattServices);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to an empty string when the chooser passed no address.
        this.deviceAddress = extras.getString("deviceAddress", "");
    }

    @Override
    protected int getLayoutId() {
        return 2130968806;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void initViews() {
        // Binding starts before the views exist, and the service may arrive later, which is why
        // onResume checks leService for null.
        bindLeService();
        bindViews();
    }

    private void bindLeService() {
        bindService(new Intent(this, BluetoothLeService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    private void bindViews() {
        sysView = (TextView) findViewById(2131623950);
        pressureView = (TextView) findViewById(R.id.tv_pressure);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setProgress(0);
        pressureView.setText("0");
        View titleLayout = findViewById(R.id.board_top);
        titleView = (TextView) titleLayout.findViewById(R.id.tv_title);
        backButton = (ImageView) titleLayout.findViewById(R.id.btn_back);
        titleView.setText("血压测量");
        backButton.setOnClickListener(new BackClickListener2(this));
        // The bar runs from 0 to 300 and receives getPressure from live-pressure frames; for
        // example 150 fills half of it.
        progressBar.setMax(300);
        sysView.setOnClickListener(new MeasureClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is intercepted: the dialog warns that leaving loses the data,
        // and returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            CustomDialogFactory.showAllButtonNoTitle(this,
                    "退出后将无法保存数据", getResources().getString(android.R.string.ok),
                    getResources().getString(android.R.string.cancel),
                    new ExitConfirmListener(this)).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On API 33 and later the flagged form is used; RECEIVER_NOT_EXPORTED accepts broadcasts
        // only from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(gattReceiver, makeGattIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(gattReceiver, makeGattIntentFilter());
        }
        // Skipped while the service is not yet bound; later resumes reconnect to the same address.
        if (leService != null) {
            leService.connect(deviceAddress);
        }
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume. The resets clear the live pressure display and
        // re-enable the start view, so a paused measurement starts again from zero.
        unregisterReceiver(gattReceiver);
        pressureView.setText("0");
        progressBar.setProgress(0);
        sysView.setEnabled(true);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 4 is the result screen: 1 means saved, so result 4 tells the chooser to
            // close too; 2 means cancelled, so a new measurement starts at once.
            case 4:
                if (resultCode == 1) {
                    setResult(4);
                    finish();
                } else if (resultCode == 2) {
                    byte val[] = BpProtocolConstants.START_COMMAND;
                    // The characteristic is missing when service discovery did not find the write
                    // UUID, and the dialog's listener handles the failure.
                    if (writeCharacteristic != null) {
                        writeCharacteristic.setValue(val);
                        leService.writeCharacteristic(writeCharacteristic);
                        // Stays disabled until an error or a pause enables it again, which
                        // prevents a second start while measuring.
                        sysView.setEnabled(false);
                    } else {
                        showOnlyConfirmCallback("您的蓝牙血压计连接失败请重新搜索", new ConnectFailListener(this));
                    }
                }
                break;
        }
    }


    private void showErrorDialog(String msg) {
        CustomDialogFactory.showOnlyConfirmButtonNoTitle(this,
                msg,
                new ErrorDialogListener(this))
                .show();
    }

    /**
     * Only services whose UUID text equals SERVICE_UUID, ignoring case, are inspected. Inside
     * them, the notify characteristic gets notifications switched on and the write one is stored.
     * A later matching write characteristic replaces an earlier one.
     */
    private void findCharacteristics(List<BluetoothGattService> gattServices) {
        for (BluetoothGattService gattService : gattServices) {
            String uuid = gattService.getUuid().toString();
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            if (uuid.equalsIgnoreCase(GattUuids.SERVICE_UUID)) {
                for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                    String charUuid = gattCharacteristic.getUuid().toString();
                    if (charUuid.equalsIgnoreCase(GattUuids.NOTIFY_UUID)) {
                        leService.setCharacteristicNotification(gattCharacteristic, true);
                    }
                    if (charUuid.equalsIgnoreCase(GattUuids.WRITE_UUID)) {
                        this.writeCharacteristic = gattCharacteristic;
                        Logger.i("gattCharacteristicWrite success");
                    }
                }
            }
        }
    }


    private void parseData(byte[] data) {
        // Raw bytes are decoded with the protocol key into ints before any frame type is checked.
        int[] realData = BpPacketParser.decode(data, BpProtocolConstants.DECODE_KEY);
        Head head = new Head();
        head.analysis(realData);
        // A null type array drops the frame. The checks run in order and the first matching index
        // and type pair wins, so an error frame is never also handled as data.
        if (head.getMessagebbp() != null) {
            if (head.getMessagebbp()[BpProtocolConstants.ERROR_INDEX] == BpProtocolConstants.ERROR_TYPE) {
                Error error = new Error();
                error.analysis(realData);
                error.setHead(head);
                this.handleError(error);
            } else if (head.getMessagebbp()[BpProtocolConstants.DATA_INDEX] == BpProtocolConstants.DATA_TYPE) {
                Data d = new Data();
                d.analysis(realData);
                d.setHead(head);
                String sys = String.valueOf(d.getSys());
                String dia = String.valueOf(d.getDia());
                String pul = String.valueOf(d.getPul());
                Intent intent = new Intent(this, BBPResultActivity.class);
                intent.putExtra("sys", sys);
                intent.putExtra("dia", dia);
                intent.putExtra("pul", pul);
                // Started under request 4, so onActivityResult receives the result screen's save
                // or cancel.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 4);
            } else if (head.getMessagebbp()[BpProtocolConstants.MESSAGE_INDEX] == BpProtocolConstants.MESSAGE_TYPE) {
                Msg msg = new Msg();
                msg.analysis(realData);
                msg.setHead(head);
            } else if (head.getMessagebbp()[BpProtocolConstants.SECOND_MESSAGE_INDEX] == BpProtocolConstants.SECOND_MESSAGE_TYPE) {
                Msg msg = new Msg();
                msg.analysis(realData);
                msg.setHead(head);
            } else if (head.getMessagebbp()[BpProtocolConstants.PRESSURE_INDEX] == BpProtocolConstants.PRESSURE_TYPE) {
                Pressure pressure = new Pressure();
                pressure.analysis(realData);
                pressure.setHead(head);
                // The bar takes getPressure while the text shows getPressureHL; the two values can
                // differ.
                this.progressBar.setProgress(pressure.getPressure());
                this.pressureView.setText("" + pressure.getPressureHL());
            }
        }
    }

    /**
     * Device faults get their own dialog and listener, the five measurement errors share one text,
     * and low battery has another. Each known code re-enables the start view, while an unknown
     * code or a missing header leaves it disabled.
     */
    public void handleError(Error error) {
        if (error.getHead() != null) {
            if (error.getError() == BpProtocolConstants.ERROR_DEVICE_FAULT) {
                CustomDialogFactory.showOnlyConfirmButtonNoTitle(this, "血压计异常 ，联系你的经销商", new ErrorConfirmListener(this)).show();
                sysView.setEnabled(true);
            } else if (error.getError() == BpProtocolConstants.ERROR_MEASURE_1) {
                showErrorDialog("测量错误，请根据说明书，重新带好CUFF，保持安静，重新测量");
                sysView.setEnabled(true);
            } else if (error.getError() == BpProtocolConstants.ERROR_MEASURE_2) {
                showErrorDialog("测量错误，请根据说明书，重新带好CUFF，保持安静，重新测量");
                sysView.setEnabled(true);
            } else if (error.getError() == BpProtocolConstants.ERROR_MEASURE_3) {
                showErrorDialog("测量错误，请根据说明书，重新带好CUFF，保持安静，重新测量");
                sysView.setEnabled(true);
            } else if (error.getError() == BpProtocolConstants.ERROR_MEASURE_4) {
                showErrorDialog("测量错误，请根据说明书，重新带好CUFF，保持安静，重新测量");
                sysView.setEnabled(true);
            } else if (error.getError() == BpProtocolConstants.ERROR_MEASURE_5) {
                showErrorDialog("测量错误，请根据说明书，重新带好CUFF，保持安静，重新测量");
                sysView.setEnabled(true);
            } else if (error.getError() == BpProtocolConstants.ERROR_LOW_BATTERY) {
                showErrorDialog("电池电量低，请更换电池");
                sysView.setEnabled(true);
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service bound in initViews; clearing leService afterwards makes the null
        // check in onResume skip connecting.
        unbindService(serviceConnection);
        leService = null;
    }

    /**
     * The receiver hears only these four action strings.
     */
    private static IntentFilter makeGattIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }


    /**
     * Initialised with the activity, so it exists before the first onResume registers it.
     */
    private final BroadcastReceiver gattReceiver = new GattUpdateReceiver(this);


}
