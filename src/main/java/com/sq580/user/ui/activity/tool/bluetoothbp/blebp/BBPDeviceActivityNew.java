/*
 * Lets the user choose a blood-pressure path (Bluetooth meter or manual entry) and chains the
 * screens of one measurement session. initViews reads the stored device name and pairing flag from
 * preferences. If a bonded device has that name, it shows the paired tip. It then either asks the
 * system to enable Bluetooth (request 2) or goes straight to the connect screen (request 5). A
 * successful connect result carries the device address into the measure screen (request 3), and
 * that screen's result 4 closes this one too. Any BluetoothEvent on the event bus also closes it,
 * which relies on isRegisterEvent returning true.
 */
package com.sq580.user.ui.activity.tool.bluetoothbp.blebp;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq580.library.util.CustomDialogFactory;
import com.sq580.library.util.PreferencesUtils;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BluetoothEvent;
import unnamed.BpConnectManager;
import unnamed.BpManualManager;
import unnamed.EnableBluetoothListener;

public class BBPDeviceActivityNew extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in initViews from the default adapter when not already set; every later use in this
     * class comes after that point.
     */
    public BluetoothAdapter bluetoothAdapter;
    private RelativeLayout deviceLayout;
    private TextView recordView;
    private TextView titleView;
    private ImageView backButton;
    private TextView pairedTipView;
    private RelativeLayout manualLayout;
    private String lastDeviceName = "";

    @Override
    protected int getLayoutId() {
        return 2130968803;
    }

    @Override
    protected void initViews() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        deviceLayout = (RelativeLayout) findViewById(R.id.layout_ble_bp);
        manualLayout = (RelativeLayout) findViewById(R.id.layout_manual);
        View titleLayout = findViewById(2131624549);
        backButton = (ImageView) titleLayout.findViewById(R.id.btn_back);
        titleView = (TextView) titleLayout.findViewById(R.id.tv_title);
        recordView = (TextView) titleLayout.findViewById(R.id.tv_right);
        pairedTipView = (TextView) findViewById(R.id.tv_paired_tip);

        recordView.setText("手工记录");
        recordView.setTextSize(14);
        titleView.setText("血压设备");
        backButton.setOnClickListener(this);
        deviceLayout.setOnClickListener(this);
        manualLayout.setOnClickListener(this);
        recordView.setOnClickListener(this);
        // An empty default means no device was chosen before, which skips both the selection
        // restore and the bonded-device check.
        String bbp_name = PreferencesUtils.getString(getContext(),PreferencesUtils.BBP_NAME, "");
        if (!TextUtils.isEmpty(bbp_name)) {
            // Only the Bluetooth meter name re-selects the connect manager; a stored manual name
            // does nothing here.
            if (bbp_name.equals(BpConnectManager.DEVICE_NAME)) {
                BpConnectManager.getInstance().select();
            }
            // Every bonded device is compared by exact name; one match is enough to show the tip,
            // and nothing here hides it again.
            Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    if (bbp_name.equals(device.getName())) {
                        pairedTipView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // With Bluetooth off, connecting waits for the result of request 2 in onActivityResult,
        // which repeats the same preference check.
        if (!bluetoothAdapter.isEnabled()) {
            //提示用户未打开蓝牙
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, 2);
        } else {
            // Auto-connect happens only when the pairing flag is true and a device name is stored;
            // otherwise the screen waits for a tap.
            boolean status = PreferencesUtils.getBoolean(getContext(),PreferencesUtils.BBP_PAIR, false);
            if (status) {
                if (status && !TextUtils.isEmpty(bbp_name)) {
                    openConnectActivity(bbp_name);
                }
            }
        }
    }

    /**
     * Request code 5 routes the connect screen's reply to onActivityResult, where RESULT_OK with
     * an address opens measurement.
     */
    private void openConnectActivity(String name) {
        Intent intent = new Intent(this, BleBPConnectActivity.class);
        intent.putExtra("bbpname", name);
        startActivityForResult(intent, 5);
    }

    /**
     * 蓝牙血压计测量
     */
    public void openMeasureActivity(String deviceAddress) {
        // Records an analytics event, then starts measurement under request code 3 with the
        // address the connect screen returned.
        TCAgent.onEvent(this,"bluetool-BP", "优瑞恩蓝牙血压计打开");
        Intent intent = new Intent(this, BleBPMeasureActivity.class);
        intent.putExtra("deviceAddress", deviceAddress);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 5 is the connect screen, 2 the system enable-Bluetooth prompt, 3 the
        // measure screen; any other code is ignored.
        switch (requestCode) {
            // "address" is the extra set by BleBPConnectActivity.returnAddress.
            case 5:
                if (resultCode == RESULT_OK) {
                    String address = data.getStringExtra("address");
                    openMeasureActivity(address);
                }
                break;
            case 2:
                // A refusal shows a confirm dialog whose listener takes over; only acceptance
                // continues to the auto-connect check.
                if (RESULT_OK != resultCode) {
                    //提示用户拒绝打开蓝牙，并再次弹出对话框提示打开
                    CustomDialogFactory.showOnlyConfirmButtonNoTitle(this, "请开启蓝牙", new EnableBluetoothListener(this)).show();
                } else {
                    String bbp_name = PreferencesUtils.getString(getContext(),PreferencesUtils.BBP_NAME, "");
                    boolean status = PreferencesUtils.getBoolean(getContext(),PreferencesUtils.BBP_PAIR, false);
                    if (status && !TextUtils.isEmpty(bbp_name)) {
                        openConnectActivity(bbp_name);
                    }
                }
                break;
            case 3:
                // The measure screen returns 4 after the reading was saved on the result screen,
                // so this chooser closes as well.
                if (resultCode == 4) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage("请开启你的测量设备");
        // The manual-record link returns RESULT_OK to the caller, while each device row selects
        // its manager before opening the connect screen with that manager's device name.
        switch (v.getId()) {
            case R.id.tv_right:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.layout_ble_bp:
                BpConnectManager.getInstance().select();
                openConnectActivity(BpConnectManager.DEVICE_NAME);
                break;
            case R.id.layout_manual:
                BpManualManager.getInstance().select();
                openConnectActivity(BpManualManager.DEVICE_NAME);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Delivered on the main thread; any BluetoothEvent, including the one the result screen posts
     * on save, finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBluetoothResult(BluetoothEvent bluetoothEvent) {
        finish();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
