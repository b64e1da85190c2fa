/*
 * A translucent screen bound to ActBtSearchBinding that takes a chosen BtDevice through its launch
 * bundle and leaves scanning to its superclass. newInstance stores the device under "btDevice"
 * before readyGo starts it, and clickCancel simply finishes it.
 */
package com.sq580.user.ui.activity.toolkit.device;

import android.os.Bundle;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.databinding.ActBtSearchBinding;
import com.sq580.user.entity.toolkit.BtDevice;
import com.sq580.user.ui.activity.toolkit.base.BaseBtScanActivity;

public class DeviceSearchBtActivity extends BaseBtScanActivity<ActBtSearchBinding> {

    public static void newInstance(BaseCompatActivity activity, BtDevice btDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("btDevice", btDevice);
        activity.readyGo(DeviceSearchBtActivity.class, bundle);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The binding gets this activity so the layout can call clickCancel.
        mBinding.setAct(this);
    }

    public void clickCancel() {
        finish();
    }
}
