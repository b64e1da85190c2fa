/*
 * Drives the care screens against rows put in the shared server's store, then checks what the
 * screens show or what the store holds after a click. Each test seeds a watch and binds it to care
 * user c1 with relationship 1. It builds the first screen with Robolectric and follows each click
 * by taking the started intent from Host.nextStarted and building the next activity from it. The
 * PAUSED looper mode leaves posted main-thread work queued until the test lets it run, so every
 * step is followed by Host.settle or a polling loop. The care login and server come from
 * CareTestBase.
 */
package com.sq580.user.ui.activity.care;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.common.bdobject.BdSos;
import com.sq580.user.databinding.ActWatchOptionBindingImpl;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.entity.care.watch.SosData;
import com.sq580.user.service.DevSocketIoService;
import com.sq580.user.ui.activity.care.publicsetting.CarePeopleActivity;
import com.sq580.user.ui.activity.care.publicsetting.WatchNewCareActivity;
import com.sq580.user.ui.activity.care.publicsetting.WatchPrimarySettingActivity;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.user.ui.activity.care.watch.heartrate.WatchHeartRateActivity;
import com.sq580.user.ui.activity.care.watch.main.WatchMainActivity;
import com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity;
import com.sq580.user.ui.activity.care.watch.setting.SosContactsEditActivity;
import com.sq580.user.ui.activity.care.watch.setting.WatchSafetyZoneActivity;
import com.sq580.user.ui.activity.care.watch.setting.WatchSosActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.run.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** C1 live locations over the care socket, C4 watch hub and map, C5 heart-rate history, C6 admin settings, safety zone, SOS contacts and followers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CareWatchTest extends CareTestBase {

    /**
     * Looks the device up in the list's adapter by id and returns its description. It returns null
     * when the device is not in the list.
     */
    private static String descOf(CareDeviceListActivity list, String deviceId) {
        for (CareDevice device : list.mAdapter.getData()) {
            if (deviceId.equals(device.getDeviceId())) {
                return device.getDesc();
            }
        }
        return null;
    }

    @Test
    public void watchLocationsReachTheListOverTheCareSocket() throws Exception {
        post("caredevices", "{deviceId:'w9',deviceType:'watch',brand:'LinkTop'}");
        post("carebinds", "{careUserId:'c1',deviceId:'w9',relationship:1}");
        post("carelocations", "{deviceId:'w9',lbsDateTime:'2026-12-14 07:00:00',latitude:23.1,longtitude:113.3,desternation:'家'}");
        // The first fix is stored before the list opens, so it must come from the list's own load.
        CareDeviceListActivity list = Robolectric.buildActivity(CareDeviceListActivity.class).setup().get();
        Host.settle(1000);
        assertTrue(descOf(list, "w9").contains("家"));
        // The watch moved while nobody watched: the registration of the socket brings its last fix.
        post("carelocations", "{deviceId:'w9',lbsDateTime:'2026-12-14 08:00:00',latitude:23.2,longtitude:113.4,desternation:'学校'}");
        // The device id is put in preferences before the service is created, so it is there when
        // the service binds.
        SpUtil.putString("tempDevID", "w9");
        DevSocketIoService socket = Robolectric.buildService(DevSocketIoService.class).create().get();
        socket.onBind(new Intent());
        // Polls at most 50 times at 100 ms, about 5 s, and stops as soon as the description
        // carries the new destination.
        for (int i = 0; i < 50 && !descOf(list, "w9").contains("学校"); i++) {
            Host.settle(100);
        }
        assertTrue(descOf(list, "w9").contains("学校"));
        // The watch reports a new fix while the list is open.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/care-stand-in/location").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"deviceId\":\"w9\",\"lbsDateTime\":\"2026-12-14 09:00:00\",\"latitude\":23.3,\"longtitude\":113.5,\"desternation\":\"公园\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        for (int i = 0; i < 50 && !descOf(list, "w9").contains("公园"); i++) {
            Host.settle(100);
        }
        assertTrue(descOf(list, "w9").contains("公园"));
        // The service is destroyed by hand because it was created without a controller that would
        // tear it down.
        socket.onDestroy();
    }

    /** The watch's hub on a later start (a new process: the map search keeps the consent the first run gave). */
    private static WatchOptionActivity hubOnALaterStart(String deviceId) throws Exception {
        // The in-memory map search settings are wiped before the activity is built, so the hub
        // starts as it would in a fresh process.
        newProcess();
        Bundle extras = new Bundle();
        extras.putString("careDeviceId", deviceId);
        WatchOptionActivity hub = Robolectric.buildActivity(WatchOptionActivity.class, new Intent().putExtras(extras)).setup().get();
        Host.settle(1000);
        return hub;
    }

    @Test
    public void hubShowsLocationAndStepsThenTheMapMeasuresHeartRateNow() throws Exception {
        post("caredevices", "{deviceId:'tr1',deviceType:'watch',brand:'thinkrace',nickname:'爷爷',batteryCapacity:'60'}");
        post("carebinds", "{careUserId:'c1',deviceId:'tr1',relationship:1}");
        post("carelocations", "{deviceId:'tr1',lbsDateTime:'2026-12-14 07:00:00',latitude:23.1,longtitude:113.3,desternation:'家'}");
        // The second fix has the later time, so the hub must show its destination rather than the
        // first one.
        post("carelocations", "{deviceId:'tr1',lbsDateTime:'2026-12-14 08:00:00',latitude:23.12,longtitude:113.32,desternation:'天河公园'}");
        post("caresteps", "{deviceId:'tr1',stepsTime:'2026-12-14 08:00:00',hour:8,steps:300,totalSteps:1200}");
        WatchOptionActivity hub = hubOnALaterStart("tr1");
        ActWatchOptionBindingImpl binding = (ActWatchOptionBindingImpl) hub.mBinding;
        assertEquals("天河公园", binding.mboundView3.getText().toString());
        assertEquals(View.VISIBLE, binding.stepNumberLl.getVisibility());

        binding.locationLocusLl.performClick();
        Intent toMap = Host.nextStarted(RuntimeEnvironment.getApplication(), 500);
        assertEquals(WatchMainActivity.class.getName(), toMap.getComponent().getClassName());
        WatchMainActivity map = Robolectric.buildActivity(WatchMainActivity.class, toMap).setup().get();
        Host.settle(500);
        // The reading is stored only after the map is open, so the value shown can come only from
        // the measure click, not from the map's first load.
        post("careheartrates", "{deviceId:'tr1',hrDateTime:'2026-12-14 09:00:00',heartRate:'76'}");
        map.mStartTestTv.performClick();
        Host.settle(1500);
        assertEquals("76", ((TextView) map.findViewById(R.id.tv_rate)).getText().toString());
    }

    @Test
    public void mapOpensBeforeTheHubHasLoadedTheWatch() throws Exception {
        // No rows are stored for m1, so the nickname can only come from the CareDevice passed in
        // the extras.
        CareDevice device = new CareDevice();
        device.setDeviceId("m1");
        device.setNickname("外婆");
        Bundle extras = new Bundle();
        extras.putSerializable("careDevice", device);
        WatchMainActivity map = Robolectric.buildActivity(WatchMainActivity.class, new Intent().putExtras(extras)).setup().get();
        Host.settle(500);
        assertEquals("外婆", map.tvInfoNickName.getText().toString());
    }

    @Test
    public void adminSettingsOpenOnALaterStartThenTheSafetyZoneLocatesTheWatch() throws Exception {
        post("caredevices", "{deviceId:'z1',deviceType:'watch',brand:'LinkTop'}");
        post("carebinds", "{careUserId:'c1',deviceId:'z1',relationship:1}");
        // The enabled safety-zone flag in the config row is what the settings screen is expected
        // to turn into a visible detail row.
        post("careconfigs", "{deviceId:'z1',isszEnable:true}");
        post("carelocations", "{deviceId:'z1',lbsDateTime:'2026-12-14 07:00:00',latitude:23.1,longtitude:113.3,desternation:'家'}");
        WatchOptionActivity hub = hubOnALaterStart("z1");
        ((ActWatchOptionBindingImpl) hub.mBinding).settingLl.performClick();
        Intent toSettings = Host.nextStarted(RuntimeEnvironment.getApplication(), 500);
        WatchPrimarySettingActivity settings = Robolectric.buildActivity(WatchPrimarySettingActivity.class, toSettings).setup().get();
        Host.settle(800);
        assertEquals(View.VISIBLE, settings.mSafetyZoneDetailRl.getVisibility());
        settings.mSafetyZoneDetailRl.performClick();
        Intent toZone = Host.nextStarted(RuntimeEnvironment.getApplication(), 500);
        WatchSafetyZoneActivity zone = Robolectric.buildActivity(WatchSafetyZoneActivity.class, toZone).setup().get();
        Host.settle(1500);
        // The zone screen reports that it did not locate the device itself, and its centre has the
        // stored fix's latitude, 23.1, within 1e-6.
        assertFalse(zone.isLocation);
        assertEquals(23.1, zone.mLatLng.latitude, 1e-6);
    }

    @Test
    public void heartRateHistoryOfADayNewestFirstAndTheDayBefore() throws Exception {
        post("caredevices", "{deviceId:'h1',deviceType:'watch',brand:'LinkTop'}");
        post("carebinds", "{careUserId:'c1',deviceId:'h1',relationship:1}");
        // One reading falls on the day before and two on the day the screen opens. Opening at noon
        // puts both later readings, 60 and 70, in one day's list.
        post("careheartrates", "{deviceId:'h1',hrDateTime:'2026-12-13 10:00:00',heartRate:'80'}");
        post("careheartrates", "{deviceId:'h1',hrDateTime:'2026-12-14 08:00:00',heartRate:'60'}");
        post("careheartrates", "{deviceId:'h1',hrDateTime:'2026-12-14 20:00:00',heartRate:'70'}");
        Bundle extras = new Bundle();
        extras.putString("deviceId", "h1");
        extras.putLong("dateLong", TimeUtil.strToLong("2026-12-14 12:00:00", "yyyy-MM-dd HH:mm:ss"));
        WatchHeartRateActivity history = Robolectric.buildActivity(WatchHeartRateActivity.class, new Intent().putExtras(extras)).setup().get();
        Host.settle(1000);
        assertEquals("2026-12-14", history.mDateTv.getText().toString());
        // Two rows, newest first, so item 0 is the later reading, 70. The day's value ends in 65,
        // the mean of 60 and 70.
        assertEquals(2, history.mAdapter.getItemCount());
        assertEquals("70", history.mAdapter.getItem(0).getHeartRate());
        assertTrue(history.mTodayBmpValTv.getText().toString().endsWith("65"));
        assertFalse(history.mHeartRateDateRightIv.isEnabled());
        // Stepping back one day leaves only the earlier reading, 80, and enables the forward arrow
        // again.
        history.mHeartRateDateLeftIv.performClick();
        Host.settle(1000);
        assertEquals("2026-12-13", history.mDateTv.getText().toString());
        assertEquals("80", history.mAdapter.getItem(0).getHeartRate());
        assertTrue(history.mHeartRateDateRightIv.isEnabled());
    }

    @Test
    public void sosContactCheckedPostedAndTheListReloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        post("caredevices", "{deviceId:'s1',deviceType:'watch',brand:'LinkTop'}");
        post("carebinds", "{careUserId:'c1',deviceId:'s1',relationship:1}");
        Bundle extras = new Bundle();
        extras.putSerializable("bdSos", new BdSos(true, true, "s1"));
        WatchSosActivity contacts = Robolectric.buildActivity(WatchSosActivity.class, new Intent().putExtras(extras)).setup().get();
        Host.settle(800);
        // The watch has no contacts yet, so the list starts empty before the action bar's right
        // text opens the editor.
        assertEquals(0, contacts.mAdapter.getItemCount());
        contacts.mBinding.commonActionbar.getRightTv().performClick();
        Intent toEdit = Host.nextStarted(app, 500);
        SosContactsEditActivity edit = Robolectric.buildActivity(SosContactsEditActivity.class, toEdit).setup().get();
        // A one-character name is refused with the name-check toast. Only the two-character name
        // on the second try is posted.
        edit.mBinding.realNameEt.setText("李");
        edit.mBinding.mobileEt.setText("13800138002");
        edit.mBinding.confirmUtv.performClick();
        Host.settle(100);
        assertEquals(app.getString(R.string.check_real_name_error), ShadowToast.getTextOfLatestToast());
        edit.mBinding.realNameEt.setText("李四");
        edit.mBinding.confirmUtv.performClick();
        Host.settle(1500);
        // The editor finishes after the post, and the contacts list reloads from the server with
        // the one new contact.
        assertTrue(edit.isFinishing());
        assertEquals(1, contacts.mAdapter.getItemCount());
        SosData saved = (SosData) contacts.mAdapter.getItem(0);
        assertEquals("李四", saved.getNickname());
        assertEquals("13800138002", saved.getMobile());
    }

    @Test
    public void followerAddedByPhoneAnUnknownPhoneInvitedThenTheFollowerDeleted() throws Exception {
        post("users", "{id:'u7',mobile:'13900139007',realname:'李七'}");
        post("caredevices", "{deviceId:'f7',deviceType:'watch',brand:'LinkTop'}");
        post("carebinds", "{careUserId:'c1',deviceId:'f7',relationship:1}");
        CareDevice device = new CareDevice();
        device.setDeviceId("f7");
        device.setDeviceType("watch");
        device.setRelationship(1);
        Bundle extras = new Bundle();
        extras.putSerializable("careDevice", device);
        extras.putInt("careAddPeopleType", 0);
        // The same extras are given to the people list and to both add screens, so they all work
        // on watch f7.
        CarePeopleActivity people = Robolectric.buildActivity(CarePeopleActivity.class, new Intent().putExtras(extras)).setup().get();
        Host.settle(800);
        // Two rows are listed before anyone is added, and the count is checked again after the
        // delete.
        assertEquals(2, people.mAdapter.getItemCount());
        WatchNewCareActivity add = Robolectric.buildActivity(WatchNewCareActivity.class, new Intent().putExtras(extras)).setup().get();
        // This number belongs to no stored user, so the people screen opens the invite popup
        // instead of adding anyone.
        add.mPhoneNumEt.setText("13700000000");
        add.clickRight();
        Host.settle(1000);
        assertTrue(people.mWetChatInvitePop.isShowing());
        View invite = people.mWetChatInvitePop.popupView.findViewById(R.id.invite_ll);
        // A height above zero shows that the invite row was really laid out, not just present in
        // the popup.
        assertTrue(invite.getHeight() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.care_wechat_invite), ((TextView) ((ViewGroup) invite).getChildAt(0)).getText().toString());
        people.mWetChatInvitePop.popupView.findViewById(R.id.cancel_iv).performClick();
        assertFalse(people.mWetChatInvitePop.isShowing());
        // A new add screen is built for the second number because the first one is not used again.
        add = Robolectric.buildActivity(WatchNewCareActivity.class, new Intent().putExtras(extras)).setup().get();
        // This number matches stored user u7, so the follower in row 1 carries that user's real
        // name.
        add.mPhoneNumEt.setText("13900139007");
        add.clickRight();
        Host.settle(1500);
        CarePeople follower = (CarePeople) people.mAdapter.getItem(1);
        assertEquals("李七", follower.getNickName());
        people.doDelCarePeople(follower);
        Host.settle(1500);
        assertEquals(2, people.mAdapter.getItemCount());
        // After the delete the store is checked for any bind row with careUserId c7.
        assertNull(server.store.find("carebinds", "careUserId", "c7"));
    }
}
