/*
 * Shows the user's care devices as a grouped list and routes each tap to that device's screen.
 * initViews wires the adapter and decoration, sets the message icon from the cached unread count,
 * and requests the device list. A successful response is posted on the event bus and then passed
 * to refreshDeviceList, which inserts an add-device entry and gives the same list to both the
 * decoration and the adapter. Event-bus subscribers either patch one entry located by device id or
 * reload the whole list. An empty list sends the user to the add-device flow and closes this
 * screen.
 */
package com.sq580.user.ui.activity.care.caredevices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareDevicesData;
import com.sq580.user.entity.care.publicentity.CareLogin;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.DoLocEvent;
import com.sq580.user.eventbus.care.BindNickNameEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.eventbus.care.ReadMesEvent;
import com.sq580.user.eventbus.care.RefreshDeviceListEvent;
import com.sq580.user.eventbus.care.SosLocEvent;
import com.sq580.user.eventbus.care.TestHrEvent;
import com.sq580.user.eventbus.socket.ContinuousLocEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.care.bloodpressure.main.CareBpMainActivity;
import com.sq580.user.ui.activity.care.bloodsugar.main.CareBsMainActivity;
import com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity;
import com.sq580.user.ui.activity.care.watch.message.WatchMessageActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareDeviceListActivity extends BaseRvHelperHeadActivity implements View.OnClickListener {

    public CareDeviceListAdapter mAdapter;

    public CareDeviceDecoration mCareDeviceDecoration;

    /**
     * One placeholder entry, built with true, reused on every refresh; the adapter renders entries
     * whose isAdd is true as the add-device row.
     */
    public CareDevice mAddCareDevice;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_device_list;
    }

    @Override
    public Object right() {
        return R.drawable.care_msg_new;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        TalkingDataUtil.onEvent("care", "照护-消息页面入口");
        readyGo(WatchMessageActivity.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        postEvent(new DoLocEvent());//进入照护平台开启持续定位
        mAdapter = new CareDeviceListAdapter(new BaseActivity.ItemClickIml(this));
        mCareDeviceDecoration = new CareDeviceDecoration(this);
        // The decoration holds no data until refreshDeviceList calls setDataList.
        mOptimumRecyclerView.addItemDecoration(mCareDeviceDecoration);
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        mAddCareDevice = new CareDevice(true);
        // The unread count comes from the cached login; readMes calls this again whenever messages
        // are read.
        judgeUnReadCount();
        getDeviceList();
    }

    public final void judgeUnReadCount() {
        CareLogin careLogin = TempBean.INSTANCE.getCareLogin();
        if (careLogin != null && careLogin.getUnreadMsgCount() > 0) {
            mCustomHead.setRightRes(R.drawable.care_msg_unread_new);
        } else {
            mCustomHead.setRightRes(R.drawable.care_msg_new);
        }
    }

    private void getDeviceList() {
        CareController.INSTANCE.getDeviceList(100, mUUID, new GenericsCallback<CareDevicesData>(this) {
            @Override
            public void onCallResponse(CareDevicesData response) {
                // The same list object is posted and then modified, because refreshDeviceList
                // inserts the add entry into it.
                postEvent(new RefreshDeviceListEvent(response.getData()));
                refreshDeviceList(response.getData());
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                Logger.t("CareDeviceListActivity").i("errorCode=" + errorCode + "\terrorMsg=" + errorMsg);
                // On failure the list is cleared and the empty view is shown; tapping
                // empty_status_tv retries through onClick.
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    /**
     * The list must be mutable, since the add entry is inserted into it. Example: relationships
     * [1, 2, 1, 3] leave index at 2, so the add entry goes to position 3, giving [1, 2, 1, add,
     * 3]. With no relationship of 1 it goes to position 0. Decoration and adapter get the same
     * list so header positions match row positions.
     */
    public final void refreshDeviceList(List<CareDevice> careDevices) {
        if (!ValidateUtil.isValidate(careDevices)) {
            // With no devices the add-device flow opens with false and this screen finishes, so
            // nothing below runs.
            CareManager.INSTANCE.getCareManager().goAddDevice(this, false);
            finish();
            return;
        }
        int addIndex = 0;
        int index = -1;
        for (int i = 0; i < careDevices.size(); i++) {
            CareDevice careDevice = careDevices.get(i);
            //记录最后一个关系为1的设备位置，添加项插在它后面
            if (careDevice.getRelationship() == 1) {
                index = i;
            }
        }
        if (index != -1) {
            addIndex = index + 1;
        }
        careDevices.add(addIndex, mAddCareDevice);
        mCareDeviceDecoration.setDataList(careDevices);
        mAdapter.update(careDevices);
    }

    @Override
    public void onItemClick(View view, int position) {
        // For the add row this is the placeholder entry; the view id decides which branch runs.
        CareDevice careDevice = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.watch_device_rl://点击设备
                TalkingDataUtil.onEvent("care", "照护-入口");
                // Any other device type falls through, so the tap only records the analytics
                // event.
                switch (careDevice.getDeviceType()) {
                    case "watch":
                        WatchOptionActivity.newInstance(this, careDevice.getDeviceId());
                        break;
                    case "bloodGlucose":
                        // Both blood device screens need canGoBloodDeviceMain; when it returns
                        // false a toast is shown and nothing opens.
                        if (!CareManager.INSTANCE.getCareManager().canGoBloodDeviceMain()) {
                            showToast("此版本尚未支持该设备，请升级版本后重试");
                            return;
                        }
                        CareBsMainActivity.newInstance(this, careDevice);
                        break;
                    case "bloodPressure":
                        if (!CareManager.INSTANCE.getCareManager().canGoBloodDeviceMain()) {
                            showToast("此版本尚未支持该设备，请升级版本后重试");
                            return;
                        }
                        CareBpMainActivity.newInstance(this, careDevice);
                        break;
                }
                break;
            case R.id.add_watch_device_ll://点击新增设备
                TalkingDataUtil.onEvent("care", "照护-新增照护人入口");
                CareManager.INSTANCE.getCareManager().goAddDevice(this, true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv://请求失败后，重试。
                mOptimumRecyclerView.showLoadingView();
                getDeviceList();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readMes(ReadMesEvent event) {
        judgeUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(BindNickNameEvent event) {//绑定成功需要刷新设备列表
        mOptimumRecyclerView.showLoadingView();
        getDeviceList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDeviceEvent(DeleteDeviceEvent event) {
        // The event either carries the remaining devices, which are regrouped like a server
        // response, or reports that none remain, which closes the screen.
        if (event.isHasDevice()) {
            refreshDeviceList(event.getCareDevices());
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        // Events for devices not in the list return -1 and are ignored.
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            CareDevice careDevice = mAdapter.getItem(index);
            careDevice.setNickname(event.getNickName());
            mAdapter.notifyItemChanged(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testHrSuc(TestHrEvent event) {
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            CareDevice datasBean = mAdapter.getItem(index);
            // Only the first heart-rate entry of the event is turned into the description.
            datasBean.setDesc(BeanConvertUtil.getCareWatchValStr(datasBean, event.getTimeHeartList().get(0)));
            mAdapter.notifyItemChanged(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sosEvent(SosLocEvent event) {//如果在设备列表界面发Sos，需要更新设备列表最新一条定位数据
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            CareDevice datasBean = mAdapter.getItem(index);
            datasBean.setDesc(event.getCareWatchValStr());
            // The decoration is handed the adapter's current list so its positions match the rows
            // before the full rebind.
            mCareDeviceDecoration.setDataList(mAdapter.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void continuousLocCallBack(ContinuousLocEvent event) {
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            CareDevice careDeviceVal = mAdapter.getItem(index);
            careDeviceVal.setDesc(BeanConvertUtil.getCareWatchValStr(careDeviceVal, event.getTimeLocation()));
            mCareDeviceDecoration.setDataList(mAdapter.getData());
            // A full rebind, not notifyItemChanged, so the whole list and its headers are redrawn.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans every entry and returns the last match, or -1; entries with an empty device id are
     * skipped. Example: ids [a, "", b, a] searched for a give 3. Synchronized on the activity.
     */
    private synchronized int getDeviceIndex(String deviceId) {
        List<CareDevice> careDevices = mAdapter.getData();
        int index = -1;
        for (int i = 0; i < careDevices.size(); i++) {
            CareDevice careDevice = careDevices.get(i);
            if (!TextUtils.isEmpty(careDevice.getDeviceId())) {
                if (deviceId.equals(careDevice.getDeviceId())) {
                    index = i;
                }
            }
        }
        return index;
    }

}
