/*
 * Lets the user bind a watch in one of two ways: scan the watch's QR code, or open a screen where
 * the device number is typed in. A text watcher keeps mPhoneNumStr in step with the mobile field.
 * The scan button checks that number before it starts the scanner with request code 200.
 * onActivityResult passes the scanned text to checkQrCode, which sends it with the number to the
 * QR bind endpoint while a loading dialog shows. The two @Subscribe methods finish this screen
 * when BindByDeviceIdEvent or BindingEvent arrive, so a bind completed on either screen closes it.
 */
package com.sq580.user.ui.activity.care.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareBindData;
import com.sq580.user.entity.netbody.care.QrBindBody;
import com.sq580.user.eventbus.care.BindByDeviceIdEvent;
import com.sq580.user.eventbus.care.BindingEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.video.VideoActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.TalkingDataUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchAddDeviceActivity extends BaseHeadActivity
{
    /**
     * All four views are looked up in initViews and share the one onClick handler, which tells
     * them apart by view id.
     */
    public View mScanDeviceTv, mInputDeviceNumTv, mBuyDeviceTv, mVideoTv;
    /**
     * Read from the extras and passed on unchanged to the device-number screen and the nickname
     * screen.
     */
    public boolean isFromDeviceList;
    public LoadingDialog mLoadingDialog;
    /**
     * Holds the latest text of the mobile field. It stays null until the user types, and
     * TextUtils.isEmpty treats null as empty.
     */
    public String mPhoneNumStr;

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // Defaults to false when the caller did not put the key.
        isFromDeviceList = extras.getBoolean("isFromDeviceList", false);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_watch_add_device;
    }

    /**
     * The boolean is stored under the same key that getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity activity, boolean isFromDeviceList)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDeviceList", isFromDeviceList);
        activity.readyGo(WatchAddDeviceActivity.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mScanDeviceTv = findViewById(R.id.scan_device_tv);
        mInputDeviceNumTv = findViewById(R.id.input_device_num_tv);
        mBuyDeviceTv = findViewById(R.id.buy_device_tv);
        mVideoTv = findViewById(R.id.video_tv);

        // Method references send all four clicks to one switch on view id.
        mScanDeviceTv.setOnClickListener(this::onClick);
        mInputDeviceNumTv.setOnClickListener(this::onClick);
        mBuyDeviceTv.setOnClickListener(this::onClick);
        mVideoTv.setOnClickListener(this::onClick);
        EditText careMobileEdit = findViewById(R.id.care_mobile);
        // Every edit is stored, so click handling uses the current text without reading the
        // EditText again.
        careMobileEdit.addTextChangedListener(new AfterTExtChangeWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                mPhoneNumStr = s.toString();
            }
        });
    }

    private void onClick(View view)
    {

        // A fresh bundle is built on each click; only the scan and device-number branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId())
        {
        case R.id.scan_device_tv:
            // The number must be valid before scanning, because checkQrCode sends it with the
            // scan. For example, "" gives the empty-number toast and "123" fails mobile
            // validation.
            if (TextUtils.isEmpty(mPhoneNumStr))
            {
                showToast("手机号码不能为空");
            } else if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mPhoneNumStr))
            {
                showToast("请输入有效手机号");
            } else
            {
                TalkingDataUtil.onEvent("care", "照护-扫码绑定");
                bundle.putString("qrCodeTip", "请扫描手表的设备二维码");
                // Request code 200 must match the check in onActivityResult.
                readyGoForResult(CaptureActivity.class, 200, bundle);
            }
            break;
        case R.id.input_device_num_tv:
            TalkingDataUtil.onEvent("care", "照护-设备ID绑定");
            // The device-number screen opens whatever the number is. The number is prefilled there
            // only if it passes validation; otherwise that screen falls back to "".
            if (!TextUtils.isEmpty(mPhoneNumStr) && ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mPhoneNumStr))
            {
                bundle.putString("BindMobile", mPhoneNumStr);
            }
            // Passed on so the nickname screen receives the same flag.
            bundle.putBoolean("isFromDeviceList", isFromDeviceList);
            readyGo(WatchInputDeviceNumActivity.class, bundle);
            break;
        case R.id.buy_device_tv:
            showToast(R.string.close_shop_tip);
            break;
        case R.id.video_tv:
            VideoActivity.newInstance(this,
                    "https://media.example/user-placard-video/video-manage-1552444260723-0a71b520-4538-11e9-964e-e7b5a8216fe1.mp4");
            break;
        default:
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; any other result goes only to
        // super.
        if (resultCode == CaptureActivity.RESULT_CODE_QR_SCAN && requestCode == 200)
        {
            // The scanner returns its text under the "url" key, and that text is sent as the QR
            // content.
            String deviceIdStr = data.getStringExtra("url");

            checkQrCode(deviceIdStr);
        }
    }

    private void checkQrCode(String result)
    {
        // Kept in a field so that onAfter can dismiss it whichever way the call ends.
        mLoadingDialog = LoadingDialog.newInstance(this, "绑定中...", false);

        CareController.INSTANCE.careQrCodeBind(mUUID, GsonUtil.toJson(new QrBindBody(mPhoneNumStr, result)), new GenericsCallback<CareBindData>(this)
        {
            @Override
            public void onCallResponse(CareBindData response)
            {
                showToast("绑定设备成功，请设置设备昵称");
                // This event also reaches bindSuc, which finishes this screen after the nickname
                // screen has been started.
                postEvent(new BindByDeviceIdEvent());
                CareInputCareNameActivity.newInstance(WatchAddDeviceActivity.this, isFromDeviceList, response.getData().getDeviceId());
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
            {
                Logger.t("WatchAddDeviceActivity").i("errorCode=" + errorCode + "\t" + "errorMsg=" + errorMsg);
                // -2008 shows a fixed toast, -2032 shows a confirm dialog that finishes this
                // screen, and any other code shows the server's message.
                if (errorCode == -2008)
                {
                    showToast("该设备你已经绑定");
                } else if (errorCode == -2032)
                {
                    showOnlyConfirmCallback(errorMsg, "确认", (dialog, action) ->
                    {
                        dialog.dismiss();
                        finish();
                    });
                } else
                {
                    showToast(errorMsg);
                }
            }

            @Override
            public void onAfter()
            {
                super.onAfter();
                // onAfter follows both success and error handling, so the dialog always closes
                // here.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Closes this screen once either screen reports a successful bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuc(BindByDeviceIdEvent event)
    {
        finish();
    }

    /**
     * Posted when the user confirms the -2032 dialog on the device-number screen, so both screens
     * close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void binding(BindingEvent event)
    {
        finish();
    }
}
