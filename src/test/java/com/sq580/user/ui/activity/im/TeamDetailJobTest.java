/*
 * Checks the team detail screen and the history search it opens. setUp seeds one doctor in team
 * tm1 and two chat rows from that doctor in room u1_teamtm1, and sets the static HttpUrl token and
 * user id. The test reads the member list from TeamDetailActivity and taps the chat record entry.
 * It builds TeamChatHistoryActivity from the intent that tap started, then filters the history by
 * typing a term and firing the keyboard's search action.
 */
package com.sq580.user.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.im.teamchathistroy.TeamChatHistoryActivity;
import com.sq580.user.ui.activity.im.teamdetail.TeamDetailActivity;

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

/** M3: the team's members, and a search of the team chat history from the keyboard's search key. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeamDetailJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        server.store.add("users", JsonParser.parseString("{\"id\":\"u1\"}").getAsJsonObject());
        server.store.add("tokens", JsonParser.parseString("{\"accessToken\":\"t1\",\"userId\":\"u1\"}").getAsJsonObject());
        server.store.add("doctors", JsonParser.parseString("{\"uid\":\"d1\",\"name\":\"王医生\",\"status\":1}").getAsJsonObject());
        server.store.add("teams", JsonParser.parseString("{\"teamid\":\"tm1\",\"teamname\":\"幸福团队\",\"members\":[{\"uid\":\"d1\"}]}").getAsJsonObject());
        // Each text's length sets its dialogid and the seconds of its crtime: the six-character
        // question gives 6 and 06, the two-character answer gives 2 and 02, so the two rows differ
        // in both id and time.
        for (String text : new String[]{"血压多少算高", "少盐"}) {
            server.store.add("chats", JsonParser.parseString("{\"roomid\":\"u1_teamtm1\",\"userId\":\"u1\",\"teamid\":\"tm1\",\"senderUid\":\"d1\","
                    + "\"type\":\"normal\",\"text\":\"" + text + "\",\"dialogid\":\"" + text.length() + "\",\"crtime\":\"2026-12-15T01:00:0" + text.length() + ".000+0000\"}").getAsJsonObject());
        }
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("sq580.host");
    }

    @Test
    public void membersAndHistorySearch() throws Exception {
        // The team id drives the member list; the room id is the same one the seeded chats carry.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class).putExtra("teamId", "tm1").putExtra("teamChatRoomid", "u1_teamtm1");
        TeamDetailActivity team = Robolectric.buildActivity(TeamDetailActivity.class, detail).setup().get();
        Host.settle(1500);
        assertEquals("王医生", team.mAdapter.getItem(0).getRealname());

        team.findViewById(R.id.team_chat_record).performClick();
        // getNextStartedActivity returns the intent the tap actually started, so the history
        // screen gets the extras the detail screen put on it rather than ones the test made up.
        TeamChatHistoryActivity history = Robolectric.buildActivity(TeamChatHistoryActivity.class, shadowOf(team).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        // Both seeded rows show before any search.
        assertEquals(2, history.mAdapter.getData().size());
        EditText search = history.findViewById(R.id.et_msg_search);
        search.setText("血压");
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor action listener as the
        // keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle(1500);
        // Only the row whose text contains the search term is left.
        assertEquals(1, history.mAdapter.getData().size());
        assertEquals("血压多少算高", history.mAdapter.getData().get(0).getContent().getText());
    }
}
