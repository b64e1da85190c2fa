/*
 * Scans for a BLE device whose advertised name starts with the name of the BtDevice. The first
 * match stores its MAC in mBtDevice, stops the scan, closes the screen and posts a
 * ScanBtResultEvent carrying both devices. If the scan ends with no address recorded, a dialog
 * tells the user and closes the screen. Callbacks reach the activity through a weak reference and
 * are ignored after destruction.
 */
package com.sq580.user.ui.activity.toolkit.base;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.sq580.user.eventbus.btdevice.ScanBtResultEvent;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@TargetApi(18)
public abstract class BaseBtScanActivity<DB extends ViewDataBinding> extends BaseBtActivity<DB> {
    public ScanCallbackIml mScanCallbackIml;

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        // Created before super.initSpecialView, which may call enableBt and start the scan right
        // away.
        mScanCallbackIml = new ScanCallbackIml(this);
        super.initSpecialView(savedInstanceState);
    }

    @Override
    public void enableBt() {
        BleManager.getInstance().scan(mScanCallbackIml);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a scan that is still running when the screen goes away.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
    }

    public static class ScanCallbackIml extends BleScanCallback {
        public WeakReference mWeakReference;

        public ScanCallbackIml(BaseBtScanActivity baseBtScanActivity) {
            mWeakReference = new WeakReference(baseBtScanActivity);
        }

        @Override
        public void onScanStarted(boolean success) {

        }

        @Override
        public void onScanning(BleDevice result) {
            BaseBtScanActivity baseBtScanActivity = (BaseBtScanActivity) mWeakReference.get();
            if (baseBtScanActivity == null) {
                return;
            }

            if (!baseBtScanActivity.isDestroyed()) {
                baseBtScanActivity.onScanning(result);
            }
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            BaseBtScanActivity baseBtScanActivity = (BaseBtScanActivity) mWeakReference.get();
            if (baseBtScanActivity == null) {
                return;
            }

            if (!baseBtScanActivity.isDestroyed()) {
                baseBtScanActivity.onScanTimeout();
            }
        }
    }

    public final void onScanTimeout() {
        // An address set by onScanning means a match was already handled, so no dialog appears.
        if (TextUtils.isEmpty(mBtDevice.getAddress())) {
            showOnlyConfirmCallback("未搜索到设备，请确认设备是否开启", (dialog, action) -> {
                finish();
            });
        }
    }

    public final void onScanning(BleDevice result) {
        // Prefix match: a device named "ABC-01" matches a configured name "ABC". Null or empty
        // names on either side are skipped.
        if (mBtDevice == null || TextUtils.isEmpty(mBtDevice.getBtName()) || result == null || TextUtils.isEmpty(result.getName())
                || !result.getName().startsWith(mBtDevice.getBtName())) {
            return;
        }

        mBtDevice.setAddress(result.getMac());
        BleManager.getInstance().cancelScan();
        // The event is posted after finish, so receivers get the result while this screen is
        // closing.
        finish();
        EventBus.getDefault().post(new ScanBtResultEvent(mBtDevice, result));
    }
}
