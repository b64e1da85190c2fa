/*
 * Shows and changes one wallet flag, identifyCodeFlag, through a toggle. On start checkFlag
 * fetches the current value and sets the toggle to match. Each user toggle then sends 1 or 0
 * through setFlag, and if that request fails the toggle is flipped back. Both requests replace the
 * shared mLoadingDialog and dismiss it in their onAfter.
 */
package com.sq580.user.ui.activity.wallet.setting;

import android.os.Bundle;

import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.WalletInfoData;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.zcw.togglebutton.ToggleButton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/*
 * 钱包安全设置
 */
public class SafeSettingActivity extends BaseHeadActivity {

    public ToggleButton mSafeSettingTb;
    public LoadingDialog mLoadingDialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSafeSettingTb = (ToggleButton) findViewById(R.id.safe_setting_tb);
        checkFlag();
        mSafeSettingTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    setFlag(1);
                } else {
                    setFlag(0);
                }
            }
        });
    }

    /**
     * Requests the wallet flags with an empty parameter map. Only a value of exactly 1 or 0 in
     * identifyCodeFlag moves the toggle; any other value, or a null data part, leaves it as it is.
     */
    public final void checkFlag() {
        // The field is overwritten on every call, so each onAfter dismisses whatever dialog the
        // field holds at that moment, which is the one from the most recent checkFlag or setFlag.
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        HashMap<String, String> map = new HashMap<>();
        WalletController.INSTANCE.getWalletFlag(map, mUUID, new GenericsCallback<WalletInfoData>(this) {
            @Override
            public void onCallResponse(WalletInfoData response) {
                if (response.getData() != null) {
                    if (response.getData().getIdentifyCodeFlag() == 1) {
                        mSafeSettingTb.setToggleOn();
                    } else if (response.getData().getIdentifyCodeFlag() == 0) {
                        mSafeSettingTb.setToggleOff();
                    }
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends the pair key=identifyCodeFlag, value=identifyValue as a string, so 1 becomes "1".
     * Success needs no action because the toggle already shows the new state.
     */
    public final void setFlag(final int identifyValue) {
        mLoadingDialog = LoadingDialog.newInstance(this, "设置中...", false);
        Map<String, String> map = new HashMap<>();
        map.put("key", "identifyCodeFlag");
        map.put("value", identifyValue + "");
        WalletController.INSTANCE.setWalletFlag(map, mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
                // 撤销操作
                if (identifyValue == 1) {
                    mSafeSettingTb.setToggleOff();
                } else if (identifyValue == 0) {
                    mSafeSettingTb.setToggleOn();
                }
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_safe_setting;
    }
}
