/*
 * Covers the my-doctor screen against a server signinfo row for u1. That row holds a pending
 * signed application for team t1, and a teams row lists that team's one doctor. setUp parses the
 * same JSON into the app's SignInfo, so the screen and the server start in agreement. The first
 * test withdraws the application through the confirm dialog and checks both the in-memory sign
 * info and the server row. The second replaces it with a signed team and follows the share action
 * to its toast.
 */
package com.sq580.user.doctor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.ui.activity.mydoctor.MyDoctorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.sq580.user.doctor.DoctorStandIn.row;
import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D3: a pending application shows its team; withdrawing it clears it on the server and here; a signed team is shared. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyDoctorTest {
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        JsonObject info = row("userId", "u1");
        info.add("signedapplication", row("ssid", "ss1", "sid", "s1", "teamid", "t1", "hospital", "某社区"));
        // valid is added as a number because row only stores strings.
        info.getAsJsonObject("signedapplication").addProperty("valid", 1);
        standIn.server.store.add("signinfo", info);
        JsonObject team = row("teamid", "t1");
        JsonArray members = new JsonArray();
        members.add(row("uid", "d1", "realname", "王医生"));
        team.add("members", members);
        standIn.server.store.add("teams", team);
        // Gson fills the app's SignInfo from the same JSON stored on the server.
        TempBean.INSTANCE.setSignInfo(new Gson().fromJson(info, SignInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    @Test
    public void pendingApplicationIsWithdrawn() throws Exception {
        MyDoctorActivity screen = Robolectric.buildActivity(MyDoctorActivity.class).setup().get();
        until(() -> screen.mAdapter.getItemCount() > 0);
        // Exactly one item, matching the single doctor listed for team t1.
        assertEquals(1, screen.mAdapter.getItemCount());

        screen.findViewById(R.id.withdraw_utv).performClick();
        ShadowLooper.idleMainLooper();
        // tapDialog returns false when no button with that text and a listener is found, so this
        // fails if the withdraw confirmation never appeared.
        assertTrue(DoctorStandIn.tapDialog("撤回"));
        // The reply comes off the main thread, so this waits until the app has cleared its copy of
        // the application.
        until(() -> TempBean.INSTANCE.getSignInfo().getSignedapplication() == null);

        assertNull(TempBean.INSTANCE.getSignInfo().getSignedapplication());
        // The withdrawal must also remove signedapplication from the server's row, not only from
        // TempBean.
        assertFalse(standIn.server.store.find("signinfo", "userId", "u1").has("signedapplication"));
    }

    @Test
    public void signedTeamIsShared() throws Exception {
        JsonObject info = row("userId", "u1");
        info.add("signedinfo", row("sid", "s1", "teamid", "t1", "hospital", "某社区", "teamname", "王医生团队"));
        // Replaces setUp's sign info before the screen is built, so this screen sees a signed team
        // and no pending application.
        TempBean.INSTANCE.setSignInfo(new Gson().fromJson(info, SignInfo.class));
        MyDoctorActivity screen = Robolectric.buildActivity(MyDoctorActivity.class).setup().get();
        until(() -> screen.mAdapter.getItemCount() > 0);

        CustomHead head = screen.findViewById(R.id.custom_head);
        assertEquals("分享", head.getRightTv().getText().toString());
        assertTrue(head.getRightTv().isShown());
        head.getRightTv().performClick();
        ShadowLooper.idleMainLooper();
        // The share popup is taken as the application's latest popup window and its chat-friend
        // target is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.share_to_wechat_friend).performClick();
        // No chat app is installed under Robolectric, so sharing ends in this toast.
        assertEquals("亲，请检查是否安装了微信！", ShadowToast.getTextOfLatestToast());
    }
}
