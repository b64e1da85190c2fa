package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StartRoutes.id;
import static standin.server.StartRoutes.user;
import static standin.server.StartRoutes.withUser;

/**
 * The paths of chat, messages and web pages: one-to-one chat (history, send with a picture or a
 * voice file, the doctor's side saying something, which reaches the user over the socket as code
 * 25), the recent-conversation list and its removal, platform and community pushes, doctors'
 * articles and their likes, the drug list, the community help desk, team chat (the team's doctors
 * answer over the socket as code 24), telemedicine rooms and records (inquiryrooms: roomid, realname,
 * hospital, department, title, headdir, content, status; remoteinquires kept per call).
 * Tables: doctors (uid, name, headdir, status), chats (roomid, userId, doctorUid, senderUid, type,
 * text, url, length, dialogid, crtime), chatreads (roomid, userId, crtime), chatremoved (roomid,
 * userId, crtime), systempush / socialpush (title, content, crtime), topics (topicid, title,
 * content, author, crtime), topicvotes (topicid, userId), drugs (sid, pname, unitprice,
 * unitmeasure, spec, manufacturer), helpdesk (sid, question, answer); communities are start's
 * socials rows' socialbase (id, title, province, city, location [lng, lat]).
 * Teams: teams (teamid, teamname, members [{uid, ...}], as the family-doctor side keeps them).
 * The doctors' side: POST /im-stand-in/doctorsay {doctorUid, userId, type, text, url, length} and
 * /im-stand-in/teamsay {teamid, doctorUid, userId, type, text, url, length}.
 */
final class ImRoutes implements StandInServer.Part {

    private StandInServer server;
    private Store db;

    @Override
    public void register(StandInServer s) {
        server = s;
        db = s.store;
        s.route("/v3/user/alonechat", c -> withUser(db, c, u -> history(u, c.param("doctor_uid"), intParam(c, "page"))));
        s.route("/v3/user/alonechat/send", c -> withUser(db, c, u -> send(u, c)));
        s.route("/user/alonechat/send", c -> withUser(db, c, u -> send(u, c)));
        s.route("/im-stand-in/doctorsay", c -> doctorSay(c.json()));
        s.route("/v3/user/messagelist", c -> withUser(db, c, this::messageList));
        s.route("/v4/common/chat/remove", c -> withUser(db, c, u -> {
            JsonObject row = new JsonObject();
            row.addProperty("roomid", c.param("roomid"));
            row.addProperty("userId", id(u));
            row.addProperty("crtime", now());
            db.add("chatremoved", row);
            return ok(null);
        }));
        s.route("/user/systemmessage/find", c -> rows(db.rows("systempush"), intParam(c, "page")));
        s.route("/user/socialmessage/find", c -> rows(db.rows("socialpush"), intParam(c, "page")));
        s.route("/social/doctortopic/getlist", c -> topics(user(db, c), intParam(c, "page"), intParam(c, "size")));
        s.route("/social/doctortopic/gettopic", c -> {
            JsonObject topic = db.find("topics", "topicid", c.param("topicid"));
            return topic == null ? fail(20001, "文章不存在") : ok(withVotes(topic, user(db, c)));
        });
        s.route("/social/doctortopic/vote", c -> withUser(db, c, u -> vote(u, c.param("topicid"), true)));
        s.route("/social/doctortopic/cancelvote", c -> withUser(db, c, u -> vote(u, c.param("topicid"), false)));
        s.route("/v3/user/teamchat", c -> withUser(db, c, u -> teamHistory(u, c.param("teamid"), intParam(c, "page"))));
        s.route("/user/discussion/send", c -> withUser(db, c, u -> teamSend(u, c)));
        s.route("/im-stand-in/teamsay", c -> teamSay(c.json()));
        s.route("/user/discussion/members", c -> {
            JsonObject team = db.find("teams", "teamid", c.param("teamid"));
            JsonArray members = new JsonArray();
            if (team != null && team.has("members")) {
                for (JsonElement member : team.getAsJsonArray("members")) {
                    JsonObject doctor = db.find("doctors", "uid", str(member.getAsJsonObject(), "uid"));
                    if (doctor != null) {
                        JsonObject m = new JsonObject();
                        m.addProperty("uid", str(doctor, "uid"));
                        m.addProperty("realname", str(doctor, "name"));
                        m.addProperty("headdir", str(doctor, "headdir"));
                        m.addProperty("newHeadDir", str(doctor, "headdir"));
                        m.addProperty("status", doctor.has("status") ? doctor.get("status").getAsInt() : 1);
                        members.add(m);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("err", 0);
            out.addProperty("msg", "成功");
            out.add("members", members);
            return out;
        });
        s.route("/user/discussion/findmessages", c -> withUser(db, c, u -> {
            String keyword = c.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : db.where("chats", "roomid", roomOf(id(u), "team" + c.param("teamid")))) {
                if (keyword == null || keyword.isEmpty() || (str(row, "text") != null && str(row, "text").contains(keyword))) {
                    JsonObject h = new JsonObject();
                    h.addProperty("dialogid", str(row, "dialogid"));
                    h.addProperty("uid", str(row, "senderUid"));
                    JsonObject doctor = db.find("doctors", "uid", str(row, "senderUid"));
                    h.addProperty("sender", doctor != null ? str(doctor, "name") : "我");
                    h.addProperty("self", id(u).equals(str(row, "senderUid")));
                    JsonObject tags = new JsonObject();
                    tags.addProperty("key", str(row, "type"));
                    h.add("tags", tags);
                    JsonObject content = new JsonObject();
                    content.addProperty("text", str(row, "text"));
                    content.addProperty("url", str(row, "url"));
                    content.addProperty("newUrl", str(row, "url"));
                    content.addProperty("length", row.has("length") ? row.get("length").getAsInt() : 0);
                    h.add("content", content);
                    h.addProperty("crtime", str(row, "crtime"));
                    found.add(h);
                }
            }
            found.sort(Comparator.comparing((JsonObject r) -> str(r, "crtime")).reversed());
            int per = intParam(c, "rows") > 0 ? intParam(c, "rows") : 20;
            JsonArray rows = new JsonArray();
            int from = Math.max(intParam(c, "page"), 1) * per - per;
            for (int i = from; i < found.size() && i < from + per; i++) {
                rows.add(found.get(i));
            }
            JsonObject out = new JsonObject();
            out.addProperty("err", 0);
            out.addProperty("msg", "成功");
            out.add("rows", rows);
            return out;
        }));
        s.route("/v4/user/remoteinquire/roomlist", c -> {
            JsonObject data = new JsonObject();
            data.add("rooms", StandInServer.GSON.toJsonTree(db.rows("inquiryrooms")));
            data.addProperty("total", db.rows("inquiryrooms").size());
            return ok(data);
        });
        s.route("/v4/user/remoteinquire/videocall", c -> withUser(db, c, u -> {
            JsonObject room = db.find("inquiryrooms", "roomid", c.param("roomid"));
            if (room == null) {
                return fail(20001, "诊室不存在");
            }
            JsonObject record = new JsonObject();
            record.addProperty("remoteId", Integer.parseInt(db.newId()));
            record.addProperty("roomid", c.param("roomid"));
            record.addProperty("userId", id(u));
            record.addProperty("doctorName", str(room, "realname"));
            record.addProperty("hospitalName", str(room, "hospital"));
            record.addProperty("hospitalNameOfDoctor", str(room, "hospital"));
            record.addProperty("send", false);
            record.addProperty("startTime", System.currentTimeMillis());
            db.add("remoteinquires", record);
            JsonObject data = new JsonObject();
            data.add("remoteId", record.get("remoteId"));
            return ok(data);
        }));
        s.route("/v4/user/remoteinquire/quitvideo", c -> withUser(db, c, u -> {
            JsonObject record = db.find("remoteinquires", "remoteId", c.param("remoteId"));
            if (record != null) {
                record.addProperty("endTime", System.currentTimeMillis());
            }
            return ok(null);
        }));
        s.route("/v4/user/remoteinquire/recordlist", c -> withUser(db, c, u -> {
            List<JsonObject> mine = db.where("remoteinquires", "userId", id(u));
            JsonObject data = new JsonObject();
            data.add("remoteinquires", StandInServer.GSON.toJsonTree(mine));
            data.addProperty("total", mine.size());
            return ok(data);
        }));
        s.route("/v4/user/remoteinquire/recorddetail", c -> withUser(db, c, u -> {
            JsonObject record = db.find("remoteinquires", "remoteId", c.param("remoteinquire_id"));
            return record == null || !id(u).equals(str(record, "userId")) ? fail(20001, "记录不存在") : ok(record);
        }));
        s.route("/social/findmedicines", c -> drugs(c.param("pname"), c.param("sid"), null));
        s.route("/social/findmediinothersid", c -> drugs(c.param("pname"), null, c.param("skipsid")));
        s.route("/social/socialhelpdesk/query", c -> {
            JsonArray qstlist = new JsonArray();
            for (JsonObject row : db.where("helpdesk", "sid", c.param("sid"))) {
                JsonObject q = new JsonObject();
                q.addProperty("id", str(row, "id"));
                q.addProperty("question", str(row, "question"));
                qstlist.add(q);
            }
            JsonObject data = new JsonObject();
            data.add("qstlist", qstlist);
            return ok(data);
        });
        s.route("/social/socialhelpdesk/querybyid", c -> {
            JsonObject row = db.find("helpdesk", "id", c.param("questionid"));
            if (row == null) {
                return fail(20001, "问题不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("answer", str(row, "answer"));
            return ok(data);
        });
        s.route("/v3/social/cities", c -> {
            Map<String, JsonObject> cities = new java.util.TreeMap<>();
            for (JsonObject row : communities()) {
                if (str(row, "city") != null) {
                    JsonObject city = new JsonObject();
                    city.addProperty("city", str(row, "city"));
                    city.addProperty("code", str(row, "cityCode"));
                    city.addProperty("cityPinYin", str(row, "cityPinYin"));
                    cities.put(str(row, "city"), city);
                }
            }
            return ok(cities.values());
        });
        s.route("/social/search/social", this::searchSocial);
    }

    // ---- one-to-one chat

    static String roomOf(String userId, String doctorUid) {
        return userId + "_" + doctorUid;
    }

    private Object history(JsonObject user, String doctorUid, int skip) {
        JsonObject doctor = db.find("doctors", "uid", doctorUid);
        if (doctor == null) {
            return fail(20001, "医生不存在");
        }
        String roomid = roomOf(id(user), doctorUid);
        List<JsonObject> rows = new ArrayList<>(db.where("chats", "roomid", roomid));
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("crtime").getAsString()).reversed());
        JsonArray messages = new JsonArray();
        for (int i = skip; i < rows.size() && i < skip + 20; i++) {
            messages.add(chatData(rows.get(i), id(user)));
        }
        markRead(roomid, id(user));
        JsonObject data = new JsonObject();
        data.addProperty("title", str(doctor, "name"));
        data.addProperty("headdir", str(doctor, "headdir"));
        data.addProperty("newHeadDir", str(doctor, "headdir"));
        data.addProperty("roomid", roomid);
        data.addProperty("doctorStatus", doctor.has("status") ? doctor.get("status").getAsInt() : 1);
        data.add("messages", messages);
        return ok(data);
    }

    private JsonObject chatData(JsonObject row, String userId) {
        JsonObject out = new JsonObject();
        out.addProperty("dialogid", str(row, "dialogid"));
        out.addProperty("crtime", str(row, "crtime"));
        out.addProperty("sender_uid", str(row, "senderUid"));
        out.addProperty("self", userId.equals(str(row, "senderUid")));
        JsonObject tags = new JsonObject();
        tags.addProperty("key", str(row, "type"));
        out.add("tags", tags);
        JsonObject content = new JsonObject();
        content.addProperty("text", str(row, "text"));
        content.addProperty("newUrl", str(row, "url"));
        content.addProperty("newIco", str(row, "url"));
        content.addProperty("length", row.has("length") ? row.get("length").getAsInt() : 0);
        out.add("content", content);
        return out;
    }

    /** A message from the user: text in "content", or a file part "file" kept at the content URL's path. */
    private Object send(JsonObject user, StandInServer.Call c) throws Exception {
        Map<String, byte[]> files = multipart(c);
        String doctorUid = c.param("doctorUid");
        if (db.find("doctors", "uid", doctorUid) == null) {
            return fail(20001, "医生不存在");
        }
        String type = c.param("type") == null ? "normal" : c.param("type");
        JsonObject row = new JsonObject();
        row.addProperty("roomid", roomOf(id(user), doctorUid));
        row.addProperty("userId", id(user));
        row.addProperty("doctorUid", doctorUid);
        row.addProperty("senderUid", id(user));
        row.addProperty("type", type);
        keepContent(row, c, type, files.get("file"));
        row.addProperty("length", intParam(c, "length"));
        row.addProperty("dialogid", db.newId());
        row.addProperty("crtime", now());
        db.add("chats", row);
        JsonObject out = new JsonObject();
        out.addProperty("err", 0);
        out.addProperty("msg", "成功");
        out.addProperty("msgid", str(row, "id"));
        out.addProperty("dialogid", str(row, "dialogid"));
        out.addProperty("updatetime", str(row, "crtime"));
        return out;
    }

    /** The doctor's side says something; it is kept and reaches the user over the socket (code 25). */
    private Object doctorSay(JsonObject body) {
        JsonObject doctor = db.find("doctors", "uid", str(body, "doctorUid"));
        if (doctor == null || str(body, "userId") == null) {
            return fail(20001, "医生或用户不存在");
        }
        JsonObject row = body.deepCopy();
        row.addProperty("roomid", roomOf(str(body, "userId"), str(body, "doctorUid")));
        row.addProperty("senderUid", str(body, "doctorUid"));
        if (!row.has("type")) {
            row.addProperty("type", "normal");
        }
        row.addProperty("dialogid", db.newId());
        row.addProperty("crtime", now());
        db.add("chats", row);
        server.socket().push(str(body, "userId"), 25, messageBean(row, doctor, 1));
        return ok(row);
    }

    // ---- team chat (a room per user and team; the team's doctors answer in it)

    private Object teamHistory(JsonObject user, String teamid, int skip) {
        JsonObject team = db.find("teams", "teamid", teamid);
        if (team == null) {
            return fail(20001, "团队不存在");
        }
        String roomid = roomOf(id(user), "team" + teamid);
        List<JsonObject> rows = new ArrayList<>(db.where("chats", "roomid", roomid));
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("crtime").getAsString()).reversed());
        JsonArray messages = new JsonArray();
        for (int i = skip; i < rows.size() && i < skip + 20; i++) {
            JsonObject m = chatData(rows.get(i), id(user));
            JsonObject doctor = db.find("doctors", "uid", str(rows.get(i), "senderUid"));
            m.addProperty("sender_name", doctor != null ? str(doctor, "name") : "");
            m.addProperty("newSenderHeadDir", doctor != null ? str(doctor, "headdir") : "");
            messages.add(m);
        }
        markRead(roomid, id(user));
        JsonObject data = new JsonObject();
        data.addProperty("roomid", roomid);
        data.addProperty("title", str(team, "teamname"));
        data.add("messages", messages);
        return ok(data);
    }

    private Object teamSend(JsonObject user, StandInServer.Call c) throws Exception {
        Map<String, byte[]> files = multipart(c);
        String teamid = c.param("teamid");
        if (db.find("teams", "teamid", teamid) == null) {
            return fail(20001, "团队不存在");
        }
        String type = c.param("tag") == null ? "normal" : c.param("tag");
        JsonObject row = new JsonObject();
        row.addProperty("roomid", roomOf(id(user), "team" + teamid));
        row.addProperty("userId", id(user));
        row.addProperty("teamid", teamid);
        row.addProperty("senderUid", id(user));
        row.addProperty("type", type);
        keepContent(row, c, type, files.get("mFile"));
        row.addProperty("length", intParam(c, "length"));
        row.addProperty("dialogid", db.newId());
        row.addProperty("crtime", now());
        db.add("chats", row);
        JsonObject dialog = new JsonObject();
        dialog.addProperty("crtime", str(row, "crtime"));
        dialog.addProperty("msgid", str(row, "id"));
        dialog.addProperty("dialogid", str(row, "dialogid"));
        JsonObject out = new JsonObject();
        out.addProperty("err", 0);
        out.addProperty("msg", "成功");
        out.addProperty("msgid", str(row, "id"));
        out.addProperty("dialogid", str(row, "dialogid"));
        out.add("dialog", dialog);
        return out;
    }

    /** A doctor of the team says something in the user's team room; it reaches the user as code 24. */
    private Object teamSay(JsonObject body) {
        JsonObject team = db.find("teams", "teamid", str(body, "teamid"));
        JsonObject doctor = db.find("doctors", "uid", str(body, "doctorUid"));
        if (team == null || doctor == null || str(body, "userId") == null) {
            return fail(20001, "团队、医生或用户不存在");
        }
        JsonObject row = body.deepCopy();
        row.addProperty("roomid", roomOf(str(body, "userId"), "team" + str(body, "teamid")));
        row.addProperty("senderUid", str(body, "doctorUid"));
        if (!row.has("type")) {
            row.addProperty("type", "normal");
        }
        row.addProperty("dialogid", db.newId());
        row.addProperty("crtime", now());
        db.add("chats", row);
        server.socket().push(str(body, "userId"), 24, messageBean(row, doctor, 1));
        return ok(row);
    }

    /** A picture or a voice is kept at its URL under its label, a shared illness card (no content) under its own; others keep their content. */
    private void keepContent(JsonObject row, StandInServer.Call c, String type, byte[] file) {
        if (!"image".equals(type) && !"voice".equals(type)) {
            row.addProperty("text", "health_check_result".equals(type) ? "[疾病自测]" : c.param("content"));
        } else {
            row.addProperty("text", "image".equals(type) ? "[图片]" : "[语音]");
            row.addProperty("url", c.param("content"));
            if (file != null && c.param("content") != null) {
                server.route(URI.create(c.param("content")).getPath(), call -> file);
            }
        }
    }

    private void markRead(String roomid, String userId) {
        JsonObject read = new JsonObject();
        read.addProperty("roomid", roomid);
        read.addProperty("userId", userId);
        read.addProperty("crtime", now());
        db.add("chatreads", read);
    }

    /** A chat row as the socket and the message list carry it (MessageBean). */
    private JsonObject messageBean(JsonObject row, JsonObject doctor, int newsum) {
        JsonObject out = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("roomid", str(row, "roomid"));
        data.addProperty("uid", str(row, "doctorUid"));
        data.addProperty("dialogid", str(row, "dialogid"));
        out.add("data", data);
        JsonObject team = row.has("teamid") ? db.find("teams", "teamid", str(row, "teamid")) : null;
        out.addProperty("title", team != null ? str(team, "teamname") : str(doctor, "name"));
        out.addProperty("newIco", str(doctor, "headdir"));
        out.addProperty("doctorStatus", doctor != null && doctor.has("status") ? doctor.get("status").getAsInt() : 1);
        JsonArray tags = new JsonArray();
        tags.add(str(row, "type"));
        tags.add(team != null ? "teamchat" : "alonechat");
        if (team != null) {
            out.addProperty("teamid", str(team, "teamid"));
        }
        out.add("tags", tags);
        out.addProperty("content", str(row, "text"));
        JsonObject detail = new JsonObject();
        detail.addProperty("text", str(row, "text"));
        detail.addProperty("url", str(row, "url"));
        detail.addProperty("ico", str(row, "url"));
        detail.addProperty("length", row.has("length") ? row.get("length").getAsInt() : 0);
        out.add("contentDetail", detail);
        out.addProperty("senderuid", str(row, "senderUid"));
        out.addProperty("updatetime", str(row, "crtime"));
        out.addProperty("newsum", newsum);
        out.addProperty("messageListEmpty", -1);
        return out;
    }

    // ---- the recent-conversation list

    private Object messageList(JsonObject user) {
        String userId = id(user);
        Map<String, JsonObject> last = new HashMap<>();
        for (JsonObject row : db.where("chats", "userId", userId)) {
            JsonObject seen = last.get(str(row, "roomid"));
            if (seen == null || str(row, "crtime").compareTo(str(seen, "crtime")) >= 0) {
                last.put(str(row, "roomid"), row);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : last.values()) {
            String roomid = str(row, "roomid");
            if (str(row, "crtime").compareTo(latest("chatremoved", roomid, userId)) <= 0) {
                continue;
            }
            String read = latest("chatreads", roomid, userId);
            int unread = 0;
            for (JsonObject m : db.where("chats", "roomid", roomid)) {
                if (!userId.equals(str(m, "senderUid")) && str(m, "crtime").compareTo(read) > 0) {
                    unread++;
                }
            }
            String doctorUid = row.has("teamid") ? str(row, "senderUid") : str(row, "doctorUid");
            out.add(messageBean(row, db.find("doctors", "uid", doctorUid), unread));
        }
        addLatest(out, "systempush", "system");
        addLatest(out, "socialpush", "social");
        addLatest(out, "topics", "doctormsg");
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "updatetime")).reversed());
        return ok(out);
    }

    private String latest(String table, String roomid, String userId) {
        String time = "";
        for (JsonObject row : db.where(table, "roomid", roomid)) {
            if (userId.equals(str(row, "userId")) && str(row, "crtime").compareTo(time) > 0) {
                time = str(row, "crtime");
            }
        }
        return time;
    }

    private void addLatest(List<JsonObject> out, String table, String tag) {
        List<JsonObject> rows = db.rows(table);
        if (rows.isEmpty()) {
            return;
        }
        JsonObject row = rows.get(rows.size() - 1);
        JsonObject bean = new JsonObject();
        JsonArray tags = new JsonArray();
        tags.add(tag);
        bean.add("tags", tags);
        bean.addProperty("title", str(row, "title"));
        bean.addProperty("content", str(row, "title"));
        bean.addProperty("updatetime", str(row, "crtime"));
        bean.addProperty("messageListEmpty", -1);
        out.add(bean);
    }

    // ---- pushes and doctors' articles

    private static JsonObject rows(List<JsonObject> all, int page) {
        List<JsonObject> newest = new ArrayList<>(all);
        newest.sort(Comparator.comparing((JsonObject r) -> str(r, "crtime")).reversed());
        JsonArray rows = new JsonArray();
        int from = Math.max(page, 1) * 20 - 20;
        for (int i = from; i < newest.size() && i < from + 20; i++) {
            rows.add(newest.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("err", 0);
        out.addProperty("msg", "成功");
        out.add("rows", rows);
        out.addProperty("total", all.size());
        return out;
    }

    private JsonObject withVotes(JsonObject topic, JsonObject user) {
        JsonObject out = topic.deepCopy();
        List<JsonObject> votes = db.where("topicvotes", "topicid", str(topic, "topicid"));
        out.addProperty("votes", votes.size());
        boolean mine = false;
        for (JsonObject v : votes) {
            mine |= user != null && id(user).equals(str(v, "userId"));
        }
        out.addProperty("selfvoted", mine ? 1 : 0);
        return out;
    }

    private Object topics(JsonObject user, int page, int size) {
        List<JsonObject> all = new ArrayList<>(db.rows("topics"));
        all.sort(Comparator.comparing((JsonObject r) -> str(r, "crtime")).reversed());
        int per = size > 0 ? size : 15;
        int from = Math.max(page, 1) * per - per;
        JsonArray data = new JsonArray();
        for (int i = from; i < all.size() && i < from + per; i++) {
            data.add(withVotes(all.get(i), user));
        }
        JsonObject out = new JsonObject();
        out.addProperty("err", 0);
        out.addProperty("msg", "成功");
        out.addProperty("total", all.size());
        out.add("data", data);
        return out;
    }

    private Object vote(JsonObject user, String topicid, boolean on) {
        if (db.find("topics", "topicid", topicid) == null) {
            return fail(20001, "文章不存在");
        }
        for (JsonObject v : db.where("topicvotes", "topicid", topicid)) {
            if (id(user).equals(str(v, "userId"))) {
                db.remove("topicvotes", v);
            }
        }
        if (on) {
            JsonObject v = new JsonObject();
            v.addProperty("topicid", topicid);
            v.addProperty("userId", id(user));
            db.add("topicvotes", v);
        }
        return ok(null);
    }

    // ---- drugs and communities

    /** Drugs whose name contains pname: in community sid, or (skipsid) in every other community. */
    private Object drugs(String pname, String sid, String skipsid) {
        JsonArray data = new JsonArray();
        if (pname != null && !pname.isEmpty()) {
            for (JsonObject row : db.rows("drugs")) {
                String at = str(row, "sid");
                boolean here = sid != null ? sid.equals(at) : at != null && !at.equals(skipsid);
                if (here && str(row, "pname") != null && str(row, "pname").contains(pname)) {
                    JsonObject drug = row.deepCopy();
                    for (JsonObject social : communities()) {
                        if (at.equals(str(social, "id"))) {
                            drug.addProperty("social", str(social, "title"));
                        }
                    }
                    data.add(drug);
                }
            }
        }
        return ok(data);
    }

    /** Communities matching province, city and title (a part of it), 20 a page, nearest first when a location is sent. */
    private Object searchSocial(StandInServer.Call c) {
        String lng = c.param("location[0]"), lat = c.param("location[1]");
        boolean located = lng != null && lat != null && !(Double.parseDouble(lng) == 0 && Double.parseDouble(lat) == 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : communities()) {
            if (matches(row, "province", c.param("province")) && matches(row, "city", c.param("city"))
                    && matches(row, "title", c.param("title"))) {
                JsonObject social = row.deepCopy();
                JsonArray loc = row.has("location") ? row.getAsJsonArray("location") : null;
                if (located && loc != null) {
                    social.addProperty("distance", Math.hypot(loc.get(0).getAsDouble() - Double.parseDouble(lng),
                            loc.get(1).getAsDouble() - Double.parseDouble(lat)) * 111000);
                }
                found.add(social);
            }
        }
        if (located) {
            found.sort(Comparator.comparingDouble((JsonObject r) -> r.has("distance") ? r.get("distance").getAsDouble() : Double.MAX_VALUE));
        }
        JsonArray rows = new JsonArray();
        int from = Math.max(intParam(c, "page"), 1) * 20 - 20;
        for (int i = from; i < found.size() && i < from + 20; i++) {
            rows.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("err", 0);
        out.addProperty("msg", "成功");
        out.add("rows", rows);
        out.addProperty("total", found.size());
        return out;
    }

    /** The communities, as start's socials rows hold them (under socialbase, as the community home page has them). */
    private List<JsonObject> communities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : db.rows("socials")) {
            out.add(row.getAsJsonObject("socialbase"));
        }
        return out;
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (str(row, field) != null && str(row, field).contains(wanted));
    }

    // ---- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intParam(StandInServer.Call c, String name) {
        try {
            return Integer.parseInt(c.param(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Splits a multipart/form-data body: text parts join the call's parameters, file parts are returned by name. */
    static Map<String, byte[]> multipart(StandInServer.Call c) {
        Map<String, byte[]> files = new HashMap<>();
        String type = c.header("Content-Type");
        if (type == null || !type.contains("multipart/") || !type.contains("boundary=")) {
            return files;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.put(name.group(1), bytes);
            } else {
                c.params().put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return files;
    }
}
