/*
 * Records every event posted on the default EventBus and feeds socket codes to SocketMsgIml. The
 * first test checks that each code yields its own event. The second starts StandInServer and the
 * home screen, then checks the stored sign state, the dialogs, the logout and the restart. The
 * third binds SocketIoService, waits for its first socket message, and expects a push registration
 * to send a second message carrying the user id. The events list is shared per test, so indexes
 * and counts depend on the order of the calls.
 */
package com.sq580.user.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.DoctorPushEvent;
import com.sq580.user.eventbus.PushMesEvent;
import com.sq580.user.eventbus.servicepackage.NewServiceRecordEvent;
import com.sq580.user.eventbus.socket.DisConnectEvent;
import com.sq580.user.eventbus.socket.DoctorLeaveEvent;
import com.sq580.user.eventbus.socket.ReceiveSocketChatEvent;
import com.sq580.user.eventbus.socket.RelieveSignEvent;
import com.sq580.user.eventbus.socket.SignedSucEvent;
import com.sq580.user.eventbus.sq580.sign.RefreshMyDoctorEvent;
import com.sq580.user.eventbus.sq580.telemedicine.AcceptVideoEvent;
import com.sq580.user.eventbus.sq580.telemedicine.ExitRoomEvent;
import com.sq580.user.eventbus.sq580.telemedicine.ExitWorkEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.service.JPushReceiver;
import com.sq580.user.service.SocketIoService;
import com.sq580.user.ui.activity.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.run.Host;
import standin.server.StandInServer;

/** M4: each socket code reaches its own event, dialog or refresh; a new push registration registers the socket again. */
@RunWith(RobolectricTestRunner.class)
public class SocketMsgImlTest {
    /**
     * A copy-on-write list lets events be added from other threads while count iterates over it,
     * without a ConcurrentModificationException.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    /**
     * Subscribing to Object receives every event type, because EventBus by default delivers events
     * to subscribers of their supertypes.
     */
    @Subscribe
    public void onEvent(Object e) {
        events.add(e);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        // Clears the host system property so a value set during a test does not reach the next
        // one.
        System.clearProperty("sq580.host");
    }

    private int count(Class<?> type) {
        int n = 0;
        for (Object e : events) {
            n += type.isInstance(e) ? 1 : 0;
        }
        return n;
    }

    private static CustomDialog dialog() {
        // Casts the latest dialog, so the test fails with a ClassCastException if some other
        // dialog is on top.
        return (CustomDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void codesReachTheirEvents() {
        SocketMsgIml handler = new SocketMsgIml();
        // Code 25 becomes a chat event. Its room id comes from data, its text from content, and
        // the first tag becomes the tag key.
        handler.handlerMsg(25, "{\"data\":{\"roomid\":\"u1_d1\",\"uid\":\"d1\",\"dialogid\":\"7\"},\"tags\":[\"normal\",\"alonechat\"],"
                + "\"content\":\"多喝水\",\"senderuid\":\"d1\",\"updatetime\":\"2026-12-15T02:00:00.000+0000\"}");
        ReceiveSocketChatEvent chat = (ReceiveSocketChatEvent) events.get(0);
        assertEquals("u1_d1", chat.getMessageBean().getData().getRoomid());
        assertEquals("多喝水", chat.getChatData().getContent().getText());
        assertEquals("normal", chat.getChatData().getTags().getKey());

        handler.handlerMsg(24, "{\"tags\":[\"mt-system\",\"teamchat\"],\"content\":\"医生已离开\"}");
        assertTrue(events.get(1) instanceof DoctorLeaveEvent);
        // A system team-chat message gives only the leave event, with no chat event beside it.
        assertEquals(2, events.size());

        handler.handlerMsg(3, "{}");
        handler.handlerMsg(23, "{}");
        // Codes 3 and 23 together add a single event, a DoctorPushEvent.
        assertTrue(events.get(2) instanceof DoctorPushEvent);
        assertEquals(3, events.size());

        handler.handlerMsg(21, "{}");
        handler.handlerMsg(22, "{}");
        assertEquals(2, count(PushMesEvent.class));
        handler.handlerMsg(30, "{}");
        handler.handlerMsg(32, "{}");
        handler.handlerMsg(33, "{}");
        assertEquals(1, count(ExitRoomEvent.class));
        assertEquals(1, count(ExitWorkEvent.class));
        // Three codes give five events: each of 30, 32 and 33 posts an AcceptVideoEvent, and two
        // of them also post an exit event.
        assertEquals(3, count(AcceptVideoEvent.class));
        TempBean.INSTANCE.setNewServiceRecordCount(2);
        handler.handlerMsg(35, "{}");
        // The stored count was 2 and the event carries 3, so code 35 adds one to the count.
        assertEquals(3, ((NewServiceRecordEvent) events.get(events.size() - 1)).getNewServiceRecordCount());
    }

    @Test
    public void signAndAccountCodesOnTheHomeScreen() throws Exception {
        StandInServer server = StandInServer.startForApp();
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        String signed = "{\"userId\":\"u1\",\"signed\":true,\"signedinfo\":{\"sid\":\"s1\",\"teamid\":\"tm1\"}}";
        server.store.add("signinfo", JsonParser.parseString(signed).getAsJsonObject());
        // The token and user id match the seeded tokens row, so the app's requests are made as u1.
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
        // A fresh SignInfo makes the signed state start unset, so code 4's effect can be seen.
        TempBean.INSTANCE.setSignInfo(new SignInfo());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        Host.settle(1500);
        SocketMsgIml handler = new SocketMsgIml();

        // 4 signed: the server's sign info is kept and told
        handler.handlerMsg(4, "{}");
        // Polls for up to about 3 seconds, 30 rounds of 100 ms, for the success event.
        for (int i = 0; i < 30 && count(SignedSucEvent.class) == 0; i++) {
            Host.settle(100);
        }
        assertTrue(TempBean.INSTANCE.getSignInfo().isSigned());
        assertEquals("tm1", TempBean.INSTANCE.getSignInfo().getCurrentSignInfo().getTeamid());
        // 26 application turned down: told, refreshed, no success event
        events.clear();
        // Cleared first, so the counts below cover only codes 26, 14 and 12.
        handler.handlerMsg(26, "{}");
        for (int i = 0; i < 30 && count(RefreshMyDoctorEvent.class) == 0; i++) {
            Host.settle(100);
        }
        assertEquals("签约申请被拒绝", dialog().getContentTextView().getText().toString());
        assertEquals(0, count(SignedSucEvent.class));
        // 14 contract ended: unsigned at once, the reason shown
        handler.handlerMsg(14, "{\"content\":\"王医生已与您解除签约\"}");
        // Checked before any settle, so the unsigning happens synchronously inside handlerMsg. The
        // dialog appears only after settling.
        assertFalse(TempBean.INSTANCE.getSignInfo().isSigned());
        Host.settle(300);
        assertEquals("王医生已与您解除签约", dialog().getContentTextView().getText().toString());
        assertEquals(1, count(RelieveSignEvent.class));

        // 12 logged in elsewhere: logged out here, told; confirming leaves a fresh home screen
        handler.handlerMsg(12, "{}");
        // The token is blanked at once by code 12, before its dialog shows.
        assertEquals("", HttpUrl.TOKEN);
        assertEquals(1, count(DisConnectEvent.class));
        Host.settle(300);
        assertEquals("帐号异地登录!!", dialog().getContentTextView().getText().toString());
        // The button row is expected as the fourth child of the content view's parent, and its
        // last button is the confirm.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog().getContentTextView().getParent()).getChildAt(3);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        // The restart is read from the activity's shadow, because the home screen itself starts
        // the new MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // the finished screen goes, so its subscribers and loads don't reach the tests after it
        home.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aNewPushRegistrationRegistersTheSocketAgain() throws Exception {
        StandInServer server = StandInServer.startForApp();
        HttpUrl.USER_ID = "u1";
        ServiceController<SocketIoService> socket = Robolectric.buildService(SocketIoService.class).create();
        // Binding starts the socket connection, and the test waits up to about 10 seconds for its
        // first message.
        socket.get().onBind(new Intent());
        for (int i = 0; i < 100 && server.socket().received.isEmpty(); i++) {
            Host.settle(100);
        }
        // Reset so that reg-1 arrives as a new registration id.
        HttpUrl.REGISTRATION_ID = "";
        new JPushReceiver().onRegister(RuntimeEnvironment.getApplication(), "reg-1");
        for (int i = 0; i < 50 && server.socket().received.size() < 2; i++) {
            Host.settle(100);
        }
        assertEquals(2, server.socket().received.size());
        // The second message's data.uid must be u1, the USER_ID set at the start.
        assertEquals("u1", JsonParser.parseString(server.socket().received.get(1)).getAsJsonObject().getAsJsonObject("data").get("uid").getAsString());
        // The service is destroyed before the server stops, so its connection ends first.
        socket.destroy();
        server.stop();
    }
}
