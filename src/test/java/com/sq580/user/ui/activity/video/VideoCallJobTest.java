/*
 * Drives an incoming video call. Each test starts its own server and seeds a user u1, its token
 * t1, and a video session vs1 in room 2001 with caller d1. The HttpUrl globals are set to the same
 * user and token. invitation() builds VideoInvitationActivity from a bean that mirrors that
 * session row. The tests then read the session's state in the store: rejected with reply content,
 * accepted and then disconnected with reason "4", and a call screen opened without room data
 * closing at once.
 */
package com.sq580.user.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.InviteVideoReviceData;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;

import standin.run.Host;
import standin.server.StandInServer;
import unnamed.AllowChatCallback;
import unnamed.ApiClient;

/**
 * M13: the incoming video call, started as its (absent) launcher would, with the invitation's bean.
 * A reply from the popup rejects the session on the server and closes the screen; an accepted call
 * enters the room and opens the call screen, which shows the callee the call at once and hangs up
 * with reason 4.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoCallJobTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        // The three rows are linked by userId u1 and videosessionid vs1, the same values the bean
        // in invitation() carries.
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        server.store.add("videocalls", JsonParser.parseString("{\"videosessionid\":\"vs1\",\"userId\":\"u1\",\"videoroomid\":\"2001\",\"roomid\":\"r1\",\"uid\":\"d1\",\"name\":\"王医生\"}").getAsJsonObject());
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
        app = RuntimeEnvironment.getApplication();
        // The ring's sound file, as the device's player would find it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.call),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Removes the sq580.host system property so it does not carry into later tests.
        System.clearProperty("sq580.host");
    }

    private VideoInvitationActivity invitation() {
        InviteVideoReviceData.InviteVideoReviceBean bean = new InviteVideoReviceData.InviteVideoReviceBean();
        bean.setUid("d1");
        bean.setName("王医生");
        bean.setRoomid("r1");
        bean.setVideosessionid("vs1");
        bean.setVideoroomid("2001");
        // The bean's fields match the seeded videocalls row, so the server finds session vs1 when
        // the screen replies or accepts.
        Intent intent = new Intent(app, VideoInvitationActivity.class).putExtra("inviteVideoReviceBean", bean);
        return Robolectric.buildActivity(VideoInvitationActivity.class, intent).setup().get();
    }

    private JsonObject session() {
        return server.store.find("videocalls", "videosessionid", "vs1");
    }

    @Test
    public void aReplyRejectsTheCall() throws Exception {
        VideoInvitationActivity invitation = invitation();
        assertEquals("王医生", invitation.mNameTextview.getText().toString());
        invitation.mReplyLinearlayout.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The reply area opens a popup, and the busy choice inside it sends the rejection.
        popup.getContentView().findViewById(R.id.video_reply_busy_tv).performClick();
        Host.settle(1500);
        assertEquals("rejected", session().get("state").getAsString());
        // The stored content is the busy string resource's text, so the reply sends the text
        // itself.
        assertEquals(app.getString(R.string.video_reply_busy), session().get("content").getAsString());
        assertTrue(invitation.isFinishing());
    }

    @Test
    public void theCalleeTalksAndHangsUp() throws Exception {
        VideoInvitationActivity invitation = invitation();
        // What the allow button sends below Android 6.0 (from 6.0 on the screen only shows a toast).
        ApiClient.acceptVideoCall(new HashMap<>(), invitation.mUUID, new AllowChatCallback(invitation));
        // Waits up to 3000 for the call screen that acceptance starts.
        Intent next = Host.nextStarted(app, 3000);
        assertEquals("accepted", session().get("state").getAsString());
        assertEquals(VideoChatActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(invitation.isFinishing());

        VideoChatActivity call = Robolectric.buildActivity(VideoChatActivity.class, next).setup().get();
        // The call layout is visible and the waiting layout is gone right after setup, so the
        // callee sees the call without waiting.
        assertEquals(View.VISIBLE, call.mVedionChatNowRelativelayout.getVisibility());
        assertEquals(View.GONE, call.mWaitVedioll.getVisibility());
        call.mHandUpButton.performClick();
        Host.settle(1500);
        assertEquals("disconnected", session().get("state").getAsString());
        // The reason is stored as the string "4".
        assertEquals("4", session().get("reason").getAsString());
        assertTrue(call.isFinishing());
    }

    @Test
    public void theCallScreenWithoutARoomCloses() {
        // Only videoSessionId is given, with no room data, and the screen finishes during setup.
        Intent intent = new Intent(app, VideoChatActivity.class).putExtra("videoSessionId", "vs1");
        VideoChatActivity call = Robolectric.buildActivity(VideoChatActivity.class, intent).setup().get();
        assertTrue(call.isFinishing());
    }
}
