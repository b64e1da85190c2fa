/*
 * Entry screen for binding a watch, offering three actions: a buy entry that only shows a toast,
 * manual id entry in ThinkraceWatchInputDeviceNumActivity, and QR scanning through
 * CaptureActivity. A scan result arrives in onActivityResult, which extracts the device id and
 * passes it to checkQrCode. checkQrCode posts the bind request and, on success, opens
 * CareInputCareNameActivity with the id returned by the server. Device type 2 changes the
 * displayed icon and adds the "jiai" brand to the request. Either subscribed event finishes this
 * screen; the manual entry screen posts BindByDeviceIdEvent after a successful bind.
 */
package com.sq580.user.ui.activity.care.add;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.user.R;
import com.sq580.user.databinding.ActThinkRaceWatchAddDeviceBinding;
import com.sq580.user.entity.care.watch.BindThinkraceDevice;
import com.sq580.user.entity.netbody.care.BindThinkraceDeviceBody;
import com.sq580.user.eventbus.care.BindByDeviceIdEvent;
import com.sq580.user.eventbus.care.BindingEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.TalkingDataUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThinkraceWatchAddDeviceActivity extends BaseActivity<ActThinkRaceWatchAddDeviceBinding> {

    public boolean isFromDeviceList;

    /**
     * Used both to launch the scanner and to recognise its result in onActivityResult.
     */
    public int REQUEST_CODE = 200;

    public LoadingDialog mLoadingDialog;

    public int mDeviceType;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        isFromDeviceList = extras.getBoolean("isFromDeviceList", false);
        // getInt with no default yields 0 when the extra is missing, so only an explicit 2 selects
        // the alternate icon and brand.
        mDeviceType = extras.getInt("deviceType");
    }

    public static void newInstance(BaseCompatActivity activity, boolean isFromDeviceList, int deviceType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDeviceList", isFromDeviceList);
        bundle.putInt("deviceType", deviceType);
        activity.readyGo(ThinkraceWatchAddDeviceActivity.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(this, R.color.default_theme_color));
        mBinding.buyDeviceTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set explicitly to
        // a 36dp square before the icon is attached.
        if (mDeviceType == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_item_ji_ai_watch);
            if (drawable != null) {
                drawable.setBounds(0, 0, PixelUtil.dp2px(36), PixelUtil.dp2px(36));
                mBinding.deviceTv.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.buy_device_ll:
                showToast(R.string.close_shop_tip);
                break;
            case R.id.input_device_num_tv:
                TalkingDataUtil.onEvent("care", "照护-设备ID绑定");
                // isFromDeviceList and the device type are forwarded so that the manual path ends
                // the same way as the scan path.
                ThinkraceWatchInputDeviceNumActivity.newInstant(this, isFromDeviceList, mDeviceType);
                break;
            case R.id.scan_device_tv:
                bundle = new Bundle();
                bundle.putString("qrCodeTip", "请扫描手表的设备二维码");
                readyGoForResult(CaptureActivity.class, REQUEST_CODE, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the scanner's result code and this screen's request code must match. Any other
        // result is ignored.
        if (resultCode == CaptureActivity.RESULT_CODE_QR_SCAN && requestCode == REQUEST_CODE) {
            String url = data.getStringExtra("url");
            // When the text contains "=", the part after the first "=" is the id. For example,
            // "a?id=123" splits to ["a?id","123"] and sends "123", while "a=b=c" sends "b". "abc="
            // splits to ["abc"] because split drops trailing empty strings, so its length is 1 and
            // only the toast is shown.
            if (url.contains("=")) {
                String[] split = url.split("=");
                if (split.length < 2) {
                    showToast("请扫描设备的二维码");
                    return;
                }
                checkQrCode(split[1]);
            } else {
                // Text with no "=" is sent whole as the device id.
                checkQrCode(url);
            }
        }
    }

    public final void checkQrCode(String deviceId) {
        mLoadingDialog = LoadingDialog.newInstance(this, "绑定中...", false);
        BindThinkraceDeviceBody thinkraceDeviceBody = new BindThinkraceDeviceBody(deviceId);
        // The brand is set only for device type 2. Other types keep the body's default brand.
        if (mDeviceType == 2) {
            thinkraceDeviceBody.setDevBrand("jiai");
        }
        NetManager.INSTANCE.getCareClient().bindThinkraceDevice(thinkraceDeviceBody).compose(transformerOnMain()).subscribe(new Sq580Observer<BindThinkraceDevice>(this) {
            @Override
            public void onResponse(BindThinkraceDevice bindThinkraceDevice) {
                showToast("绑定设备成功，请设置设备昵称");
                // The nickname screen gets the device id from the server response, not the scanned
                // text.
                CareInputCareNameActivity.newInstance(ThinkraceWatchAddDeviceActivity.this, isFromDeviceList, bindThinkraceDevice.getDeviceId());
            }

            @Override
            public void onError(int code, String error) {
                mLoadingDialog.dismiss();
                // -2008 shows a fixed toast. -2032 shows the server message in a confirm-only
                // dialog whose button also closes this screen. Any other code toasts the server
                // message.
                if (code == -2008) {
                    showToast("该设备你已经绑定");
                } else if (code == -2032) {
                    showOnlyConfirmCallback(error, "确认", (dialog, action) -> {
                        dialog.dismiss();
                        ThinkraceWatchAddDeviceActivity.this.finish();
                    });
                } else {
                    showToast(error);
                }
            }
        });
    }

    /**
     * Fires when the manual entry screen reports a successful bind, so this screen does not stay
     * behind it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuc(BindByDeviceIdEvent bindByDeviceIdEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void binding(BindingEvent bindingEvent) {
        finish();
    }
}
