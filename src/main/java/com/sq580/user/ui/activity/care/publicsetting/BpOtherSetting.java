/*
 * Screen for one care device that lists the people following it and lets the user stop following
 * it. start packs the device into a Bundle, readIntentExtras takes it back out and keeps its id,
 * and initViews wires the list and runs loadCarePeople. Tapping an item's cancel button asks for
 * confirmation, then unbindDevice calls the server; only on success does reloadDeviceList fetch
 * the remaining devices, post a DeviceListEvent and close the screen. The loadingDialog field is
 * shared between these two requests so the later one can dismiss it.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.library.base.BaseCompatActivity;
import com.sq580.library.util.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareDevicesData;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.entity.care.publicentity.CarePeopleData;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.manager.CareManager;
import com.sq580.user.ui.activity.care.publicsetting.adapter.CarePeopleAdapter;
import com.sq580.user.ui.base.BaseRvHelperActivity;

import java.util.List;

import unnamed.BaseResponse;
import unnamed.CustomDialog;
import unnamed.DialogButtonListener;
import unnamed.DeviceListEvent;
import unnamed.HealthCallback;
import unnamed.HttpError;
import unnamed.LoadingDialog;
import unnamed.PageHelper;
import unnamed.RecyclerDivider;
import unnamed.RequestBuilder;

public class BpOtherSetting extends BaseRvHelperActivity implements View.OnClickListener {
    private CareDevice careDevice;
    private PageHelper pageHelper;
    private CarePeopleAdapter peopleAdapter;
    private CarePeople selfPerson;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty and is replaced only when the passed device passes ValidateUtil; loadCarePeople
     * sends this value.
     */
    private String deviceId = "";

    public static void start(BaseCompatActivity baseCompatActivity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        // The "careDevice" key must match the one readIntentExtras uses.
        bundle.putSerializable("careDevice", careDevice);
        baseCompatActivity.openActivityWithBundle(BpOtherSetting.class, bundle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_care_bp_other_setting;
    }

    @Override
    protected void readIntentExtras(Bundle extras) {
        super.readIntentExtras(extras);
        careDevice = (CareDevice) extras.getSerializable("careDevice");
        if (ValidateUtil.isValidate(careDevice)) {
            deviceId = careDevice.getDeviceId();
        }
    }

    @Override
    protected void initViews() {
        // Built once here and appended to the end of each non-empty people list the server
        // returns, with relationship set to -1.
        selfPerson = new CarePeople();
        selfPerson.setRelationship(-1);
        pageHelper = new PageHelper<>(this);
        peopleAdapter = new CarePeopleAdapter(new BaseCompatActivity.WeakItemClickListener(this));
        // Taps on the empty-state view come to onClick, which retries the load.
        recyclerHelper.setEmptyOnClick(this);
        recyclerHelper.setAdapter(peopleAdapter);
        recyclerHelper.setPageHelper(pageHelper);
        recyclerHelper.addItemDecoration(RecyclerDivider.create(this, false));
        loadCarePeople();
    }

    private void loadCarePeople() {
        CareController.INSTANCE.getCarePeopleList(RequestBuilder.build(new GetCarePeopleBody(deviceId)), uuid, new HealthCallback<CarePeopleData>(this) {
            @Override
            protected void onSuccess(CarePeopleData entity) {
                handleCarePeople(entity);
            }

            protected void handleCarePeople(CarePeopleData entity) {
                if (ValidateUtil.isValidate(entity.getData())) {
                    List<CarePeople> dataList = entity.getData();
                    // the trailing entry is the placeholder row for the current user
                    dataList.add(selfPerson);
                    pageHelper.setData(dataList);
                    peopleAdapter.setData(dataList);
                } else {
                    // An empty reply sets a different empty type from the failure branch below;
                    // both clear the adapter so no stale rows remain.
                    recyclerHelper.setEmptyType(2147483645);
                    peopleAdapter.clear();
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg, HttpError error, Exception exception) {
                recyclerHelper.setEmptyType(Integer.MAX_VALUE);
                peopleAdapter.clear();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                // Switches to the loading state, then repeats the same request initViews made.
                recyclerHelper.showLoading();
                loadCarePeople();
                break;
        }
    }

    @Override
    protected void onViewClicked(View view, int position) {
        switch (view.getId()) {
            case R.id.cancel_follow_device_tv:
                showFullConfirmDialog("取消关注", "取消后将不再收到该设备的通知，需要再次加入请联系管理员。", "取消关注", "再想想", R.color.default_price_color,
                        R.color.default_content_tint_tv_color, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(CustomDialog dialog, CustomDialogAction action) {
                                // Only the positive button unbinds; every button closes the
                                // dialog.
                                if (action == CustomDialogAction.POSITIVE) {
                                    unbindDevice();
                                }
                                dialog.dismiss();
                            }
                        });
                break;
        }
    }

    private void unbindDevice() {
        // Kept in a field because either the unbind failure path or reloadDeviceList's onFinish
        // dismisses it; on unbind success it stays up across both requests.
        loadingDialog = LoadingDialog.show(this, "取消关注中...", false);
        // Uses the device id from careDevice, not the deviceId field.
        CareController.INSTANCE.careUnBindDeviceV4(RequestBuilder.build(new UnBindBody(careDevice.getDeviceId())), uuid, new HealthCallback<BaseResponse>(this) {
            @Override
            protected void onSuccess(BaseResponse entity) {
                handleUnbindSuccess(entity);
            }

            protected void handleUnbindSuccess(BaseResponse entity) {
                // The device list is reloaded only after a successful unbind, so the list posted
                // in onFinish is fetched after the unbind.
                reloadDeviceList();
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg, HttpError error, Exception exception) {
                Logger.t("BpOtherSetting").i("errorCode=" + errorCode + "\terrorMsg=" + errorMsg);
                showToast(errorMsg);
                loadingDialog.dismiss();
            }
        });
    }

    private void reloadDeviceList() {
        CareController.INSTANCE.getDeviceList(uuid, new HealthCallback<CareDevicesData>(this) {
            // Set only by handleDeviceList; if onFinish runs after a failed request, it sees null
            // and takes the else branch.
            private List<CareDevice> deviceList;

            @Override
            protected void onSuccess(CareDevicesData entity) {
                handleDeviceList(entity);
            }

            protected void handleDeviceList(CareDevicesData entity) {
                deviceList = entity.getData();
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg, HttpError error, Exception exception) {

            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
                showToast("删除设备成功");
                if (ValidateUtil.isValidate(deviceList)) {
                    postEvent(new DeviceListEvent(true, deviceList));
                } else {
                    postEvent(new DeviceListEvent(false, null));
                    CareManager.INSTANCE.getCareManager().startCarePage(BpOtherSetting.this, false);
                }
                finish();
            }
        });
    }
}
