/*
 * Checks the doctors' articles list against topics stored in a server that each test starts fresh
 * and stops afterwards. It covers a like and an unlike that change both the row and the store, and
 * a row click that opens the details screen. The row and likeColor helpers reach into the
 * RecyclerView's laid-out holders, and opened turns a row click into a built details activity.
 */
package com.sq580.user.ui.activity.doctorpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.doctorpush.PushMes;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.doctorpush.details.DoctorPushDetailsActivity;
import com.sq580.user.ui.activity.doctorpush.historylist.DoctorPushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.run.Host;
import standin.server.StandInServer;

/** M7: doctors' articles list, a like (and unlike) that the server keeps, and each article opened from its row with its pictures. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DoctorArticlesJobTest {
    /**
     * Per test, not per class, so every test begins with only the rows set up below.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        server.store.add("topics", JsonParser.parseString("{\"topicid\":\"a1\",\"title\":\"冬季防流感\",\"content\":\"勤洗手\",\"author\":\"王医生\",\"crtime\":\"2026-12-14T08:00:00.000+0000\"}").getAsJsonObject());
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The server is stopped first, then the sq580.host property is cleared, so the next test
        // starts with it unset.
        System.clearProperty("sq580.host");
    }

    @Test
    public void listLikeAndOpen() throws Exception {
        DoctorPushActivity list = Robolectric.buildActivity(DoctorPushActivity.class).setup().get();
        Host.settle(1500);
        // The item is fetched once before the clicks, so its vote count changing later shows that
        // the row's own object is updated.
        PushMes article = list.mAdapter.getItem(0);
        assertEquals("冬季防流感", article.getTitle());

        int unliked = likeColor(list);
        row(list, 0).findViewById(R.id.praise_img).performClick();
        Host.settle(1000);
        assertEquals(1, article.getVotes());
        // The like is kept on the server as a topicvotes row for a1. The second click must remove
        // that row again.
        assertEquals(1, server.store.where("topicvotes", "topicid", "a1").size());
        assertNotEquals(unliked, likeColor(list));
        row(list, 0).findViewById(R.id.praise_img).performClick();
        Host.settle(1000);
        assertEquals(0, article.getVotes());
        assertEquals(0, server.store.where("topicvotes", "topicid", "a1").size());

        row(list, 0).performClick();
        // Robolectric's getNextStartedActivity hands over the queued intent and removes it from
        // the queue.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DoctorPushDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", ((PushMes) next.getSerializableExtra("pushMes")).getTopicid());
    }

    @Test
    public void articlesOpenWithTheirPictures() throws Exception {
        server.store.add("topics", JsonParser.parseString("{\"topicid\":\"a2\",\"title\":\"春季过敏\",\"crtime\":\"2026-12-15T08:00:00.000+0000\","
                + "\"pictrues\":[{\"newThumbnail\":\"http://127.0.0.1/t1.png\",\"newOriginal\":\"http://127.0.0.1/o1.png\"},"
                + "{\"newThumbnail\":\"http://127.0.0.1/t2.png\",\"newOriginal\":\"http://127.0.0.1/o2.png\"}]}").getAsJsonObject());
        DoctorPushActivity list = Robolectric.buildActivity(DoctorPushActivity.class).setup().get();
        Host.settle(1500);
        assertEquals(2, opened(list, 0).mAdapter.getItemCount());
        // a2 has the later crtime and two pictures. It opening at position 0 with 2 pictures while
        // a1 has 0 shows the list puts the newest article first.
        assertEquals(0, opened(list, 1).mAdapter.getItemCount());
    }

    private View row(DoctorPushActivity list, int position) {
        return list.mOptimumRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The colour the like button paints its shape in: one for liked, another for not liked. */
    private int likeColor(DoctorPushActivity list) {
        // Expects the button's drawable to be a ColorDrawable and reads its colour.
        return ((ColorDrawable) ((ImageView) row(list, 0).findViewById(R.id.praise_img)).getDrawable()).getColor();
    }

    private DoctorPushDetailsActivity opened(DoctorPushActivity list, int position) {
        row(list, position).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Each call clicks the row and builds the details screen from the intent that click
        // queued.
        return Robolectric.buildActivity(DoctorPushDetailsActivity.class, next).setup().get();
    }
}
