package com.sq580.user.ui.activity.telemedicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.net.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.run.Host;
import standin.server.StandInServer;

/** M5: the remote-inquiry rooms, a call started with one (a record kept), and the record list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TelemedicineJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("sq580.host", server.url());
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        server.store.add("inquiryrooms", JsonParser.parseString("{\"roomid\":7,\"realname\":\"李医生\",\"hospital\":\"市一医院\",\"department\":\"内科\",\"status\":1}").getAsJsonObject());
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("sq580.host");
    }

    @Test
    public void callADoctorAndSeeTheRecord() throws Exception {
        TelemedicineDoctorsActivity rooms = Robolectric.buildActivity(TelemedicineDoctorsActivity.class).setup().get();
        Host.settle(1500);
        InquiryDoctor doctor = (InquiryDoctor) rooms.mAdapter.getData().get(0);
        assertEquals("李医生", doctor.getRealname());

        rooms.checkDoctorStatus(doctor);
        Host.settle(1500);
        Intent waiting = shadowOf(rooms).getNextStartedActivity();
        assertEquals(TelemedicineWaitingActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals(1, server.store.where("remoteinquires", "userId", "u1").size());

        TelemedicineRecordActivity records = Robolectric.buildActivity(TelemedicineRecordActivity.class).setup().get();
        Host.settle(1500);
        assertEquals(1, records.mAdapter.getItemCount());
    }
}
