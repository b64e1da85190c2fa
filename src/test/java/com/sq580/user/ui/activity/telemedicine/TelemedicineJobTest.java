/*
 * Drives the telemedicine flow on Robolectric against a StandInServer seeded in setUp. The room
 * list loads and checking a room's doctor starts the waiting screen, which leaves one inquiry
 * record on the server. A socket message then closes the waiting screen with a toast. Finally an
 * opened push notification goes through MainActivity to the record list, which shows that same
 * record. PAUSED looper mode means queued main-thread work runs only when the test lets it, which
 * is why Host.settle comes before each read of loaded data.
 */
package com.sq580.user.ui.activity.telemedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.service.JPushReceiver;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.utils.SocketUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.NotificationMessage;

import standin.run.Host;
import standin.server.StandInServer;

/** M5: the remote-inquiry rooms, a call started with one (a record kept), the doctor turning it down, and the record list a push opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TelemedicineJobTest {
    /**
     * Started fresh for each test and stopped in tearDown, so seeded rows never carry over from
     * one test to the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        // The users and tokens rows agree with the HttpUrl.TOKEN and USER_ID values set below, so
        // the credentials the app sends match what the server holds.
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        // The only room seeded; the test reads it back as adapter item 0, so adding rooms here can
        // change which room that index is.
        server.store.add("inquiryrooms", JsonParser.parseString("{\"roomid\":7,\"realname\":\"李医生\",\"hospital\":\"市一医院\",\"department\":\"内科\",\"status\":1}").getAsJsonObject());
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Cleared so the host property does not carry into the next test class run in the same
        // JVM.
        System.clearProperty("sq580.host");
    }

    @Test
    public void callADoctorAndSeeTheRecord() throws Exception {
        TelemedicineDoctorsActivity rooms = Robolectric.buildActivity(TelemedicineDoctorsActivity.class).setup().get();
        Host.settle(1500);
        // The cast holds only while the rooms adapter keeps InquiryDoctor items; its data is read
        // directly, without any view being laid out.
        InquiryDoctor doctor = (InquiryDoctor) rooms.mAdapter.getData().get(0);
        assertEquals("李医生", doctor.getRealname());

        rooms.checkDoctorStatus(doctor);
        Host.settle(1500);
        Intent waiting = shadowOf(rooms).getNextStartedActivity();
        assertEquals(TelemedicineWaitingActivity.class.getName(), waiting.getComponent().getClassName());
        // The record is written when the call starts, before the doctor answers, and it is the one
        // row the record list counts at the end.
        assertEquals(1, server.store.where("remoteinquires", "userId", "u1").size());
        // the doctor turns the call down (socket code 29): the waiting screen closes
        TelemedicineWaitingActivity wait = Robolectric.buildActivity(TelemedicineWaitingActivity.class, waiting).setup().get();
        SocketUtil.INSTANCE.getSocketMsgHandler().handlerMsg(29, "{}");
        Host.settle(700);
        assertEquals("医生正忙请稍后接入", ShadowToast.getTextOfLatestToast());
        assertTrue(wait.isFinishing());

        // the records, as a push tagged uploadrecipel opens them
        NotificationMessage push = new NotificationMessage();
        push.notificationExtras = "{\"tags\":[\"uploadrecipel\"]}";
        new JPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push);
        // The receiver starts MainActivity rather than the record screen, and MainActivity then
        // starts TelemedicineRecordActivity, so both hops are built in turn from the intents each
        // one left.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.nextStarted(RuntimeEnvironment.getApplication(), 200)).setup().get();
        TelemedicineRecordActivity records = Robolectric.buildActivity(TelemedicineRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        assertEquals(1, records.mAdapter.getItemCount());
    }
}
