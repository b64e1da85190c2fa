/*
 * Shows the people who care for a device the user follows, and lets the user stop following it.
 * The device comes in the launch bundle under "careDevice". initViews builds the list and calls
 * getData, which fetches the people for that device id and appends a local cancel-follow entry.
 * Tapping that entry's cancel button opens a confirm dialog. Confirming unbinds the device, then
 * checkDeviceList refetches the user's devices, posts a DeleteDeviceEvent, opens the add-device
 * flow when none remain, and finishes the screen.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareDevicesData;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.entity.care.publicentity.CarePeopleData;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.care.publicsetting.adapter.CarePeopleAdapter;
import com.sq580.user.ui.activity.care.publicsetting.decoration.CarePeopleDecoration;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 描述：关注者的设备设置页面，展示关注人员并可取消关注
 */
public class BsOtherSetting extends BaseRvHelperHeadActivity implements View.OnClickListener {

    /**
     * Device read from the launch bundle; null when the bundle has no "careDevice" entry, and then
     * mCareDeviceId keeps its empty default.
     */
    public CareDevice mCareDevice;

    public String mCareDeviceId = "";

    public CarePeopleAdapter mAdapter;

    public LoadingDialog mLoadingDialog;

    /**
     * Placeholder that is not fetched from the server; it is appended to every successful result
     * so the list always ends with the cancel-follow row.
     */
    public CarePeople mCancelFocusCarePeople;

    /**
     * The decoration gets the same list instance as the adapter, so both index the same items.
     */
    public CarePeopleDecoration mDecoration;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // The key must match the one launchers write; BsPrimarySetting.newInstance uses the same
        // "careDevice" key.
        mCareDevice = (CareDevice) bundle.getSerializable("careDevice");
        if (ValidateUtil.isValidate(mCareDevice)) {
            mCareDeviceId = mCareDevice.getDeviceId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_care_s_other_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 列表末尾追加的取消关注项
        mCancelFocusCarePeople = new CarePeople();
        // A relationship of -1 marks this entry apart from the people returned by the server.
        mCancelFocusCarePeople.setRelationship(-1);
        mDecoration = new CarePeopleDecoration(this);
        mAdapter = new CarePeopleAdapter(new BaseActivity.ItemClickIml(this), false);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Taps on the empty view reach onClick below, which reloads the list.
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.addItemDecoration(mDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        // First load happens here; any later load comes only from tapping the empty-status text.
        getData();
    }

    private void getData() {
        // The device id is sent as a JSON body; when no device was passed the empty id is sent as
        // is.
        CareController.INSTANCE.getCarePeopleList(GsonUtil.toJson(new GetCarePeopleBody(mCareDeviceId)), mUUID, new GenericsCallback<CarePeopleData>(this) {
            @Override
            public void onCallResponse(CarePeopleData response) {
                if (ValidateUtil.isValidate(response.getData())) {
                    List<CarePeople> carePeopleList = response.getData();
                    // The placeholder is added to the response's own list, so for two returned
                    // people the adapter and decoration see three items, the last being the cancel
                    // entry.
                    carePeopleList.add(mCancelFocusCarePeople);
                    mDecoration.setDataList(carePeopleList);
                    mAdapter.update(carePeopleList);
                } else {
                    // 空数据状态
                    mOptimumRecyclerView.setEmptyType(2147483645L);
                    // The empty and failed cases both clear the adapter so no stale rows stay
                    // after a reload; only the empty type they set differs.
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                // 请求失败状态
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the empty-status text triggers a reload. The loading view is shown first so there
        // is feedback while getData runs again.
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Other clickable views in a row are ignored; only the cancel-follow button opens the
        // dialog.
        if (view.getId() == R.id.cancel_follow_device_tv) {
            showBaseDialog("取消关注",
                    "取消后将不再收到该设备的通知，需要再次加入请联系管理员。",
                    "取消关注", "再想想",
                    R.color.default_price_color,
                    R.color.default_content_tint_tv_color,
                    new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction which) {
                            // The dialog closes on either button, but only the positive one starts
                            // the unbind.
                            if (which == CustomDialogAction.POSITIVE) {
                                cancelFocusDevice();
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    private void cancelFocusDevice() {
        // Kept in a field because it is dismissed later, either in onCallError here or in
        // checkDeviceList's onAfter after a successful unbind.
        mLoadingDialog = LoadingDialog.newInstance(this, "取消关注中...", false);
        CareController.INSTANCE.careUnBindDeviceV4(GsonUtil.toJson(new UnBindBody(mCareDevice.getDeviceId())), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                // Success does not finish the screen yet; the device list is fetched again so the
                // next step depends on whether any device remains.
                checkDeviceList();
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                Logger.t(BsOtherSetting.class.getSimpleName()).i("errorCode=" + code + "\terrorMsg=" + errorMes);
                showToast(errorMes);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void checkDeviceList() {
        CareController.INSTANCE.getDeviceList(mUUID, new GenericsCallback<CareDevicesData>(this) {
            // Carries the response data from onCallResponse to onAfter; it stays null if
            // onCallResponse never ran.
            private List<CareDevice> mCareDevices;

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
                showToast("删除设备成功");
                //设备列表为空时通知删除并跳转到添加设备页面，然后关闭当前页面
                if (!ValidateUtil.isValidate(mCareDevices)) {
                    postEvent(new DeleteDeviceEvent(false, null));
                    CareManager.INSTANCE.getCareManager().goAddDevice(BsOtherSetting.this, false);
                } else {
                    postEvent(new DeleteDeviceEvent(true, mCareDevices));
                }
                // The screen closes in both branches after the event is posted.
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

}
