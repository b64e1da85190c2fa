/*
 * Tests the community help-desk screen, InformationActivity, given a SocialBase parsed from JSON
 * as its socialBase extra. The server holds one helpdesk row for s1. The test lays out the list by
 * hand so its rows exist as child views, checks the question and taps it to reveal the answer. It
 * then taps the contact entry and checks the dial intent.
 */
package com.sq580.user.ui.activity.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import standin.run.Host;
import standin.server.StandInServer;

/** M11: the community help desk lists its questions, opens an answer on a tap, and dials the one number. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InformationJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        server.store.add("helpdesk", JsonParser.parseString("{\"sid\":\"s1\",\"question\":\"几点上班？\",\"answer\":\"早上八点\"}").getAsJsonObject());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("sq580.host");
    }

    @Test
    public void questionsAnswersAndCall() throws Exception {
        // The id s1 is the same as the seeded helpdesk row's sid.
        SocialBase social = new Gson().fromJson("{\"id\":\"s1\",\"title\":\"幸福社区\",\"tel\":\"020-12345678\"}", SocialBase.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class).putExtra("socialBase", social);
        InformationActivity desk = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        Host.settle(1500);
        RecyclerView list = desk.findViewById(R.id.list);
        // The list is measured and laid out by hand at 1080 by 1920, because a RecyclerView adds
        // its row views only during layout; without this getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Child 1 holds the question row; child 0 is taken by another view.
        View row = list.getChildAt(1);
        assertEquals("几点上班？", ((TextView) row.findViewById(R.id.question_tv)).getText().toString());
        row.findViewById(R.id.question_ll).performClick();
        Host.settle(1500);
        assertEquals("早上八点", ((TextView) row.findViewById(R.id.answer_tv)).getText().toString());

        desk.findViewById(R.id.contact_tv).performClick();
        Intent dial = shadowOf(desk).getNextStartedActivity();
        // The hyphen in the stored tel value is dropped in the dial URI.
        assertEquals("tel:02012345678", dial.getData().toString());
    }
}
