/*
 * Shows the Bluetooth meters available for one measurement kind (blood pressure when the
 * "deviceType" extra is 1, blood sugar when it is 2) and starts pairing with the one the user
 * taps. Tapping an item records its deviceNum and shared current device name, checks OS version
 * and location settings, then opens DeviceSearchActivity using deviceType as the request code.
 * When the search returns RESULT_OK with an "address" extra, onActivityResult picks the matching
 * measure screen by that code and forwards the address plus the remembered deviceNum. The right
 * header button and any RecordRefreshEvent both close the screen.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sq580.library.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.bloodrecord.DeviceData;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.ui.activity.tool.bluetooth.bluetoothblood.BBloodMeasureActivity;
import com.sq580.user.ui.activity.tool.bluetooth.bluetoothbsugar.BSugarMeasureActivityNew;
import com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice.adapter.DeviceAdapter;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.tendcloud.tenddata.ab;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityCallback;
import unnamed.BluetoothSupport;
import unnamed.OnItemClickListener;
import unnamed.RecordRefreshEvent;

/**
 * 工具：连接设备列表界面
 */
public class DeviceActivity extends BaseHeadActivity {

    @BindView(R.id.list)
    RecyclerView mRecycler;
    @BindView(R.id.shop_buy_tv)
    TextView mShopBuyTv;
    DeviceAdapter adapter;
    /**
     * Backing list for the adapter; the list positions passed to ItemClickListener index straight
     * into it, so its order must match what setItems received.
     */
    List<DeviceData> devices;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Doubles as the request code for the search screen, which is why onActivityResult switches on
     * 1 and 2.
     */
    private int deviceType;
    /**
     * Set by the last item tap and read later in launchMeasureActivity, so it must survive until
     * the search result comes back.
     */
    private int deviceNum;

    @Override
    protected void readIntentExtras(Bundle bundle) {
        super.readIntentExtras(bundle);
        deviceType = bundle.getInt("deviceType", 0);   // 用来判断是血压还是血糖
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_blood_device;
    }

    @Override
    protected void initViews() {
        mShopBuyTv.setText(highlightTail("还没有设备？去购买"));
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Request code 5 is not matched in onActivityResult, so the outcome of the enable prompt
        // is ignored and the list is shown either way.
        if (!bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 5);
        }
        adapter = new DeviceAdapter(new ItemClickListener());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        devices = new ArrayList<>();
        // devices must be created before this call, because loadDevices appends into it; any type
        // other than 1 or 2 leaves the list empty.
        loadDevices(deviceType);
    }

    /**
     * Colours and underlines the last three characters; for "还没有设备？去购买" (9 chars) the spans cover
     * indexes 6 to 9, i.e. "去购买". Text shorter than three characters would give a negative span
     * start.
     */
    private SpannableStringBuilder highlightTail(String text) {
        SpannableStringBuilder spanString = new SpannableStringBuilder(text);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(ab.mContext, R.color.default_pop_confirm_bg));
        spanString.setSpan(highlightSpan, text.length() - 3, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanString.setSpan(underlineSpan, text.length() - 3, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    @OnClick(R.id.shop_buy_tv)
    void shopBuyClick() {
        StoreActivity.start(DeviceActivity.this, 2);
    }

    /**
     * Appends two fixed entries per type; each entry pairs a display label, a name prefix used by
     * the search, and a deviceNum (1001/1002 for pressure, 2001/2002 for sugar).
     */
    private void loadDevices(int type) {
        DeviceData data;
        switch (type) {
            case 1:  //血压
                data = new DeviceData();
                data.setDevice("优瑞恩蓝牙血压计");
                data.setName("Bluetooth");
                data.setDeviceNum(1001);
                devices.add(data);

                data = new DeviceData();
                data.setDevice("脉搏波血压计");
                data.setName("RBP");
                data.setDeviceNum(1002);
                devices.add(data);
                break;
            case 2://血糖
                data = new DeviceData();
                data.setDevice("三诺血糖仪");
                data.setName("Sinocare");
                data.setDeviceNum(2001);
                devices.add(data);

                data = new DeviceData();
                data.setDevice("稳和血糖仪");
                data.setName("ClinkBlood");
                data.setDeviceNum(2002);
                devices.add(data);
                break;
        }
        adapter.setItems((Collection) devices);
    }

    class ItemClickListener implements OnItemClickListener {
        private ItemClickListener() {
        }

        /**
         * Writes the tapped device into the static BluetoothSupport.currentDevice, so other
         * screens read whichever item was tapped most recently.
         */
        @Override
        public void onItemClick(View view, int position) {
            BluetoothSupport.currentDevice = DeviceActivity.this.devices.get(position).getDevice();
            deviceNum = DeviceActivity.this.devices.get(position).getDeviceNum();
            boolean needInsall = true;
            // Example: tapping the second blood pressure entry gives 1002, so needInsall becomes
            // false and the OS version check is skipped; 1001 and 2001 keep the check.
            switch (deviceNum) {
                case 1002:
                case 2002:
                    needInsall = false;  //脉搏波血压计和稳和血糖仪不需要判断系统版本
                    break;
            }
            if (needInsall && BluetoothSupport.isSystemUnsupported()) {
                showToast("您的安卓系统" + Build.VERSION.RELEASE + "暂时不支持使用这款设备，请升级系统到5.0或以上后再使用");
            } else {
                // From API 23 (M) on, location must be on, either GPS or network, before the
                // search starts; older versions go straight to the search.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isLocationEnabled(DeviceActivity.this)) {
                        startSearch(DeviceActivity.this.devices.get(position).getName());
                    } else {
                        showToast("请开启[定位]功能以连接蓝牙");
                    }
                } else {
                    startSearch(DeviceActivity.this.devices.get(position).getName());
                }
            }

        }
    }

    @Override
    protected String getTitleText() {
        return "链接设备";
    }

    @Override
    public Object getRightText() {
        return "手工记录";
    }

    @Override
    public ActivityCallback getCallback() {
        return new BaseCompatActivity.WeakActivityCallback(this);
    }

    /**
     * Closes with RESULT_OK and no device chosen, letting the caller switch to manual entry.
     */
    @Override
    protected void onRightClicked() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 必须判断是否开启【定位】功能
     *
     * @param context 上下文对象
     * @return 是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        // Returns true if either the GPS or the network provider is on; both off gives false.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isEnabled || isNetworkEnabled;
    }

    private void startSearch(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        // Any deviceType other than 1 is sent as a sugar search.
        if (deviceType == 1) {   //1血压2血糖
            bundle.putBoolean("isSugar", false);
        } else {
            bundle.putBoolean("isSugar", true);
        }
        openActivityForResult(DeviceSearchActivity.class, deviceType, bundle);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled or failed search does nothing; the list stays open for another try.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // data carries the "address" extra set by the search screen's returnResult.
                launchMeasureActivity(BBloodMeasureActivity.class, data.getStringExtra("address"));
                break;
            case 2:
                launchMeasureActivity(BSugarMeasureActivityNew.class, data.getStringExtra("address"));
                break;
        }
    }

    private void launchMeasureActivity(Class<?> clazz, String address) {
        Bundle bundle = new Bundle();
        // Uses the deviceNum from the tap that started this search.
        bundle.putInt("deviceNum", deviceNum);
        bundle.putString("deviceAddress", address);
        openActivityWithBundle(clazz, bundle);
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so finish() is called safely from the UI thread whenever a
     * RecordRefreshEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeEvent(RecordRefreshEvent event) {
        finish();
    }
}
