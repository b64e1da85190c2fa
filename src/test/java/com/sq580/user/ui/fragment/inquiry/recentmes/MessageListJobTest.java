/*
 * Both tests seed a logged-in user, one doctor with one chat message, and one system push in
 * StandInServer. They then open MainActivity and switch its pager to index 1 to reach the inquiry
 * fragment's message list. The first test follows the push row into PushActivity and filters
 * through the search box. The second re-creates MainActivity twice and posts a PushMesEvent to
 * check that the fragment present afterwards reloads both rows. The looper is paused, so queued
 * main-thread work waits for the settle calls placed after each loading step.
 */
package com.sq580.user.ui.fragment.inquiry.recentmes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.eventbus.PushMesEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.push.PushActivity;
import com.sq580.user.ui.fragment.inquiry.InquiryMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import standin.run.Host;
import standin.server.StandInServer;

/** M7: the Inquiry tab, logged in, lists the conversations and pushes; a push row opens its list; the search box filters. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageListJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        server.store.add("doctors", JsonParser.parseString("{\"uid\":\"d1\",\"name\":\"王医生\",\"status\":1}").getAsJsonObject());
        // A message from the doctor to u1, which the list shows as one unread item on the doctor's
        // row.
        server.store.add("chats", JsonParser.parseString("{\"roomid\":\"u1_d1\",\"userId\":\"u1\",\"doctorUid\":\"d1\",\"senderUid\":\"d1\","
                + "\"type\":\"normal\",\"text\":\"记得复查\",\"dialogid\":\"9\",\"crtime\":\"2026-12-15T01:00:00.000+0000\"}").getAsJsonObject());
        server.store.add("systempush", JsonParser.parseString("{\"title\":\"系统维护通知\",\"content\":\"今晚维护\",\"crtime\":\"2026-12-14T08:00:00.000+0000\"}").getAsJsonObject());
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("sq580.host");
    }

    @Test
    public void conversationsPushesAndSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(1500);
        // Pager index 1 holds the inquiry fragment; false skips the scroll animation.
        main.mViewPager.setCurrentItem(1, false);
        Host.settle(1500);
        MessageListFragment list = null;
        // list stays null if no InquiryMainFragment is attached, and the reads below would then
        // fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InquiryMainFragment) {
                list = (MessageListFragment) ((InquiryMainFragment) f).mMessageListFra;
            }
        }
        List<MessageBean> rows = list.mAdapter.getData();
        // Two rows: the doctor conversation at position 0 and the system push at position 1.
        assertEquals(2, rows.size());
        assertEquals("王医生", rows.get(0).getTitle());
        assertEquals(1, rows.get(0).getNewsum());

        // Clicking position 1 must start PushActivity with pushType 0, which is then built and
        // loaded.
        list.onItemClick(list.getView().findViewById(R.id.item_rl), 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("pushType", -1));
        PushActivity pushes = Robolectric.buildActivity(PushActivity.class, next).setup().get();
        Host.settle(1500);
        assertEquals(1, pushes.mOptimumRecyclerView.getAdapter().getItemCount());

        ((EditText) list.getView().findViewById(R.id.edit_text)).setText("体检");
        // A term that matches neither row leaves a single placeholder row whose
        // getMessageListEmpty is 3.
        assertEquals(1, list.mAdapter.getData().size());
        assertEquals(3, list.mAdapter.getData().get(0).getMessageListEmpty());
    }

    @Test
    public void aPushAfterTheMainScreenIsRecreatedTwiceReloadsTheList() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle(1500);
        main.get().mViewPager.setCurrentItem(1, false);
        Host.settle(1500);
        // Re-creating twice checks that the fragment present after the second re-creation, not
        // only an earlier one, answers the posted event.
        main.recreate();
        Host.settle(1500);
        main.recreate();
        Host.settle(1500);
        EventBus.getDefault().post(new PushMesEvent());
        Host.settle(1500);
        // Asserts on every InquiryMainFragment found; if none is attached, nothing is asserted.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof InquiryMainFragment) {
                assertEquals(2, ((MessageListFragment) ((InquiryMainFragment) f).mMessageListFra).mAdapter.getData().size());
            }
        }
    }
}
