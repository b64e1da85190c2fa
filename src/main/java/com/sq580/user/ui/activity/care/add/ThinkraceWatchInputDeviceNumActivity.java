/*
 * Manual device-id entry for binding a watch. onTextChanged keeps the bind button enabled only
 * while the field holds text, and onClick sends the typed id through bindDevice. On success it
 * posts BindByDeviceIdEvent, which both this screen and ThinkraceWatchAddDeviceActivity handle by
 * finishing, and then opens CareInputCareNameActivity with the id returned by the server. Error
 * codes are handled the same way as on the scan screen.
 */
package com.sq580.user.ui.activity.care.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.databinding.ActThinkRaceWatchInputDeviceNumBinding;
import com.sq580.user.entity.care.watch.BindThinkraceDevice;
import com.sq580.user.entity.netbody.care.BindThinkraceDeviceBody;
import com.sq580.user.eventbus.care.BindByDeviceIdEvent;
import com.sq580.user.eventbus.care.BindingEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThinkraceWatchInputDeviceNumActivity extends BaseActivity<ActThinkRaceWatchInputDeviceNumBinding> {

    public boolean isFromDeviceList;

    public int mDeviceType;

    public static void newInstant(BaseCompatActivity activity, boolean isFromDeviceList, int deviceType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDeviceList", isFromDeviceList);
        bundle.putInt("deviceType", deviceType);
        activity.readyGo(ThinkraceWatchInputDeviceNumActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        isFromDeviceList = extras.getBoolean("isFromDeviceList", false);
        // A missing extra gives 0, so only an explicit 2 adds the "jiai" brand.
        mDeviceType = extras.getInt("deviceType");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        // Debug builds pre-fill the field with a fixed id.
        if (AppContext.isDebug) {
            mBinding.deviceIdEt.setText("357653059950811");
        }
    }

    /**
     * Every click routed here starts a bind, with no check of the view id.
     */
    public void onClick(View v) {
        bindDevice();
    }

    /**
     * Disabling the button on empty text keeps it from starting a bind with an empty id.
     */
    public void onTextChanged(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            mBinding.bindUtv.setEnabled(false);
        } else {
            mBinding.bindUtv.setEnabled(true);
        }
    }

    public final void bindDevice() {
        mLoadingDialog = LoadingDialog.newInstance(this, "绑定中...", false);
        // The field's text is sent as typed, without trimming.
        BindThinkraceDeviceBody thinkraceDeviceBody = new BindThinkraceDeviceBody(mBinding.deviceIdEt.getText().toString());
        if (mDeviceType == 2) {
            thinkraceDeviceBody.setDevBrand("jiai");
        }
        NetManager.INSTANCE.getCareClient().bindThinkraceDevice(thinkraceDeviceBody).compose(transformerOnMain()).subscribe(new Sq580Observer<BindThinkraceDevice>(this) {
            @Override
            public void onResponse(BindThinkraceDevice bindThinkraceDevice) {
                showToast("绑定设备成功，请设置设备昵称");
                // The event is posted before the nickname screen opens. Both this screen's bindSuc
                // and the scan screen's handler respond by finishing.
                postEvent(new BindByDeviceIdEvent());
                CareInputCareNameActivity.newInstance(ThinkraceWatchInputDeviceNumActivity.this, isFromDeviceList, bindThinkraceDevice.getDeviceId());
            }

            @Override
            public void onError(int code, String error) {
                // The dialog is dismissed here on error. The same three cases as on the scan
                // screen then decide whether to show a toast or a confirm dialog.
                mLoadingDialog.dismiss();
                if (code == -2008) {
                    showToast("该设备你已经绑定");
                } else if (code == -2032) {
                    showOnlyConfirmCallback(error, "确认", (dialog, action) -> {
                        dialog.dismiss();
                        ThinkraceWatchInputDeviceNumActivity.this.finish();
                    });
                } else {
                    showToast(error);
                }
            }
        });
    }

    /**
     * Receives the event this screen itself posts on success and finishes in response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuc(BindByDeviceIdEvent bindByDeviceIdEvent) {
        finish();
    }

    /**
     * BindingEvent also finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void binding(BindingEvent bindingEvent) {
        finish();
    }
}
