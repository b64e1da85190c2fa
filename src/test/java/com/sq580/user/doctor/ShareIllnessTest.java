/*
 * Seeds one doctor in community s1 and sets the home page's static community id, which the share
 * screen reads when it loads its doctors. The test picks the first doctor and sends. It expects a
 * success toast and a chat row of type health_check_result whose text is the label.
 */
package com.sq580.user.doctor;

import android.view.View;

import com.sq580.user.R;
import com.sq580.user.entity.sq580.shareillness.Doctor;
import com.sq580.user.ui.activity.shareillness.ShareIllnessActivity;
import com.sq580.user.ui.fragment.homepage.HomePageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static com.sq580.user.doctor.DoctorStandIn.row;
import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;

/** D11: the community's doctors are offered and the self-check result goes to the chosen one, kept under its own label. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareIllnessTest {
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        standIn.server.store.add("doctors", row("uid", "d1", "realname", "王医生", "name", "王医生", "sid", "s1"));
        // A static field, set before the screen is built so that its first load uses s1.
        HomePageFragment.mSocialId = "s1";
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    @Test
    public void resultIsSentToTheChosenDoctor() throws Exception {
        ShareIllnessActivity screen = Robolectric.buildActivity(ShareIllnessActivity.class).setup().get();
        until(() -> screen.mAdapter.getItemCount() > 0);
        // Called directly with a null view, so the selection depends only on the position and the
        // item.
        screen.onItemClick(null, 0, (Doctor) screen.mAdapter.getItem(0));
        View send = new View(screen);
        send.setId(R.id.send_tv);
        screen.onClick(send);
        // Sending is asynchronous, so the test waits for the success toast before checking the
        // stored chat.
        until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[疾病自测]", standIn.server.store.find("chats", "type", "health_check_result").get("text").getAsString());
    }
}
