/*
 * Shows the people who follow one care device and lets the current user stop following it.
 * newInstance packs the device and a title, getBundleExtras reads them back, and initViews builds
 * a two-type list and loads the followers through getData. Tapping the cancel row appended to that
 * list opens a confirm dialog; confirming runs cancelFocusDevice, which unbinds the device and
 * then calls getDeviceList. getDeviceList refetches the user's devices, posts a DeleteDeviceEvent,
 * opens the add-device screen when none remain, and finishes. The loading dialog opened by
 * cancelFocusDevice stays up across both requests and is closed by whichever callback ends the
 * flow.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActCareBpBsOtherSettingBinding;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.GetDeviceListBody;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceDecoration;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;

import java.util.List;

/**
 * Serves as its own listener twice: onClick handles the reload tap on the list's empty view, and
 * onItemClick handles taps inside list rows.
 */
public class BpBsOtherSetting extends BaseActivity<ActCareBpBsOtherSettingBinding> implements View.OnClickListener, OnItemClickListener<CarePeople> {
    public CareDevice mCareDevice;
    public BaseMixtureDBAdapter mAdapter;
    public CareDeviceDecoration mDecoration;
    public String mTitleStr;//标题
    /**
     * Starts as "" so the follower request in getData can still be built when the extras carry no
     * valid device.
     */
    public String mCareDeviceId = "";

    /**
     * The bundle keys must match the ones read in getBundleExtras; the device travels as a
     * Serializable.
     */
    public static void newInstance(BaseCompatActivity activity, CareDevice careDevice, String careTitle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        bundle.putString("careAssistSettingTitle", careTitle);
        activity.readyGo(BpBsOtherSetting.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        mTitleStr = extras.getString("careAssistSettingTitle");
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
        // When the device fails this check, mCareDeviceId keeps its "" default, but
        // cancelFocusDevice still reads mCareDevice directly and needs it non-null.
        if (ValidateUtil.isValidate(mCareDevice)) {
            mCareDeviceId = mCareDevice.getDeviceId();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText(mTitleStr);
        // Maps each view type to a layout: type 1 is a follower row and type 3 is the
        // cancel-follow row. These keys must match what getItemViewType returns.
        SparseIntArray types = new SparseIntArray();
        types.put(1, R.layout.item_watch_care_person);
        types.put(3, R.layout.item_del_care_device);
        mAdapter = new BaseMixtureDBAdapter(this, types) {
            @Override
            public int getItemViewType(int position) {
                CarePeople careUserData = (CarePeople) mAdapter.getItem(position);
                // Relationship 3 marks the placeholder that getData appends. For example, two
                // followers plus the placeholder give view types 1, 1, 3.
                if (careUserData.getRelationship() == 3) {
                    return 3;
                }
                return 1;
            }
        };
        // getData hands the same list to this decoration through setDataList before the adapter is
        // updated, so rows are decorated from the current list.
        mDecoration = new CareDeviceDecoration(this);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.addItemDecoration(mDecoration);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        // The empty or failed view sends its taps to onClick, which reloads only for
        // empty_status_tv.
        mBinding.optimumRv.setEmptyOnClick(this);
        // The first load passes false, so the loading view is not shown for it.
        getData(false);
    }

    //获取关注该血压血糖的人
    private void getData(boolean isShowLoading) {
        if (isShowLoading) {
            mBinding.optimumRv.showLoadingView();
        }
        NetManager.INSTANCE.getCareClient().getCareUserList(new GetCarePeopleBody(mCareDeviceId)).compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CarePeople>>(this) {
                    @Override
                    public void onResponse(List<CarePeople> data) {
                        // Only a valid result gets the cancel row. add changes the returned list
                        // itself, and that list is then shared by the decoration and the adapter.
                        // An invalid or empty result shows the empty state, with no cancel row.
                        if (ValidateUtil.isValidate(data)) {
                            //末尾追加取消关注项
                            data.add(new CarePeople(3));
                            mDecoration.setDataList(data);
                            mAdapter.update(data);
                        } else {
                            //暂不存在数据
                            mBinding.optimumRv.loadSuccess(null, 2147483645);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMes) {
                        // On error the list shows its failure state, which can be tapped to retry
                        // through onClick.
                        mBinding.optimumRv.loadFail(Integer.MAX_VALUE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {//重新加载
            // Unlike the first load, a retry shows the loading view.
            getData(true);
        }
    }

    @Override
    public void onItemClick(View v, int position, CarePeople careUserData) {
        switch (v.getId()) {
            // Only the cancel-follow view reacts; taps on other views in a row are ignored. The
            // dialog closes on either button, and cancelFocusDevice runs only on POSITIVE.
            case R.id.cancel_follow_device_tv:
                showBaseDialog("取消关注", "取消后将不再收到该设备的通知，需要再次加入请联系管理员。", "取消关注", "再想想", R.color.default_price_color, R.color.default_content_tint_tv_color, (dialog, which) -> {
                    if (which == CustomDialogAction.POSITIVE) {
                        cancelFocusDevice();
                    }
                    dialog.dismiss();
                });
                break;
        }
    }

    /**
     * 取消关注
     */
    public final void cancelFocusDevice() {
        // This dialog is dismissed either in the unbind error path here or in one of
        // getDeviceList's callbacks.
        mLoadingDialog = LoadingDialog.newInstance(this, "取消关注中...", false);
        NetManager.INSTANCE.getCareClient().careUnBindDevice(new UnBindBody(mCareDevice.getDeviceId())).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
            @Override
            public void onResponse(Void data) {

            }

            // The refetch is chained from onComplete rather than onResponse, whose Void body
            // carries nothing, so it runs after the unbind stream ends.
            @Override
            public void onComplete() {
                getDeviceList();
            }

            @Override
            public void onError(int errorCode, String errorMes) {
                mLoadingDialog.dismiss();
                showToast(errorMes);
            }
        });
    }

    //删除完设备之后需要重新请求设备列表，判断有无数据，以此决定跳转到是添加设备界面还是设备列表界面
    public final void getDeviceList() {
        // The device list is requested with HttpUrl.CARE_TOKEN and HttpUrl.CARE_USERID, not with
        // the device id.
        NetManager.INSTANCE.getCareClient().getCareDeviceList(new GetDeviceListBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID)).compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CareDevice>>(this) {
                    @Override
                    public void onResponse(List<CareDevice> data) {
                        mLoadingDialog.dismiss();
                        showToast("删除设备成功");
                        // No remaining devices posts DeleteDeviceEvent(false, null) and opens the
                        // add-device screen; otherwise the event carries the new list back to the
                        // previous screen. The activity finishes in both cases.
                        if (!ValidateUtil.isValidate(data)) {//需要跳转到添加界面
                            postEvent(new DeleteDeviceEvent(false, null));
                            CareManager.INSTANCE.getCareManager().goAddDevice(BpBsOtherSetting.this, false);
                        } else {//还有数据返回原列表
                            postEvent(new DeleteDeviceEvent(true, data));
                        }
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMes) {
                        // Reached only after the unbind has already completed, so a failed list
                        // refresh still shows the success toast and finishes, but posts no event.
                        mLoadingDialog.dismiss();
                        showToast("删除设备成功");
                        finish();
                    }
                });
    }
}
