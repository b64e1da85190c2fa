/*
 * Tests the input checks of the add screens, the not-worn reminder options and the throttle on SOS
 * location requests, against rows seeded through CareTestBase's post. Each test builds one screen
 * with the extras it needs, feeds it input or a result, then reads toasts, started intents and
 * server rows. The SOS test first sets up a geocoder so the located address can be checked.
 */
package com.sq580.user.ui.activity.care;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.CareWatchVal;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.ui.activity.care.add.BloodDeviceAddActivity;
import com.sq580.user.ui.activity.care.add.CareInputCareNameActivity;
import com.sq580.user.ui.activity.care.add.ThinkraceWatchAddDeviceActivity;
import com.sq580.user.ui.activity.care.publicsetting.WatchPrimarySettingActivity;
import com.sq580.user.ui.activity.care.watch.main.WatchMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.run.Host;

import static org.junit.Assert.assertEquals;

/** The checks of the add screens (scanned and typed device IDs), the not-worn reminder options, the SOS location throttle. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CareRulesTest extends CareTestBase {

    @Test
    public void jiaiWatchQrCodeBindsTheIdAfterItsEqualsSign() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        post("caredevices", "{deviceId:'357653059950811',deviceType:'watch',brand:'jiai'}");
        Bundle extras = new Bundle();
        extras.putInt("deviceType", 2);
        ThinkraceWatchAddDeviceActivity add = Robolectric.buildActivity(ThinkraceWatchAddDeviceActivity.class, new Intent().putExtras(extras)).setup().get();
        // A scan result with nothing after '=' is refused with a toast and starts nothing.
        add.onActivityResult(200, 200, new Intent().putExtra("url", "x="));
        Host.settle(100);
        assertEquals("请扫描设备的二维码", ShadowToast.getTextOfLatestToast());
        // The ID after the '=' is taken and, once bound, is passed on to the naming screen as
        // deviceNum.
        add.onActivityResult(200, 200, new Intent().putExtra("url", "http://qr.example/d?imei=357653059950811"));
        Intent naming = Host.nextStarted(app, 3000);
        assertEquals(CareInputCareNameActivity.class.getName(), naming.getComponent().getClassName());
        assertEquals("357653059950811", naming.getStringExtra("deviceNum"));
    }

    @Test
    public void meterNeedsATypedIdThenBindsByIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        post("caredevices", "{deviceId:'SN01',deviceType:'bloodGlucose',brand:'sannuo'}");
        Bundle extras = new Bundle();
        extras.putInt("bindType", 7);
        BloodDeviceAddActivity add = Robolectric.buildActivity(BloodDeviceAddActivity.class, new Intent().putExtras(extras)).setup().get();
        // An empty ID is refused with a toast before any request.
        add.mBindTv.performClick();
        Host.settle(100);
        assertEquals("请输入设备ID号", ShadowToast.getTextOfLatestToast());
        add.mDeviceIdEt.setText("SN01");
        add.mBindTv.performClick();
        assertEquals("SN01", Host.nextStarted(app, 3000).getStringExtra("deviceNum"));
        // The binding is made for care user c1, the user logged in by the base class.
        assertEquals("c1", server.store.find("carebinds", "deviceId", "SN01").get("careUserId").getAsString());
    }

    @Test
    public void notWornReminderOptionsSendMinutesAndSwitch() throws Exception {
        post("caredevices", "{deviceId:'p1',deviceType:'watch',brand:'LinkTop',phone:'13800138009'}");
        post("carebinds", "{careUserId:'c1',deviceId:'p1',relationship:1}");
        // The reminder starts at 30 minutes and switched on.
        post("careconfigs", "{deviceId:'p1',timeout:30,isotEnable:true}");
        CareDevice device = new CareDevice();
        device.setDeviceId("p1");
        device.setRelationship(1);
        Bundle extras = new Bundle();
        extras.putSerializable("careDevice", device);
        WatchPrimarySettingActivity settings = Robolectric.buildActivity(WatchPrimarySettingActivity.class, new Intent().putExtras(extras)).setup().get();
        Host.settle(1000);
        assertEquals("30分钟", settings.mTimeOutRemindTv.getText().toString());
        settings.mTimeoutRemindRl.performClick();
        // The second option sends 60 and keeps the reminder on; its label reads as one hour.
        settings.mOutTimeRemindPop.popupView.findViewById(R.id.remind_level2_tv).performClick();
        Host.settle(1000);
        // The same row object is checked again after the second choice, so the server's later
        // write must show in it.
        JsonObject config = server.store.find("careconfigs", "deviceId", "p1");
        assertEquals("60", config.get("timeout").getAsString());
        assertEquals("true", config.get("isotEnable").getAsString());
        assertEquals("1小时", settings.mTimeOutRemindTv.getText().toString());
        settings.mTimeoutRemindRl.performClick();
        // "No reminder" sends 0 and also switches the reminder off.
        settings.mOutTimeRemindPop.popupView.findViewById(R.id.no_remind_tv).performClick();
        Host.settle(1000);
        assertEquals("0", config.get("timeout").getAsString());
        assertEquals("false", config.get("isotEnable").getAsString());
        assertEquals("不提醒", settings.mTimeOutRemindTv.getText().toString());
    }

    @Test
    public void sosLocationIsConfirmedThenOncePerFiveMinutes() throws Exception {
        Host.placeDevice(RuntimeEnvironment.getApplication());
        post("caredevices", "{deviceId:'sos1',deviceType:'watch',brand:'LinkTop'}");
        post("carebinds", "{careUserId:'c1',deviceId:'sos1',relationship:1}");
        CareDevice device = new CareDevice();
        device.setDeviceId("sos1");
        device.setDeviceType("watch");
        // An empty JSON description gives the watch no location before the SOS.
        device.setDesc("{}");
        Bundle extras = new Bundle();
        extras.putSerializable("careDevice", device);
        WatchMainActivity map = Robolectric.buildActivity(WatchMainActivity.class, new Intent().putExtras(extras)).setup().get();
        Host.settle(800);
        // The location is added only after the screen has loaded, so it can come only from the SOS
        // request.
        post("carelocations", "{deviceId:'sos1',lbsDateTime:'2026-12-14 08:00:00',latitude:23.12,longtitude:113.32,desternation:'天河公园'}");
        map.findViewById(R.id.sos).performClick();
        // The confirm button is found by position: the button row is the last child of the content
        // text's parent, and confirm is that row's last button.
        CustomDialog confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) confirm.getContentTextView().getParent();
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        Host.settle(1500);
        CareWatchVal located = BeanConvertUtil.getCareWatchVal(map.mCareDevice.getDesc());
        assertEquals("天河公园", located.getDesternation());
        // the info window's address, reverse-geocoded by the device's geocoder
        assertEquals("广东省广州市天河区天河路附近", map.tvInfoLoc.getText().toString());
        // A second SOS straight after the first is refused with a toast, without a new request.
        map.findViewById(R.id.sos).performClick();
        Host.settle(100);
        assertEquals("操作过于频繁，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
