package standin.server;

import com.google.gson.JsonObject;

import java.util.List;

import static standin.server.ImRoutes.now;
import static standin.server.ImRoutes.str;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StartRoutes.id;
import static standin.server.StartRoutes.withUser;

/**
 * The video call's session (/user/videoCall/*). A doctor's invitation is a row the doctors' side
 * posts: POST /stand-in/videocalls {videosessionid, userId, videoroomid, roomid, uid, name, header}
 * (state "invited" until the user answers). The user's answers move it on: invite (the user takes
 * the call up: "accepted", answered with the room to enter), connect ("connected"), disconnect
 * with a reason (3 the user rejected: "rejected"; 1, 2, 4 cancelled or hung up: "disconnected"),
 * keeping the reason, the reply content and the times.
 */
final class VideoRoutes implements StandInServer.Part {

    @Override
    public void register(StandInServer s) {
        Store db = s.store;
        s.route("/user/videoCall/invite", c -> withUser(db, c, u -> {
            JsonObject call = session(db, id(u), c.param("videosessionid"));
            if (call == null) {
                return fail(20001, "没有待接听的视频通话");
            }
            if (!"invited".equals(state(call))) {
                return fail(20002, "视频通话已结束");
            }
            call.addProperty("state", "accepted");
            call.addProperty("acceptTime", now());
            JsonObject data = new JsonObject();
            for (String key : new String[]{"videosessionid", "videoroomid", "roomid", "uid", "name", "header"}) {
                data.addProperty(key, str(call, key));
            }
            return ok(data);
        }));
        s.route("/user/videoCall/connect", c -> withUser(db, c, u -> {
            JsonObject call = session(db, id(u), c.param("videosessionid"));
            if (call == null || ended(call)) {
                return fail(20002, "视频通话已结束");
            }
            call.addProperty("state", "connected");
            call.addProperty("connectTime", now());
            return ok(null);
        }));
        s.route("/user/videoCall/disconnect", c -> withUser(db, c, u -> {
            JsonObject call = session(db, id(u), c.param("videosessionid"));
            if (call == null) {
                return fail(20001, "视频通话不存在");
            }
            if (!ended(call)) {
                call.addProperty("state", "3".equals(c.param("reason")) ? "rejected" : "disconnected");
                call.addProperty("reason", c.param("reason"));
                call.addProperty("content", c.param("content"));
                call.addProperty("endTime", now());
            }
            return ok(null);
        }));
    }

    /** The user's session with this id, or (no id sent) the user's last one still ringing. */
    private static JsonObject session(Store db, String userId, String sessionId) {
        if (sessionId != null && !sessionId.isEmpty()) {
            JsonObject call = db.find("videocalls", "videosessionid", sessionId);
            return call != null && userId.equals(str(call, "userId")) ? call : null;
        }
        List<JsonObject> mine = db.where("videocalls", "userId", userId);
        for (int i = mine.size() - 1; i >= 0; i--) {
            if ("invited".equals(state(mine.get(i)))) {
                return mine.get(i);
            }
        }
        return null;
    }

    private static String state(JsonObject call) {
        return call.has("state") ? str(call, "state") : "invited";
    }

    private static boolean ended(JsonObject call) {
        return "rejected".equals(state(call)) || "disconnected".equals(state(call));
    }
}
