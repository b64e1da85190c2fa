/*
 * Robolectric tests that drive TeamChatActivity against a StandInServer. setUp seeds a user, a
 * token, a doctor and a team whose members list names that doctor. It then sets the HttpUrl
 * statics and TempBean login info, so the activity acts as user u1 without logging in. The first
 * test sends a question and checks the stored chat row. It then has the server push a doctor's
 * answer over the socket and polls the adapter until the answer appears. The second test makes the
 * history request return no data and checks that the list is empty.
 */
package com.sq580.user.ui.activity.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.chat.ChatData;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.service.SocketIoService;
import com.sq580.user.ui.activity.im.teamchat.TeamChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import standin.run.Host;
import standin.server.StandInServer;

/** M2: a question to the doctor team; a team doctor's answer comes back over the socket (code 24). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeamChatJobTest {
    /**
     * A new server is started and stopped for each test, so no rows carry over between the two
     * tests.
     */
    private StandInServer server;
    /**
     * Only the first test builds the service, so this is null in the second; that is why tearDown
     * checks it.
     */
    private org.robolectric.android.controller.ServiceController<SocketIoService> socket;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        server.store.add("users", json("{\"id\":\"u1\",\"mobile\":\"13800000000\"}"));
        server.store.add("tokens", json("{\"accessToken\":\"t1\",\"userId\":\"u1\"}"));
        // The uid "d1" must match the team member below and the doctorUid posted later, or the
        // answer cannot be tied to this team.
        server.store.add("doctors", json("{\"uid\":\"d1\",\"name\":\"王医生\",\"status\":1}"));
        server.store.add("teams", json("{\"teamid\":\"tm1\",\"teamname\":\"幸福家庭医生团队\",\"members\":[{\"uid\":\"d1\"}]}"));
        // The token and user id are set directly in place of a login; they must match the seeded
        // token row for requests to be accepted as u1.
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
        // The login info holds only a real name; every other field stays at Gson's default.
        TempBean.INSTANCE.setLoginInfo(new com.google.gson.Gson().fromJson("{\"realname\":\"张三\"}", LoginInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        if (socket != null) {
            socket.destroy();
        }
        server.stop();
        // Clears this property so that no value of it carries over to a later test.
        System.clearProperty("sq580.host");
    }

    /**
     * Throws if the text is not a JSON object; every seed row here is one.
     */
    private static JsonObject json(String s) {
        return com.google.gson.JsonParser.parseString(s).getAsJsonObject();
    }

    @Test
    public void askTheTeamAndReceiveAnAnswer() throws Exception {
        // the system binds the chat socket service, as SocketUtil asks it to (and unbinds it after)
        socket = Robolectric.buildService(SocketIoService.class).create();
        // create() alone does not run onBind, so it is called by hand to do what binding would do.
        socket.get().onBind(new Intent());
        // The "drugDirectorySearchKey" extra fills the input box, as the assert below checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamChatActivity.class).putExtra("teamId", "tm1")
                .putExtra("drugDirectorySearchKey", "血压偏高怎么办");
        TeamChatActivity chat = Robolectric.buildActivity(TeamChatActivity.class, intent).setup().get();
        // With the looper paused, posted work only runs when the test lets it; each Host.settle
        // call is that wait.
        Host.settle(1500);
        assertEquals("血压偏高怎么办", ((EditText) chat.findViewById(R.id.edit_user_comment)).getText().toString());
        chat.findViewById(R.id.btn_chat_send).performClick();
        Host.settle(1500);
        // The room id joins the user id and the team id: "u1" + "_team" + "tm1" gives
        // "u1_teamtm1".
        assertEquals("血压偏高怎么办", server.store.where("chats", "roomid", "u1_teamtm1").get(0).get("text").getAsString());

        // Waits at most 100 × 100 ms, stopping as soon as the server has received anything over
        // the socket, so the answer is not pushed before the client is connected.
        for (int i = 0; i < 100 && server.socket().received.isEmpty(); i++) {
            Host.settle(100);
        }
        // This server route pushes the doctor's text to user u1; its ids match the seeded rows.
        okhttp3.Request say = new okhttp3.Request.Builder().url(server.url() + "/im-stand-in/teamsay")
                .post(okhttp3.RequestBody.create("{\"teamid\":\"tm1\",\"doctorUid\":\"d1\",\"userId\":\"u1\",\"text\":\"少盐，按时服药\"}", okhttp3.MediaType.get("application/json"))).build();
        // The response is only closed; its status is not checked.
        new okhttp3.OkHttpClient().newCall(say).execute().close();
        // The loop below re-reads this one list, so it relies on getData returning the list the
        // adapter appends to.
        List<ChatData> rows = chat.mAdapter.getData();
        // It waits for a second row: row one is the sent question and row two is the answer, for
        // at most 50 × 100 ms.
        for (int i = 0; i < 50 && rows.size() < 2; i++) {
            Host.settle(100);
        }
        assertEquals("少盐，按时服药", rows.get(rows.size() - 1).getContent().getText());
    }

    @Test
    public void historyReplyWithoutDataLeavesTheChatOpen() throws Exception {
        // A reply with code 0 and a message but no data body replaces the chat history reply.
        server.route("/v3/user/teamchat", c -> StandInServer.fail(0, "成功"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamChatActivity.class).putExtra("teamId", "tm1");
        TeamChatActivity chat = Robolectric.buildActivity(TeamChatActivity.class, intent).setup().get();
        Host.settle(1500);
        assertEquals(0, chat.mAdapter.getItemCount());
    }
}
