/*
 * Checks the chat with doctor d1 against a server that each test starts fresh with user u1, token
 * t1 and doctor d1. Text messages go through the send button's checks into the server's chats
 * table under room u1_d1. The doctor's reply is pushed back through the SocketIoService that the
 * first test binds. Voice messages are sent by touch events on the speak button, and stored image
 * messages are loaded when the chat opens.
 */
package com.sq580.user.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.service.SocketIoService;
import com.sq580.user.ui.activity.im.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.run.Host;
import standin.server.StandInServer;

/** M1: a text goes to the doctor through the app's send path; the doctor's reply comes back over the socket (code 25). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatJobTest {
    private StandInServer server;
    /**
     * Set only by the first test, so tearDown destroys it only when it exists, before the server
     * stops.
     */
    private org.robolectric.android.controller.ServiceController<SocketIoService> socket;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        server.store.add("users", json("{\"id\":\"u1\",\"mobile\":\"13800000000\"}"));
        server.store.add("tokens", json("{\"accessToken\":\"t1\",\"userId\":\"u1\"}"));
        server.store.add("doctors", json("{\"uid\":\"d1\",\"name\":\"王医生\",\"status\":1}"));
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        if (socket != null) {
            socket.destroy();
        }
        server.stop();
        System.clearProperty("sq580.host");
    }

    private static JsonObject json(String s) {
        return com.google.gson.JsonParser.parseString(s).getAsJsonObject();
    }

    @Test
    public void sendTextAndReceiveTheDoctorsReply() throws Exception {
        // the system binds the chat socket service, as SocketUtil asks it to (and unbinds it after)
        socket = Robolectric.buildService(SocketIoService.class).create();
        // The service is bound before the chat opens, so the socket exists when the chat starts.
        socket.get().onBind(new Intent());
        MessageBean recent = new MessageBean();
        MessageData data = new MessageData();
        data.setUid("d1");
        recent.setData(data);
        recent.setTitle("王医生");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("recentMSgData", recent);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Host.settle(1500);

        chat.findViewById(R.id.btn_chat_send).performClick();
        Host.settle(100);
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());

        EditText input = chat.findViewById(R.id.edit_user_comment);
        input.setText("   ");
        chat.findViewById(R.id.btn_chat_send).performClick();
        Host.settle(100);
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        // 2001 null chars turned into one repeated character makes a message one over the 2000
        // limit the toast names.
        input.setText(new String(new char[2001]).replace('\0', '字'));
        chat.findViewById(R.id.btn_chat_send).performClick();
        Host.settle(100);
        assertEquals("消息过长,请输入2000以内的内容!", ShadowToast.getTextOfLatestToast());
        // None of the three refused sends reached the adapter.
        assertEquals(0, chat.mAdapter.getData().size());

        input.setText("头痛三天了");
        chat.findViewById(R.id.btn_chat_send).performClick();
        Host.settle(1500);
        // The room id is the user id, then an underscore, then the doctor uid.
        assertEquals("头痛三天了", server.store.where("chats", "roomid", "u1_d1").get(0).get("text").getAsString());
        assertEquals(1, chat.mAdapter.getData().get(0).getSendStatus());

        // Polls up to 100 times at 100 ms, about 10 s, until the server's socket has received
        // something from the app, so the reply is not pushed before the app is connected.
        for (int i = 0; i < 100 && server.socket().received.isEmpty(); i++) {
            Host.settle(100);
        }
        okhttp3.Request say = new okhttp3.Request.Builder().url(server.url() + "/im-stand-in/doctorsay")
                .post(okhttp3.RequestBody.create("{\"doctorUid\":\"d1\",\"userId\":\"u1\",\"text\":\"多喝水\"}", okhttp3.MediaType.get("application/json"))).build();
        // The response is closed at once because only the push it triggers matters.
        new okhttp3.OkHttpClient().newCall(say).execute().close();
        List<ChatData> rows = chat.mAdapter.getData();
        // rows is read once, so this loop relies on getData returning the list the adapter keeps
        // filling. It polls up to 50 times at 100 ms.
        for (int i = 0; i < 50 && rows.size() < 2; i++) {
            Host.settle(100);
        }
        assertEquals("多喝水", rows.get(rows.size() - 1).getContent().getText());
        assertTrue(!chat.mAdapter.isSelfMes(rows.get(rows.size() - 1)));
    }

    /** Opens the chat from a recent-message row of doctor d1, as the message list does. */
    private static ChatActivity openChatWithD1() {
        MessageBean recent = new MessageBean();
        MessageData data = new MessageData();
        data.setUid("d1");
        recent.setData(data);
        // Unlike the first test, no title is set on the recent message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("recentMSgData", recent);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** Opens the chat with d1, the microphone allowed, and switches its input to voice. */
    private static ChatActivity openVoiceInputWithD1() throws InterruptedException {
        // The microphone permission is granted before the chat is built, so switching to voice
        // input finds it already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChatWithD1();
        Host.settle(1000);
        chat.findViewById(R.id.btn_chat_voice).performClick();
        return chat;
    }

    private static void press(android.view.View button, int action) {
        // Downtime and event time are 0, and the touch point is at 10,10 inside the button.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @Test
    public void voiceUnderASecondIsDroppedALongerOneIsSent() throws Exception {
        ChatActivity chat = openVoiceInputWithD1();
        android.view.View speak = chat.findViewById(R.id.btn_speak);

        // A hold of about 300 ms is dropped, so nothing reaches the adapter or the store.
        press(speak, android.view.MotionEvent.ACTION_DOWN);
        Host.settle(300);
        press(speak, android.view.MotionEvent.ACTION_UP);
        Host.settle(800);
        assertEquals(0, chat.mAdapter.getData().size());
        assertEquals(0, server.store.where("chats", "roomid", "u1_d1").size());

        press(speak, android.view.MotionEvent.ACTION_DOWN);
        // A hold of about 2300 ms is stored as a voice message with length 2.
        Host.settle(2300);
        press(speak, android.view.MotionEvent.ACTION_UP);
        Host.settle(2000);
        assertEquals(1, chat.mAdapter.getData().size());
        JsonObject voice = server.store.where("chats", "roomid", "u1_d1").get(0);
        assertEquals("voice", voice.get("type").getAsString());
        assertEquals(2, voice.get("length").getAsInt());
    }

    @Test
    public void aVoiceCancelledJustBeforeTheNextIsNotSent() throws Exception {
        ChatActivity chat = openVoiceInputWithD1();
        android.view.View speak = chat.findViewById(R.id.btn_speak);

        press(speak, android.view.MotionEvent.ACTION_DOWN);
        Host.settle(1300);
        // released above the button: cancelled, and the next press comes at once
        speak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, -10, 0));
        press(speak, android.view.MotionEvent.ACTION_DOWN);
        Host.settle(2300);
        press(speak, android.view.MotionEvent.ACTION_UP);
        Host.settle(2000);
        // Only the second recording is listed and stored, and its length of 2 matches its own hold
        // alone.
        assertEquals(1, chat.mAdapter.getData().size());
        assertEquals(2, server.store.where("chats", "roomid", "u1_d1").get(0).get("length").getAsInt());
    }

    @Test
    public void gifPicturesShowInTheChat() throws Exception {
        byte[] gif = java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");
        // The route returns the same GIF bytes for every request, and both stored messages point
        // at it.
        server.route("/p/a.gif", c -> gif);
        server.store.add("chats", json("{\"roomid\":\"u1_d1\",\"senderUid\":\"u1\",\"type\":\"image\",\"url\":\"" + server.url() + "/p/a.gif\",\"dialogid\":\"g1\",\"crtime\":\"2026-12-14T08:00:00.000+0000\"}"));
        // One image is from the user and one from the doctor, a minute apart, so both sides of the
        // chat load the GIF.
        server.store.add("chats", json("{\"roomid\":\"u1_d1\",\"senderUid\":\"d1\",\"type\":\"image\",\"url\":\"" + server.url() + "/p/a.gif\",\"dialogid\":\"g2\",\"crtime\":\"2026-12-14T08:01:00.000+0000\"}"));
        ChatActivity chat = openChatWithD1();
        Host.settle(3000);
        List<ChatData> rows = chat.mAdapter.getData();
        assertEquals(2, rows.size());
        // Asserts status 4 on the second row once both images have loaded.
        assertEquals(4, rows.get(1).getSendStatus());
    }
}
