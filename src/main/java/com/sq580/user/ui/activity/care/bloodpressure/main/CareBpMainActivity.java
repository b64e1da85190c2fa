/*
 * Screen for one blood pressure device, opened with a serialized CareDevice. It shows two pager
 * tabs with a fragment for each of the device's two user slots. getBundleExtras reads the device
 * and whether it is primary. initViews builds the tabs with default names, then requests the
 * device config to rename them. The stored config is handed to the primary settings screen from
 * the toolbar's right button; a non-primary device opens a generic settings screen. EventBus
 * events update the tab names or the title, or close the screen when a device is deleted.
 */
package com.sq580.user.ui.activity.care.bloodpressure.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.rallavel.lib.baseui.NoSlideViewPager;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.bp.DeviceConfig;
import com.sq580.user.entity.care.bp.GetDeviceConfigData;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.eventbus.care.GetDeviceConfigEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.care.publicsetting.BpBsOtherSetting;
import com.sq580.user.ui.activity.care.publicsetting.BpPrimarySetting;
import com.sq580.user.ui.activity.main.CustomFragmentPagerAdapter;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareBpMainActivity extends BaseHeadActivity {
    public TabLayout mTabLayout;
    public NoSlideViewPager mViewpager;

    /**
     * This stays false when no device was passed.
     */
    public boolean isPrimary; // 是否是主设备，true为主设备
    public ArrayList mFragmentList;
    public CustomFragmentPagerAdapter mPagerAdapter;
    public CareDevice mCareDevice;
    /**
     * This is null until the config request succeeds or a GetDeviceConfigEvent arrives.
     */
    public DeviceConfig mDeviceConfig; // 设备配置

    @Override
    public ToolBarListener setToolBarListener() {
        return  new ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        if (isPrimary) {
            // Receives the config as held at click time, which is still null if the config has not
            // yet loaded.
            BpPrimarySetting.newInstant(this, mDeviceConfig, mCareDevice);
        } else {
            BpBsOtherSetting.newInstance(this, mCareDevice, "血压计设置");
        }
    }

    public static void newInstance(BaseCompatActivity activity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        // The key must match the one read in getBundleExtras.
        bundle.putSerializable("careDevice", careDevice);
        activity.readyGo(CareBpMainActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bp_main;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
        if (mCareDevice != null) {
            // A relationship of 1 marks the primary device.
            isPrimary = mCareDevice.getRelationship() == 1;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewpager = (NoSlideViewPager) findViewById(R.id.viewpager);
        mFragmentList = new ArrayList();
        // mCareDevice is dereferenced without a check, so the "careDevice" extra is required here.
        setDeviceName(mCareDevice.getNickname());
        // Both pages get the same device id. Page 0 is the first user slot and page 1 the second,
        // matching the tab order.
        mFragmentList.add(CareFamilyOneFra.newInstance(mCareDevice.getDeviceId()));
        mFragmentList.add(CareFamilyTwoFra.newInstance(mCareDevice.getDeviceId()));
        mPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);

        // TabLayout fills its tabs from the pager adapter, so getTabAt(0) and getTabAt(1) return
        // tabs only after setAdapter. The text lines must stay below it.
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewpager.setAdapter(mPagerAdapter);
        // Keeps both fragments alive when switching tabs.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setCurrentItem(0);
        mViewpager.setPagingEnabled(true);
        mTabLayout.getTabAt(0).setText("家人1");
        mTabLayout.getTabAt(1).setText("家人2");
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps to the page without the scroll animation.
                mViewpager.setCurrentItem(tab.getPosition(), false);// 使指定的选项卡处于选中的状态
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the tabs exist, because changeTabTitle writes into them.
        setFamilyName();
    }

    /**
     * 设置标题名称
     */
    public final void setDeviceName(String deviceName) {
        if (!TextUtils.isEmpty(deviceName)) {
            mCustomHead.setTitleStr(deviceName);
        } else {
            // Fallback title when the device has no nickname.
            mCustomHead.setTitleStr("父母");
        }
    }

    /**
     * 设置Tab的名称
     */
    public final void setFamilyName() {
        // Without a device id no request is made, and the tabs keep their default names.
        if (mCareDevice == null || TextUtils.isEmpty(mCareDevice.getDeviceId())) {
            return;
        }
        CareController.INSTANCE.getDeviceConfigV4(GsonUtil.toJson(new GetDevConfigBody(mCareDevice.getDeviceId())), mUUID, new GenericsCallback<GetDeviceConfigData>(this) {
            @Override
            public void onCallResponse(GetDeviceConfigData data) {
                // A response without data leaves the default names and the stored config
                // unchanged.
                if (data.getData() != null) {
                    mDeviceConfig = data.getData();
                    changeTabTitle(mDeviceConfig.getBpUser1(), mDeviceConfig.getBpUser2());
                }
            }

            @Override
            public void onCallError(int resultCode, String errorMes, Call call, Exception t) {
                // Failures are only logged, and the tabs keep their current names.
                Logger.t("CareBpMainActivity").i("errorCode=" + resultCode + "\t\terrorMes=" + errorMes);
            }
        });
    }

    public void changeTabTitle(String bpUser1, String bpUser2) {
        // Empty names fall back to the defaults. For example, an empty bpUser1 with bpUser2 set
        // shows "家人1" on the first tab and bpUser2 on the second.
        if (!TextUtils.isEmpty(bpUser1)) {
            mTabLayout.getTabAt(0).setText(bpUser1);
        } else {
            mTabLayout.getTabAt(0).setText("家人1");
        }
        if (!TextUtils.isEmpty(bpUser2)) {
            mTabLayout.getTabAt(1).setText(bpUser2);
        } else {
            mTabLayout.getTabAt(1).setText("家人2");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFamilyNameEvent(GetDeviceConfigEvent event) {
        // Replaces the stored config so the primary settings screen later receives the latest one.
        mDeviceConfig = event.getDeviceConfig();
        changeTabTitle(mDeviceConfig.getBpUser1(), mDeviceConfig.getBpUser2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        // Empty nicknames are ignored. Otherwise both the title and the held device are updated,
        // so the settings screens get the new name.
        if (!TextUtils.isEmpty(event.getNickName())) {
            setDeviceName(event.getNickName());
            mCareDevice.setNickname(event.getNickName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delDeviceEvent(DeleteDeviceEvent event) {
        // Any DeleteDeviceEvent closes this screen, without checking which device was deleted.
        finish();
    }

}
