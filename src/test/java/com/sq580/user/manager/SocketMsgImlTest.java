package com.sq580.user.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sq580.user.eventbus.DoctorPushEvent;
import com.sq580.user.eventbus.socket.DoctorLeaveEvent;
import com.sq580.user.eventbus.socket.ReceiveSocketChatEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** M4: each socket code reaches its own event; a team system message only tells of the doctor leaving. */
@RunWith(RobolectricTestRunner.class)
public class SocketMsgImlTest {
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onChat(ReceiveSocketChatEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onLeave(DoctorLeaveEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onPush(DoctorPushEvent e) {
        events.add(e);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void codesReachTheirEvents() {
        SocketMsgIml handler = new SocketMsgIml();
        handler.handlerMsg(25, "{\"data\":{\"roomid\":\"u1_d1\",\"uid\":\"d1\",\"dialogid\":\"7\"},\"tags\":[\"normal\",\"alonechat\"],"
                + "\"content\":\"多喝水\",\"senderuid\":\"d1\",\"updatetime\":\"2026-12-15T02:00:00.000+0000\"}");
        ReceiveSocketChatEvent chat = (ReceiveSocketChatEvent) events.get(0);
        assertEquals("u1_d1", chat.getMessageBean().getData().getRoomid());
        assertEquals("多喝水", chat.getChatData().getContent().getText());
        assertEquals("normal", chat.getChatData().getTags().getKey());

        handler.handlerMsg(24, "{\"tags\":[\"mt-system\",\"teamchat\"],\"content\":\"医生已离开\"}");
        assertTrue(events.get(1) instanceof DoctorLeaveEvent);
        assertEquals(2, events.size());

        handler.handlerMsg(3, "{}");
        handler.handlerMsg(23, "{}");
        assertTrue(events.get(2) instanceof DoctorPushEvent);
        assertEquals(3, events.size());
    }
}
