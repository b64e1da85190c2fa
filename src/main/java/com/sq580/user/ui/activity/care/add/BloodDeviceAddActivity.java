/*
 * Binds a blood pressure or blood glucose device to the user by its ID, which is either typed in
 * or read from a scanned QR code. The care type passed in (3 to 8) picks the brand and device-type
 * strings sent with the bind, the device picture, the icon beside the buy link and, for types 5
 * and 6, a video link. Typing keeps mDeviceIdStr current, the bind button sends it, and a scan
 * result is bound directly. On success a BindByDeviceIdEvent is posted and the naming screen opens
 * with the device ID returned in the response.
 */
package com.sq580.user.ui.activity.care.add;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareBindData;
import com.sq580.user.entity.netbody.care.BloodDeviceBindBody;
import com.sq580.user.eventbus.care.BindByDeviceIdEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.video.VideoActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.SpannableUtil;

import okhttp3.Call;

public class BloodDeviceAddActivity extends BaseHeadActivity {
    /**
     * Passed on unchanged to CareInputCareNameActivity after a successful bind.
     */
    public boolean isFromDeviceList;
    /**
     * Selects the branch in initViews; values outside 3 to 8 leave brand and type null and set no
     * device picture.
     */
    public int mCareType;
    /**
     * 购买设备
     */
    public TextView mBuyTv;
    /**
     * 设备编号
     */
    public EditText mDeviceIdEt;
    /**
     * 视频
     */
    public LinearLayout mVideoLayout;
    /**
     * 去绑定
     */
    public View mBindTv;
    /**
     * 扫描二维码
     */
    public View mScanQrCodeTv;
    /**
     * 购买设备
     */
    public View mBuyDeviceTv;
    /**
     * 视频
     */
    public View mVideoTv;

    public ImageView mDeviceIv;

    /**
     * Kept in step with the edit text by the watcher; it starts empty, so the bind button rejects
     * an untouched field outside debug prefills.
     */
    public String mDeviceIdStr = "";
    /**
     * Brand and type are set in initViews from the care type and sent with every bind, whether the
     * ID was typed or scanned.
     */
    public String mDevType;
    public String mDevBrand;
    /**
     * Empty unless the type has a video; the video button passes it to VideoActivity.
     */
    public String mVideoUrl = "";

    /**
     * The type is stored under "bindType" and read back as mCareType.
     */
    public static void newInstance(BaseCompatActivity activity, boolean isFromDeviceList, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("bindType", type);
        bundle.putBoolean("isFromDeviceList", isFromDeviceList);
        activity.readyGo(BloodDeviceAddActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Absent extras read as 0 and false.
        mCareType = extras.getInt("bindType");
        isFromDeviceList = extras.getBoolean("isFromDeviceList");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_blood_add_device;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mDeviceIv = findViewById(R.id.device_iv);
        mBuyTv = findViewById(R.id.buy_device_tv);
        mDeviceIdEt = findViewById(R.id.device_id_et);
        mVideoLayout = findViewById(R.id.video_ll);
        mBindTv = findViewById(R.id.bind_tv);
        mScanQrCodeTv = findViewById(R.id.scan_qr_code_tv);
        // mBuyDeviceTv and mBuyTv resolve to the same view, buy_device_tv.
        mBuyDeviceTv = findViewById(R.id.buy_device_tv);
        mVideoTv = findViewById(R.id.video_tv);

        // All four buttons share onClick, which branches on the view ID.
        mBindTv.setOnClickListener(this::onClick);
        mScanQrCodeTv.setOnClickListener(this::onClick);
        mBuyDeviceTv.setOnClickListener(this::onClick);
        mVideoTv.setOnClickListener(this::onClick);

        // Stays null for an unknown type, so no icon is attached to the buy link.
        Drawable bodyDrawable = null;
        switch (mCareType) {
            case 3:
                // Debug builds prefill a fixed ID in both the field and mDeviceIdStr, so binding
                // works without typing.
                if (AppContext.isDebug) {
                    mDeviceIdStr = "8679670202922722";
                    mDeviceIdEt.setText("8679670202922722");
                }
                mDevBrand = "wandaifu";
                mDevType = "bloodPressure";
                mDeviceIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bp_add_wandafu));
                bodyDrawable = getResources().getDrawable(R.drawable.ic_bp_item_wandafu);
                break;
            case 4:
                if (AppContext.isDebug) {
                    mDeviceIdStr = "2150001118";
                    mDeviceIdEt.setText("2150001118");
                }
                mDevBrand = "wandaifu";
                mDevType = "bloodGlucose";
                mDeviceIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bs_add_wandafu));
                bodyDrawable = getResources().getDrawable(R.drawable.ic_bs_item_wandafu);
                break;
            case 5:
                if (AppContext.isDebug) {
                    mDeviceIdStr = "15G199158";
                    mDeviceIdEt.setText("15G199158");
                }
                mDevBrand = "bioland";
                mDevType = "bloodPressure";
                mDeviceIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bp_add_bioland));
                bodyDrawable = getResources().getDrawable(R.drawable.ic_bp_item_bioland);
                // Only types 5 and 6 show the video row and set a video link.
                mVideoLayout.setVisibility(View.VISIBLE);
                mVideoUrl = "https://media.example/user-placard-video/video-manage-1552444511524-9fef0e40-4538-11e9-964e-e7b5a8216fe1.mp4";
                break;
            case 6:
                if (AppContext.isDebug) {
                    mDeviceIdStr = "16K000047";
                    mDeviceIdEt.setText("16K000047");
                }
                mDevBrand = "bioland";
                mDevType = "bloodGlucose";
                mDeviceIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bs_add_bioland));
                bodyDrawable = getResources().getDrawable(R.drawable.ic_bs_item_bioland);
                mVideoLayout.setVisibility(View.VISIBLE);
                mVideoUrl = "https://media.example/user-placard-video/video-manage-1552444648690-f1b0ed20-4538-11e9-964e-e7b5a8216fe1.mp4";
                break;
            // Types 7 and 8 have no debug prefill and no video.
            case 7:
                mDevBrand = "sannuo";
                mDevType = "bloodGlucose";
                mDeviceIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bs_add_sannuo));
                bodyDrawable = getResources().getDrawable(R.drawable.ic_bs_item_sannuo);
                break;
            case 8:
                mDevBrand = "rbp";
                mDevType = "bloodPressure";
                mDeviceIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bp_add_rbp));
                bodyDrawable = getResources().getDrawable(R.drawable.ic_bp_item_rbp);
                break;
        }
        // Colours only the "去购买" (go buy) part of "没有设备？去购买".
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        mBuyTv.setText(SpannableUtil.changeTextColor(foregroundColorSpan, "没有设备？去购买", "去购买"));
        if (null != bodyDrawable) {
            // A drawable needs bounds before setCompoundDrawables; here it is 36 dp square,
            // converted to pixels.
            bodyDrawable.setBounds(0, 0, PixelUtil.dp2px(36), PixelUtil.dp2px(36));
            mBuyTv.setCompoundDrawables(bodyDrawable, null, null, null);
        }

        ((EditText) findViewById(R.id.device_id_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the stored ID, so the bind button sends the current text.
                mDeviceIdStr = s.toString();
            }
        });
    }

    private void onClick(View v) {
        // Only the scan branch puts anything in this bundle.
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.bind_tv) {
            // Only an empty ID is rejected before the request.
            if (TextUtils.isEmpty(mDeviceIdStr)) {
                showToast("请输入设备ID号");
                return;
            }
            bindDevice(mDeviceIdStr);
        } else if (id == R.id.scan_qr_code_tv) {
            bundle.putString("qrCodeTip", "将二维码放入框内，即可自动扫描");
            // Request code 200 is matched again in onActivityResult.
            readyGoForResult(CaptureActivity.class, 200, bundle);
        } else if (id == R.id.buy_device_tv) {
            // The buy link only shows the close_shop_tip string.
            showToast(R.string.close_shop_tip);
        } else if (id == R.id.video_tv) {
            VideoActivity.newInstance(this, mVideoUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the scanner's result code and request 200 must match; the scanned text under "url"
        // is used unchanged as the device ID.
        if (resultCode == CaptureActivity.RESULT_CODE_QR_SCAN && requestCode == 200) {
            bindDevice(data.getStringExtra("url"));
        }
    }

    public final void bindDevice(String deviceId) {
        // The ID, brand and type are serialised to JSON and sent with mUUID through
        // CareController.careBindV4.
        CareController.INSTANCE.careBindV4(GsonUtil.toJson(new BloodDeviceBindBody(deviceId, mDevBrand, mDevType)), mUUID,
                new GenericsCallback<CareBindData>(BloodDeviceAddActivity.this) {
                    @Override
                    public void onCallResponse(CareBindData response) {
                        showToast("绑定设备成功，请设置设备昵称");
                        postEvent(new BindByDeviceIdEvent());
                        // Opens the naming screen with the device ID from the response, not the ID
                        // that was sent.
                        CareInputCareNameActivity.newInstance(BloodDeviceAddActivity.this, isFromDeviceList, response.getData().getDeviceId());
                    }

                    @Override
                    public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                        Logger.t("BloodDeviceAddActivity").i("errorCode=" + errorCode + "\terrorMsg=" + errorMsg);
                        // Error -2008 gets a fixed message saying this user has already bound the
                        // device; any other error shows the returned message.
                        if (errorCode == -2008) {
                            showToast("该设备你已经绑定");
                        } else {
                            showToast(errorMsg);
                        }
                    }
                });
    }
}
