/*
 * Shows one device's settings and its care people, and lets the user open the name setting or stop
 * following the device. initViews wires the clicks, sets up a single-layout list and starts two
 * independent requests: getDevConfig binds the device config to the layout and
 * getDeviceCarePeopleList fills the list. Leaving the device runs delDevice and then
 * getDeviceList, which reports the remaining devices through a DeleteDeviceEvent before closing. A
 * CareChangeNickNameEvent updates the name shown in watchPeopleTv.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.ActWatchOtherSettingBinding;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.entity.care.watch.DevConfig;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.entity.netbody.care.GetDeviceListBody;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceDecoration;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchOtherSettingActivity extends BaseActivity<ActWatchOtherSettingBinding> implements View.OnClickListener
{
    /**
     * Read from the "careDeviceId" extra, defaulting to an empty string when the key is absent.
     */
    public String mDeviceId;

    /**
     * Uses one row layout; unlike CarePeopleActivity, no add row is appended.
     */
    public BaseDBAdapter mAdapter;

    public CareDeviceDecoration mDecoration;

    public static void newInstance(BaseCompatActivity baseCompatActivity, String deviceId)
    {
        Bundle bundle = new Bundle();
        bundle.putString("careDeviceId", deviceId);
        baseCompatActivity.readyGo(WatchOtherSettingActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mDeviceId = extras.getString("careDeviceId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // The binding forwards clicks on watch_people_rl and del_device_tv to onClick.
        mBinding.setClick(this);

        mBinding.commonActionbar.getLeftIv().setOnClickListener(view -> finish());

        mDecoration = new CareDeviceDecoration(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(mDecoration);
        mBinding.recyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mAdapter = new BaseDBAdapter<>(R.layout.item_watch_care_person);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Keeps the list out of nested scrolling with its parent layout.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // The two requests run side by side; only getDevConfig shows the loading dialog.
        getDevConfig();
        getDeviceCarePeopleList();
    }

    public final void getDevConfig()
    {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        NetManager.INSTANCE.getCareClient().getDevConfig(new GetDevConfigBody(mDeviceId))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<DevConfig>(this)
                {
                    @Override
                    public void onResponse(DevConfig devConfig)
                    {
                        // Both callbacks close the loading dialog, so it does not stay open after
                        // either outcome.
                        mLoadingDialog.dismiss();
                        mBinding.setDevConfig(devConfig);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        mLoadingDialog.dismiss();
                        showToast(errorMsg);
                    }
                });
    }

    public final void getDeviceCarePeopleList()
    {
        NetManager.INSTANCE.getCareClient().getCareUserList(new GetCarePeopleBody(mDeviceId))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CarePeople>>(this)
                {
                    @Override
                    public void onResponse(List<CarePeople> carePeopleList)
                    {
                        if (ValidateUtil.isValidate(carePeopleList))
                        {
                            // Decoration and adapter share the list, so their positions match.
                            mDecoration.setDataList(carePeopleList);
                            mAdapter.update(carePeopleList);
                        }
                        else
                        {
                            // An empty or invalid result clears any rows already shown.
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.watch_people_rl:
                // Passes the name currently shown along with the device id; a changed name is
                // applied by changeNickName when a CareChangeNickNameEvent arrives.
                CareNnSettingActivity.newInstance(this, mBinding.watchPeopleTv.getText().toString(), mDeviceId);
                break;
            case R.id.del_device_tv:
                showBaseDialog("取消关注", "取消后将不再收到该设备的通知，需要再次加入请联系管理员", "取消关注", "再想想", R.color.tv_color_red_light, R.color.default_content_tint_tv_color, (baseDialog, action) ->
                {
                    // The dialog closes after either choice; only POSITIVE starts the unbind.
                    if (action == CustomDialogAction.POSITIVE)
                    {
                        delDevice();
                    }
                    baseDialog.dismiss();
                });
                break;
            default:
                break;
        }
    }

    /**
     * The loading dialog opened here stays up across the unbind and the device list request after
     * it; it is closed in getDeviceList or in the unbind's onError.
     */
    public final void delDevice()
    {
        mLoadingDialog = LoadingDialog.newInstance(this, "取消中", false);
        NetManager.INSTANCE.getCareClient().careUnBindDevice(new UnBindBody(mDeviceId))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this)
                {
                    @Override
                    public void onComplete()
                    {
                        // After a successful unbind, the remaining device list is fetched so it
                        // can be posted to listeners.
                        getDeviceList();
                    }

                    @Override
                    public void onResponse(Void data)
                    {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        mLoadingDialog.dismiss();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Requests all devices for HttpUrl.CARE_TOKEN and HttpUrl.CARE_USERID; it is called only once
     * delDevice's unbind has completed.
     */
    private void getDeviceList()
    {
        NetManager.INSTANCE.getCareClient().getCareDeviceList(new GetDeviceListBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CareDevice>>(this)
                {
                    @Override
                    public void onResponse(List<CareDevice> deviceList)
                    {
                        mLoadingDialog.dismiss();
                        showToast("删除设备成功");
                        // With no remaining device, listeners get DeleteDeviceEvent(false, null)
                        // and CareManager opens the add device flow; otherwise the event carries
                        // the new list. Either way this screen then closes.
                        if (!ValidateUtil.isValidate(deviceList))
                        {
                            postEvent(new DeleteDeviceEvent(false, null));
                            CareManager.INSTANCE.getCareManager().goAddDevice(WatchOtherSettingActivity.this, false);
                        }
                        else
                        {
                            postEvent(new DeleteDeviceEvent(true, deviceList));
                        }
                        finish();
                    }

                    // The unbind has already completed, so the same toast is shown and the screen
                    // closes, but no DeleteDeviceEvent is posted.
                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        mLoadingDialog.dismiss();
                        showToast("删除设备成功");
                        finish();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent changeNickNameEvent)
    {
        // An empty name is ignored and the current text stays.
        if (!TextUtils.isEmpty(changeNickNameEvent.getNickName()))
        {
            mBinding.watchPeopleTv.setText(changeNickNameEvent.getNickName());
        }
    }
}
