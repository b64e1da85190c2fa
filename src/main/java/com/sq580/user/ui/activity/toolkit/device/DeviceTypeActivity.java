/*
 * Lists the Bluetooth measuring devices for one category and, when an entry is tapped, checks
 * permissions, Bluetooth-related OS limits and location services before opening
 * DeviceSearchBtActivity for that device. getBundleExtras sets the category and family member id,
 * and initViews builds the adapter and fills it through initDevice. Later, EventBus events come
 * back on the main thread. searchEnd forwards the scanned device and the member id to a measuring
 * screen chosen by device id, and measureEnd closes this screen.
 */
package com.sq580.user.ui.activity.toolkit.device;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.clj.fastble.BleManager;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.user.R;
import com.sq580.user.common.BtDeviceConstant;
import com.sq580.user.databinding.ActBtDeviceBinding;
import com.sq580.user.entity.toolkit.BtDevice;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.eventbus.btdevice.ScanBtResultEvent;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity;
import com.sq580.user.ui.activity.toolkit.bs.BSugarMeasureActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.utils.TalkingDataUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceTypeActivity extends BaseActivity<ActBtDeviceBinding> {
    /**
     * Only 1, 2 and 3 fill the list in initDevice; any other value, including the default 0,
     * leaves it empty.
     */
    public int mDeviceType;

    public BaseDBAdapter mAdapter;

    /**
     * Read from the extras with a default of "", and forwarded unchanged to the measuring screen
     * in searchEnd.
     */
    public String mFamilyMemberUid;

    /**
     * The tap handler matches entries by exact display name, so these labels must stay equal to
     * the case strings there. searchEnd routes by the numeric id: 1001 and 1002 open
     * BpMeasureActivity, and 2001 and 2002 open BSugarMeasureActivity.
     */
    public BtDevice mUrionBpDevice = new BtDevice("优瑞恩血压计", "Bluetooth", 1001);
    public BtDevice mRuiGuangBpDevice = new BtDevice("脉搏波血压计（BP-88A）", "RBP", 1002);
    /**
     * Shares id 1002 with the entry above, so both reach the same measuring screen and differ only
     * in the second string.
     */
    public BtDevice mRuiGuangBpDeviceV2 = new BtDevice("脉搏波血压计（RBP-9804）", "BP", 1002);

    public BtDevice mSannuoBsDevice = new BtDevice("三诺血糖仪", "Sinocare", 2001);
    public BtDevice mWenheBsDevice = new BtDevice("稳和血糖仪", "ClinkBlood", 2002);

    /**
     * searchEnd has no case for id 3001.
     */
    public BtDevice mBfDevice = new BtDevice("卡迪克血脂仪", "CardioChek", 3001);

    public static void newInstance(BaseCompatActivity activity, int deviceType, String familyMemberUid) {
        Bundle bundle = new Bundle();
        bundle.putInt("deviceType", deviceType);
        bundle.putString("familyMemberUid", familyMemberUid);
        activity.readyGo(DeviceTypeActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mDeviceType = extras.getInt("deviceType", 0);
        mFamilyMemberUid = extras.getString("familyMemberUid", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        // The header's right text acts as a close button.
        mBinding.customHead.getRightTv().setOnClickListener(v -> finish());

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.default_theme_color));
        // Only the "去购买" part is recoloured and underlined; taps on shop_buy_tv are handled in
        // onClick.
        mBinding.shopBuyTv.setText(SpannableUtil.changeTextColor("还没有设备？去购买", "去购买", new UnderlineSpan(), colorSpan));
        mAdapter = new BaseDBAdapter<BtDevice>((view, position, btDevice) -> {
            // On Android S and later, the rationale title also mentions Bluetooth scanning. When
            // the check returns false, the tap goes no further.
            if (!checkAndShowRequestPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? "开启定位与扫描蓝牙设备权限" :
                            "开启定位权限",
                    "开启后，放可正常使用蓝牙设备进行相关测量。示例应用在未经许可前，不会访问您的定位信息以及扫描蓝牙信息", null,
                    getBtPermission())) {
                return;
            }

            // This switch only adds analytics events and one OS check; every entry then falls
            // through to the shared location and version checks below.
            switch (btDevice.getDeviceName()) {
                case "优瑞恩血压计":
                    TalkingDataUtil.onEvent("bluetool-BP", "优瑞恩蓝牙血压计打开");
                    // When isSpecialPhone is true, the user gets a toast and the search screen is
                    // not opened.
                    if (BtDeviceConstant.isSpecialPhone()) {
                        showToast("您的安卓系统" + Build.VERSION.RELEASE + "暂时不支持使用这款设备，请升级系统到5.0或以上后再使用");
                        return;
                    }
                    break;
                case "三诺血糖仪":
                    TalkingDataUtil.onEvent("bluetool-glu", "三诺蓝牙血糖仪打开");
                    break;
            }

            // From M on, location services must be on; otherwise only a toast is shown and nothing
            // opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !AppUtil.isOpenGps(this)) {
                showToast("请开启[定位]功能以连接蓝牙");
            } else {
                // Below M, the RBP-9804 entry shows a dialog instead of searching, while every
                // other entry goes on to the search screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && btDevice.getDeviceName().equals("脉搏波血压计（RBP-9804）")) {
                    showOnlyConfirmCallback("该型号设备仅支持Android6.0以上系统连接，您的Android版本过低，请升级后重试", "知道了", (dialog, which) -> dialog.dismiss());
                } else {
                    DeviceSearchBtActivity.newInstance(this, btDevice);
                }
            }
        }, R.layout.item_db_bt_device);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Must run after mAdapter is assigned, because initDevice adds to it.
        initDevice();

        // Only requests enabling when Bluetooth is off, and does not wait for the result before
        // returning.
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }
    }

    /**
     * From S on, the scan and connect permissions are added as string literals, giving four
     * permissions instead of two.
     */
    public final String[] getBtPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        } else {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.shop_buy_tv) {
            StoreActivity.newInstance(this, 2);
        }
    }

    /**
     * For example, mDeviceType 2 adds the two blood-sugar entries in that order; 3 adds the single
     * blood-fat entry.
     */
    public final void initDevice() {
        switch (mDeviceType) {
            case 1:
                mAdapter.add(mUrionBpDevice);
                mAdapter.add(mRuiGuangBpDevice);
                mAdapter.add(mRuiGuangBpDeviceV2);
                break;
            case 2:
                mAdapter.add(mSannuoBsDevice);
                mAdapter.add(mWenheBsDevice);
                break;
            case 3:
                mAdapter.add(mBfDevice);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEnd(ScanBtResultEvent event) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("btDevice", event.getBtDevice());
        bundle.putParcelable("systemBtDevice", event.getBleDevice());
        bundle.putString("familyMemberUid", mFamilyMemberUid);

        switch (event.getBtDevice().getDeviceId()) {
            case 1001:
            case 1002:
                readyGo(BpMeasureActivity.class, bundle);
                break;
            case 2001:
            case 2002:
                readyGo(BSugarMeasureActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void measureEnd(BloodResultTypeEvent event) {
        // Any blood result event closes this chooser.
        finish();
    }
}
