/*
 * Base for Bluetooth screens: it reads the target BtDevice from the launch bundle and, when
 * mAutoOpenBtSwitch is true, makes sure the adapter is on before calling the subclass's enableBt.
 * If the adapter is off, it asks the system to enable it and continues in onActivityResult. A
 * refusal shows a dialog that closes the screen.
 */
package com.sq580.user.ui.activity.toolkit.base;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.clj.fastble.BleManager;
import com.sq580.user.entity.toolkit.BtDevice;
import com.sq580.user.ui.base.BaseActivity;

@TargetApi(18)
public abstract class BaseBtActivity<DB extends ViewDataBinding> extends BaseActivity<DB> {
    public BtDevice mBtDevice;
    /**
     * Subclasses set this to false before initSpecialView runs to skip both the adapter check and
     * the enableBt call.
     */
    public boolean mAutoOpenBtSwitch = true; // 自动开启蓝牙开关

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mBtDevice = (BtDevice) extras.getSerializable("btDevice");
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        if (mAutoOpenBtSwitch) {
            if (!BleManager.getInstance().getBluetoothAdapter().isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 100 is the one matched in onActivityResult.
                startActivityForResult(enableBtIntent, 100);
            } else {
                enableBt();
            }
        }
    }

    /**
     * Called only once Bluetooth is known to be on, either directly or after the user accepts the
     * enable prompt.
     */
    public abstract void enableBt();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            switch (resultCode) {
                case RESULT_OK://打开蓝牙
                    enableBt();
                    break;
                case RESULT_CANCELED://用户取消打开蓝牙
                    showOnlyConfirmCallback("请开启蓝牙", (dialog, action) -> {
                        finish();
                    });
                    break;
                default:
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
