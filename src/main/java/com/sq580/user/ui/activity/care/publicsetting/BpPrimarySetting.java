/*
 * Settings screen for one blood-pressure device. Its rows open the device-nickname, own-nickname
 * and followers screens, and one row deletes the device. getBundleExtras reads the DeviceConfig
 * and CareDevice that newInstant packs; initViews binds the four rows to the private onClick and
 * fetches the config with getDeviceConfig when none was passed. Deletion runs delDevice, then
 * checkDeviceList, which posts a DeleteDeviceEvent, opens the add-device screen when no devices
 * remain, and finishes. Two EventBus handlers keep mDeviceConfig and the shown nickname in step
 * with changes posted from other screens.
 */
package com.sq580.user.ui.activity.care.publicsetting;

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
import com.sq580.user.entity.care.bp.DeviceConfig;
import com.sq580.user.entity.care.bp.GetDeviceConfigData;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareDevicesData;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.eventbus.care.GetDeviceConfigEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.care.bloodpressure.setting.UserNickNameActivity;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its layout comes from getLayoutId, and the views are looked up by id in initViews rather than
 * through data binding.
 */
public class BpPrimarySetting extends BaseHeadActivity {

    public TextView mDeviceNicknameTv;
    public View mDeviceNicknameLl;
    public View mPeopleNicknameLl;
    public View mDeviceCarePeopleRl;
    public View mDelDeviceTv;
    public DeviceConfig mDeviceConfig;
    public CareDevice mCareDevice;
    /**
     * Shared by getDeviceConfig, delDevice and checkDeviceList. The dialog that delDevice opens
     * stays up until delDevice's error path or checkDeviceList's onAfter closes it.
     */
    public LoadingDialog mLoadingDialog;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mDeviceConfig = (DeviceConfig) extras.getSerializable("careDeviceConfig");
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
    }

    /**
     * deviceConfig may be null; initViews then requests the config from the server. careDevice
     * must be non-null, because initViews reads its nickname straight away.
     */
    public static void newInstant(BaseCompatActivity activity, DeviceConfig deviceConfig, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDeviceConfig", deviceConfig);
        bundle.putSerializable("careDevice", careDevice);
        activity.readyGo(BpPrimarySetting.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mDeviceNicknameTv = findViewById(R.id.device_nickname_tv);//设备昵称
        mDeviceNicknameLl = findViewById(R.id.device_nickname_ll);
        mPeopleNicknameLl = findViewById(R.id.people_nickname_ll);
        mDeviceCarePeopleRl= findViewById(R.id.device_care_people_rl);
        mDelDeviceTv = findViewById(R.id.del_device_tv);

        // All four rows share the one private onClick, which switches on the view id.
        mDeviceNicknameLl.setOnClickListener(this::onClick);
        mPeopleNicknameLl.setOnClickListener(this::onClick);
        mDeviceCarePeopleRl.setOnClickListener(this::onClick);
        mDelDeviceTv.setOnClickListener(this::onClick);

        //展示界面的数据
        setDeviceName(mCareDevice.getNickname());

        //如果本地没有DeviceConfig 则重新请求一次
        if (mDeviceConfig == null) {
            // When the request succeeds, the config's nickname replaces the CareDevice nickname
            // already shown.
            getDeviceConfig();
        }
    }

    private void setDeviceName(String nickName) {
        // Both null and empty names clear the text.
        if (TextUtils.isEmpty(nickName)) {
            mDeviceNicknameTv.setText("");
        } else {
            mDeviceNicknameTv.setText(nickName);
        }
    }

    //获取用户配置
    public final void getDeviceConfig() {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        // The request body is GetDevConfigBody serialized to JSON and sent with mUUID. A response
        // with null data leaves mDeviceConfig unset. A received config is posted as
        // GetDeviceConfigEvent, the event type that changeFamilyNameEvent here also handles.
        CareController.INSTANCE.getDeviceConfigV4(GsonUtil.toJson(new GetDevConfigBody(mCareDevice.getDeviceId())), mUUID, new GenericsCallback<GetDeviceConfigData>(this) {
            @Override
            public void onCallResponse(GetDeviceConfigData response) {
                if (response.getData() != null) {
                    mDeviceConfig = response.getData();
                    setDeviceName(mDeviceConfig.getNickname());
                    postEvent(new GetDeviceConfigEvent(mDeviceConfig));
                }
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                // Errors are only logged, so mDeviceConfig can stay null; onClick then substitutes
                // an empty DeviceConfig.
                Logger.t("BpPrimarySetting").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMsg);
            }
        });
    }


    private void onClick(View view) {
        // Ensures UserNickNameActivity is handed a config object even when none was passed in or
        // fetched.
        if (mDeviceConfig == null) {
            mDeviceConfig = new DeviceConfig();
        }
        switch (view.getId()) {
            case R.id.device_nickname_ll://设备昵称
                CareNnSettingActivity.newInstance(BpPrimarySetting.this, mCareDevice.getNickname(), mCareDevice.getDeviceId());
                break;
            case R.id.people_nickname_ll://自己昵称
                UserNickNameActivity.newInstance(BpPrimarySetting.this, mDeviceConfig, mCareDevice.getDeviceId());
                break;
            case R.id.device_care_people_rl://设备关注人
                CarePeopleActivity.newInstance(BpPrimarySetting.this, mCareDevice);
                break;
            case R.id.del_device_tv://删除设备
                // Deletion runs only on the positive button; the dialog is dismissed for either
                // choice.
                showBaseDialog("删除设备", "您是此血压计的管理员，删除后血压计将会恢复初始设置，确认要删除吗？", "删除", "取消", R.color.tv_color_red_light, R.color.default_content_tint_tv_color, new CustomButtonCallback() {
                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction which) {
                        if (which == CustomDialogAction.POSITIVE) {
                            delDevice();
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void delDevice() {
        mLoadingDialog = LoadingDialog.newInstance(this, "删除设备中...", false);
        // On success the loading dialog is left open and checkDeviceList takes over. On error the
        // dialog is closed here and the server's message is shown.
        CareController.INSTANCE.careUnBindDeviceV4(GsonUtil.toJson(new UnBindBody(mCareDevice.getDeviceId())), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes dataErrorMes) {
                checkDeviceList();
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                Logger.t("BpPrimarySetting").i("errorCode=" + errorCode + "\terrorMsg=" + errorMsg);
                showToast(errorMsg);
                mLoadingDialog.dismiss();
            }

        });

    }

    public final void checkDeviceList() {

        CareController.INSTANCE.getDeviceList(mUUID, new GenericsCallback<CareDevicesData>(this) {
            // Carries the response list from onCallResponse to onAfter; it stays null if
            // onCallResponse never runs.
            public List mCareDevices;

            @Override
            public void onCallResponse(CareDevicesData response) {
                this.mCareDevices = response.getData();
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
                showToast("删除设备成功");
                // A null mCareDevices counts as no devices, which leads to the add-device screen.
                // For example, a response with an empty list posts DeleteDeviceEvent(false, null)
                // and opens the add-device screen before finish.
                if (!ValidateUtil.isValidate(mCareDevices)) {//需要跳转到添加界面
                    postEvent(new DeleteDeviceEvent(false, null));
                    CareManager.INSTANCE.getCareManager().goAddDevice(BpPrimarySetting.this, false);
                } else {//还有数据返回原列表
                    postEvent(new DeleteDeviceEvent(true, mCareDevices));
                }
                finish();
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
            }
        });
    }

    //设备配置更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFamilyNameEvent(GetDeviceConfigEvent event) {
        // Replaces the local config with any posted one, including the config this screen posts
        // from getDeviceConfig, so later onClick calls use it.
        mDeviceConfig = event.getDeviceConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//昵称修改事件
    public void changeNickName(CareChangeNickNameEvent event) {
        // Empty names are ignored. A non-empty name updates both the text and mCareDevice, so the
        // next launch of CareNnSettingActivity receives the new name.
        if (!TextUtils.isEmpty(event.getNickName())) {
            setDeviceName(event.getNickName());
            mCareDevice.setNickname(event.getNickName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_care_bp_primary_setting;
    }

}
