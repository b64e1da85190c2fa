/*
 * Settings screen for a blood glucose meter. It shows the device nickname and leads to nickname
 * editing, the care-people list and device deletion. newInstance stores the CareDevice under
 * "careDevice", and getBundleExtras reads it back before initViews fills in the nickname. Renaming
 * happens in CareNnSettingActivity, whose CareChangeNickNameEvent is received by changeNickName to
 * refresh the label. Deleting asks for confirmation, unbinds the device, refetches the device
 * list, posts a DeleteDeviceEvent and finishes, opening the add-device flow when no device
 * remains.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareDevicesData;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：管理员的血糖仪设置页面
 */
public class BsPrimarySetting extends BaseHeadActivity {

    public TextView mDeviceNicknameTv;

    public View mDeviceNicknameLl;

    public View mDeviceCarePeopleRl;

    public View mDelDeviceTv;

    public String mCareDeviceId = "";

    public LoadingDialog mLoadingDialog;

    public CareDevice mCareDevice;

    /**
     * The bundle key must match the one getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity activity, CareDevice watchBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", watchBean);
        activity.readyGo(BsPrimarySetting.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        mCareDevice = (CareDevice) bundle.getSerializable("careDevice");
        if (ValidateUtil.isValidate(mCareDevice)) {
            // Without a device the id stays empty, and that empty id is what later rename and
            // delete requests send.
            mCareDeviceId = mCareDevice.getDeviceId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_care_bs_primary_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mDeviceNicknameTv = (TextView) findViewById(R.id.device_nickname_tv);
        mDeviceNicknameLl = findViewById(R.id.device_nickname_ll);
        mDeviceCarePeopleRl = findViewById(R.id.device_care_people_rl);
        mDelDeviceTv = findViewById(R.id.del_device_tv);
        // All three rows share one private handler that branches on the clicked view's id.
        mDeviceNicknameLl.setOnClickListener(this::onClick);
        mDeviceCarePeopleRl.setOnClickListener(this::onClick);
        mDelDeviceTv.setOnClickListener(this::onClick);
        // With no device or an empty nickname, the label keeps the text its layout gives it.
        if (ValidateUtil.isValidate(mCareDevice) && !TextUtils.isEmpty(mCareDevice.getNickname())) {
            mDeviceNicknameTv.setText(mCareDevice.getNickname());
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_nickname_ll:
                // Passes the label's current text rather than mCareDevice's nickname, so a name
                // already changed through the event is the one shown for editing.
                CareNnSettingActivity.newInstance(this, mDeviceNicknameTv.getText().toString(), mCareDeviceId);
                break;
            case R.id.device_care_people_rl:
                // The care-people screen receives the whole device, not just its id.
                CarePeopleActivity.newInstance(this, mCareDevice);
                break;
            case R.id.del_device_tv:
                showBaseDialog("删除设备",
                        "您是此血糖仪的管理员，删除后血糖仪将会恢复初始设置，确认要删除吗？",
                        "删除", "取消",
                        R.color.tv_color_red_light,
                        R.color.default_content_tint_tv_color,
                        new CustomButtonCallback() {
                            @Override
                            public void onClick(CustomDialog dialog, CustomDialogAction which) {
                                // The dialog closes on either button; only the positive one starts
                                // deletion.
                                if (which == CustomDialogAction.POSITIVE) {
                                    delDevice();
                                }
                                dialog.dismiss();
                            }
                        });
                break;
            default:
        }
    }

    private void delDevice() {
        // Kept in a field so the later error callback or the onAfter of the device-list fetch can
        // dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "删除设备中...", false);
        CareController.INSTANCE.careUnBindDeviceV4(GsonUtil.toJson(new UnBindBody(mCareDeviceId)), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                // Deletion is not reported as finished until the device list has been fetched
                // again.
                checkDeviceList();
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                Logger.t(BsPrimarySetting.class.getSimpleName()).i("errorCode=" + code + "\terrorMsg=" + errorMes);
                showToast(errorMes);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void checkDeviceList() {
        CareController.INSTANCE.getDeviceList(mUUID, new GenericsCallback<CareDevicesData>(this) {
            // Set by onCallResponse and read by onAfter; it stays null when no response data
            // arrived.
            private List<CareDevice> mCareDevices;

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
                showToast("删除设备成功");
                //设备列表为空时通知删除并跳转到添加设备页面，然后关闭当前页面
                if (!ValidateUtil.isValidate(mCareDevices)) {
                    postEvent(new DeleteDeviceEvent(false, null));
                    CareManager.INSTANCE.getCareManager().goAddDevice(BsPrimarySetting.this, false);
                } else {
                    postEvent(new DeleteDeviceEvent(true, mCareDevices));
                }
                // The screen closes in both branches, after the event is posted.
                finish();
            }

            @Override
            public void onCallResponse(CareDevicesData response) {
                mCareDevices = response.getData();
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
            }
        });
    }

    /**
     * Runs on the main thread because it writes to a view. The event's device id is not checked,
     * so any nickname change event updates this label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        mDeviceNicknameTv.setText(event.getNickName());
    }

}
