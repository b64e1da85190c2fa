/*
 * Answers the app's care calls from the store's tables rather than from real devices. Each care
 * route first finds the care user by the careToken that the v4 login hands out; login creates the
 * careusers row the first time it is called. Device routes then also need the caller's carebinds
 * row and the caredevices row, and they read or change the rows they get back. Readings are only
 * what has been posted into the tables, ordered newest first by comparing their time fields as
 * strings. Both a posted location and a type 90 socket registration end in a type 91 push through
 * the server's socket.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static standin.server.StandInServer.GSON;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

/**
 * The care-device paths (both hosts of the app's care server: CareController's full URLs and
 * CareClient's base): care login, the user's devices with their latest reading, binds (LinkTop watch
 * by QR or ID + akey, Thinkrace/Jiai watch, blood pressure and sugar meters), nick names, watch info,
 * locate, heart rate now and by day, steps, track, settings, SOS contacts, followers, unbind, BP and
 * BG lists, meal period, alert messages; and the care socket (type 90 registration, type 91
 * locations).
 * Tables the device stand-ins (or a test) post through /stand-in/{table}: caredevices (deviceId,
 * deviceType watch/bloodPressure/bloodGlucose, brand, devQRcode, akey, phone, batteryCapacity),
 * careheartrates (deviceId, hrDateTime, heartRate), caresteps (deviceId, stepsTime, hour, steps,
 * totalSteps), carebp (deviceId, bpUser, time, bpSys, bpDia, bpPul, largelevel, ...), carebg
 * (deviceId, logId, time, type, bgValue, level), caremsgs (deviceId, msgTime, title, content, type).
 * A watch's location goes to POST /care-stand-in/location (deviceId, lbsDateTime, latitude,
 * longtitude, desternation): kept in carelocations and sent over the socket as type 91.
 * Tables the app's own calls fill: careusers, carebinds, carenicknames, careconfigs, caresos,
 * caremsgreads.
 */
final class CareRoutes implements StandInServer.Part {

    private static final String V3 = "/v3/user/healthTool/care/";
    private static final String V4 = "/v4/user/healthTool/care/";

    private Store db;
    private StandInServer server;

    @Override
    public void register(StandInServer s) {
        server = s;
        db = s.store;
        s.socket().listeners.add(this::onSocketMessage);
        s.route(V4 + "user/login", c -> {
            JsonObject token = db.find("tokens", "accessToken", c.param("token"));
            if (token == null) {
                return fail(10002, "未登录");
            }
            String userId = token.get("userId").getAsString();
            JsonObject care = db.find("careusers", "userId", userId);
            if (care == null) {
                care = new JsonObject();
                care.addProperty("userId", userId);
                care.addProperty("careUserId", "c" + userId);
                care.addProperty("careToken", UUID.randomUUID().toString());
                db.add("careusers", care);
            }
            JsonObject out = new JsonObject();
            out.addProperty("careUserId", str(care, "careUserId"));
            out.addProperty("careToken", str(care, "careToken"));
            out.addProperty("unreadMsgCount", unread(care));
            out.add("devices", devices(care, Integer.MAX_VALUE));
            return ok(out);
        });
        s.route(V4 + "userApi/getMyDevList", c -> withCare(c, u -> ok(devices(u, intParam(c, "pageSize", 20)))));
        // ---- binds
        s.route(V4 + "device/bindDeviceQRForLinkTop", c -> withCare(c, u -> bindDevice(u, db.find("caredevices", "devQRcode", c.param("devQRcode")), "watch", c.param("devPhone"))));
        s.route(V4 + "device/bindDeviceIDForLinkTop", c -> withCare(c, u -> {
            JsonObject device = db.find("caredevices", "deviceId", c.param("devLtID"));
            if (device != null && !c.param("devAkey").equals(str(device, "akey"))) {
                return fail(-2011, "设备ID与akey不匹配");
            }
            return bindDevice(u, device, "watch", c.param("devPhone"));
        }));
        s.route(V4 + "device/bindDeviceQRForThinkRace", c -> withCare(c, u -> {
            JsonObject device = db.find("caredevices", "deviceId", c.param("devQRcode"));
            boolean brand = device != null && c.param("devBrand").equals(str(device, "brand"));
            return bindDevice(u, brand ? device : null, "watch", null);
        }));
        s.route(V4 + "device/bindDeviceQR", c -> withCare(c, u -> {
            JsonObject device = db.find("caredevices", "deviceId", c.param("devQRcode"));
            boolean brand = device != null && c.param("devBrand").equals(str(device, "brand"));
            return bindDevice(u, brand ? device : null, c.param("devType"), null);
        }));
        s.route(V3 + "userApi/getMyNickNameList", c -> withCare(c, u -> {
            List<String> names = new ArrayList<>();
            for (JsonObject row : db.where("carenicknames", "careUserId", str(u, "careUserId"))) {
                if (!names.contains(str(row, "nickName"))) {
                    names.add(str(row, "nickName"));
                }
            }
            return ok(names);
        }));
        s.route(V3 + "device/bindNickName", c -> withDevice(c, (u, bind, device) -> {
            device.addProperty("nickname", c.param("nickName"));
            JsonObject row = new JsonObject();
            row.addProperty("careUserId", str(u, "careUserId"));
            row.addProperty("nickName", c.param("nickName"));
            db.add("carenicknames", row);
            return ok(null);
        }));
        s.route(V4 + "device/unBindDevice", c -> withDevice(c, (u, bind, device) -> {
            for (JsonObject other : db.where("carebinds", "deviceId", str(device, "deviceId"))) {
                if (other == bind || "1".equals(str(bind, "relationship"))) {
                    db.remove("carebinds", other);
                }
            }
            return ok(null);
        }));
        // ---- followers
        s.route(V3 + "userApi/getCareUserList", c -> withDevice(c, (u, bind, device) -> {
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject other : db.where("carebinds", "deviceId", str(device, "deviceId"))) {
                JsonObject user = db.find("users", "id", str(db.find("careusers", "careUserId", str(other, "careUserId")), "userId"));
                JsonObject p = new JsonObject();
                p.addProperty("careUserId", str(other, "careUserId"));
                p.addProperty("relationship", other.get("relationship").getAsInt());
                p.addProperty("mobile", user == null ? "" : str(user, "mobile"));
                p.addProperty("nickName", user == null ? "" : user.has("realname") ? str(user, "realname") : str(user, "mobile"));
                people.add(p);
            }
            return ok(people);
        }));
        s.route(V4 + "userApi/addAssistCareUser", c -> withDevice(c, (u, bind, device) -> {
            JsonObject user = db.find("users", "mobile", c.param("mobile"));
            if (user == null) {
                return fail(-2009, "该手机号尚未注册");
            }
            JsonObject care = careUserOf(user);
            if (find(str(care, "careUserId"), str(device, "deviceId")) != null) {
                return fail(-2008, "该用户已是照护人");
            }
            addBind(care, device, c.param("relationship") == null ? 0 : Integer.parseInt(c.param("relationship")));
            return ok(null);
        }));
        s.route(V4 + "userApi/delAssistCareUser", c -> withDevice(c, (u, bind, device) -> {
            JsonObject other = find(c.param("delCareUserId"), str(device, "deviceId"));
            if (!"1".equals(str(bind, "relationship")) || other == null || "1".equals(str(other, "relationship"))) {
                return fail(-2012, "不能删除该照护人");
            }
            db.remove("carebinds", other);
            return ok(null);
        }));
        // ---- watch
        s.route(V3 + "deviceInfo/getDeviceInfo", c -> withDevice(c, (u, bind, device) -> ok(watchInfo(bind, device))));
        s.route(V3 + "deviceInfo/locateIn", c -> withDevice(c, (u, bind, device) -> {
            JsonObject data = new JsonObject();
            data.add("timeLocations", latest("carelocations", str(device, "deviceId"), "lbsDateTime", 1));
            return ok(data);
        }));
        s.route(V3 + "deviceInfo/getHeartBeatNow", c -> withDevice(c, (u, bind, device) -> ok(latest("careheartrates", str(device, "deviceId"), "hrDateTime", 1))));
        s.route(V3 + "deviceInfo/getHeartRateList", c -> withDevice(c, (u, bind, device) -> {
            List<JsonObject> all = sorted("careheartrates", str(device, "deviceId"), "hrDateTime");
            String day = c.param("dateTime");
            JsonArray today = new JsonArray();
            String prev = "", next = "";
            for (JsonObject row : all) {
                String d = str(row, "hrDateTime").length() < 10 ? "" : str(row, "hrDateTime").substring(0, 10);
                if (d.isEmpty()) {
                    continue;
                } else if (d.equals(day)) {
                    today.add(row);
                } else if (d.compareTo(day) < 0 && prev.isEmpty()) {
                    prev = d;
                } else if (d.compareTo(day) > 0) {
                    next = d;
                }
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("prevDate", prev);
            ext.addProperty("nextDate", next);
            JsonObject data = new JsonObject();
            data.add("dataExt", ext);
            data.add("timeHeartBeats", today);
            return ok(data);
        }));
        s.route(V3 + "deviceInfo/getTrackList", c -> withDevice(c, (u, bind, device) -> {
            List<JsonObject> track = new ArrayList<>();
            for (JsonObject row : sorted("carelocations", str(device, "deviceId"), "lbsDateTime")) {
                if (str(row, "lbsDateTime").startsWith(c.param("dateTime"))) {
                    track.add(0, row);
                }
            }
            return ok(track);
        }));
        s.route(V3 + "deviceInfo/getStepNow", c -> {
            JsonArray steps = latest("caresteps", c.param("deviceId"), "stepsTime", 1);
            return steps.size() == 0 ? fail(-2013, "暂无步数数据") : ok(steps.get(0));
        });
        s.route(V4 + "deviceInfo/getDevStepsList", c -> withDevice(c, (u, bind, device) -> {
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject row : sorted("caresteps", str(device, "deviceId"), "stepsTime")) {
                if (str(row, "stepsTime").startsWith(c.param("queryDate"))) {
                    day.add(0, row);
                }
            }
            return ok(day);
        }));
        // ---- settings
        s.route(V3 + "deviceInfo/getDevConfig", c -> withDevice(c, (u, bind, device) -> ok(config(device))));
        s.route(V4 + "deviceInfo/getDeviceConfig", c -> withDevice(c, (u, bind, device) -> ok(config(device))));
        s.route(V3 + "deviceInfo/setFuncValue", c -> withDevice(c, (u, bind, device) -> {
            JsonObject config = config(device);
            for (JsonElement e : c.json().getAsJsonArray("funcReqVoList")) {
                JsonObject f = e.getAsJsonObject();
                config.add(str(f, "funcName"), f.get("funcValue"));
            }
            return ok(null);
        }));
        s.route(V3 + "deviceInfo/getSosList", c -> withDevice(c, (u, bind, device) -> ok(db.where("caresos", "deviceId", str(device, "deviceId")))));
        s.route(V4 + "deviceInfo/setSos", c -> withDevice(c, (u, bind, device) -> {
            JsonObject sos = new JsonObject();
            sos.addProperty("deviceId", str(device, "deviceId"));
            sos.addProperty("nickname", c.param("sosName"));
            sos.addProperty("mobile", c.param("sosPhone"));
            return ok(str(db.add("caresos", sos), "id"));
        }));
        s.route(V4 + "deviceInfo/updateSos", c -> withCare(c, u -> {
            JsonObject sos = db.find("caresos", "id", c.param("id"));
            if (sos == null || find(str(u, "careUserId"), str(sos, "deviceId")) == null) {
                return fail(-2014, "联系人不存在");
            }
            sos.addProperty("nickname", c.param("sosName"));
            sos.addProperty("mobile", c.param("sosPhone"));
            return ok(str(sos, "id"));
        }));
        // ---- meters: readings newest first, a page at a time; blood pressure per family member
        s.route(V4 + "deviceInfo/getDeviceInfo", c -> withDevice(c, (u, bind, device) -> {
            boolean bp = "bloodPressure".equals(c.param("deviceType"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : sorted(bp ? "carebp" : "carebg", str(device, "deviceId"), "time")) {
                if (!bp || c.param("bpUser").equals(str(row, "bpUser"))) {
                    rows.add(row);
                }
            }
            int size = intParam(c, "pageSize", 20), from = (intParam(c, "pageIndex", 1) - 1) * size;
            JsonObject out = ok(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
            out.addProperty("total", rows.size());
            return out;
        }));
        s.route(V4 + "deviceInfo/updateBgInfo", c -> withDevice(c, (u, bind, device) -> {
            for (JsonObject row : db.where("carebg", "deviceId", str(device, "deviceId"))) {
                if (c.param("logId").equals(str(row, "logId"))) {
                    row.addProperty("type", c.param("type"));
                    return ok(null);
                }
            }
            return fail(-2015, "记录不存在");
        }));
        // ---- alert messages of the user's devices, newest first
        s.route(V3 + "userApi/getMyMsgList", c -> withCare(c, u -> {
            List<JsonObject> mine = messages(u);
            int size = intParam(c, "pageSize", 20), from = (intParam(c, "pageIndex", 1) - 1) * size;
            JsonObject out = ok(mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
            out.addProperty("totalSize", mine.size());
            return out;
        }));
        s.route(V3 + "userApi/setMsgReaded", c -> withCare(c, u -> {
            JsonObject read = new JsonObject();
            read.addProperty("careUserId", str(u, "careUserId"));
            read.addProperty("count", messages(u).size());
            db.add("caremsgreads", read);
            return ok(null);
        }));
        // ---- the watch reports a location: kept, and sent to the screens watching it
        s.route("/care-stand-in/location", c -> {
            JsonObject location = db.add("carelocations", c.json().deepCopy());
            pushLocation(str(location, "deviceId"), location);
            return ok(location);
        });
    }

    /** The care socket's answer to a type 90 registration: the device's latest location, as type 91. */
    void onSocketMessage(JsonObject message) {
        if (message.has("type") && message.get("type").getAsInt() == 90 && message.has("data")) {
            String deviceId = str(message.getAsJsonObject("data"), "deviceId");
            JsonArray last = latest("carelocations", deviceId, "lbsDateTime", 1);
            if (last.size() > 0) {
                pushLocation(deviceId, last.get(0).getAsJsonObject());
            }
        }
    }

    private void pushLocation(String deviceId, JsonObject location) {
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", deviceId);
        JsonArray locations = new JsonArray();
        locations.add(location);
        data.add("timeLocations", locations);
        server.socket().push(deviceId, 91, data);
    }

    interface CareHandler {
        Object handle(JsonObject careUser) throws Exception;
    }

    interface DeviceHandler {
        Object handle(JsonObject careUser, JsonObject bind, JsonObject device) throws Exception;
    }

    /** The care user of the careToken sent. */
    private Object withCare(StandInServer.Call c, CareHandler h) throws Exception {
        JsonObject care = db.find("careusers", "careToken", c.param("careToken"));
        return care == null ? fail(-2003, "照护登录已失效") : h.handle(care);
    }

    /** The care user, his bind of the deviceId sent, and the device. */
    private Object withDevice(StandInServer.Call c, DeviceHandler h) throws Exception {
        return withCare(c, u -> {
            JsonObject bind = find(str(u, "careUserId"), c.param("deviceId"));
            return bind == null ? fail(-2016, "你没有绑定该设备") : h.handle(u, bind, db.find("caredevices", "deviceId", c.param("deviceId")));
        });
    }

    private Object bindDevice(JsonObject care, JsonObject device, String type, String phone) {
        if (device == null || !type.equals(str(device, "deviceType"))) {
            return fail(-2010, "设备不存在，请检查设备编号");
        }
        String deviceId = str(device, "deviceId");
        if (find(str(care, "careUserId"), deviceId) != null) {
            return fail(-2008, "该设备你已经绑定");
        }
        if (!db.where("carebinds", "deviceId", deviceId).isEmpty()) {
            return fail(-2032, "该设备已被他人绑定，请联系设备管理员添加你为照护人");
        }
        if (phone != null) {
            device.addProperty("phone", phone);
        }
        addBind(care, device, 1);
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", deviceId);
        return ok(data);
    }

    private void addBind(JsonObject care, JsonObject device, int relationship) {
        JsonObject bind = new JsonObject();
        bind.addProperty("careUserId", str(care, "careUserId"));
        bind.addProperty("deviceId", str(device, "deviceId"));
        bind.addProperty("relationship", relationship);
        db.add("carebinds", bind);
    }

    private JsonObject careUserOf(JsonObject user) {
        JsonObject care = db.find("careusers", "userId", str(user, "id"));
        if (care == null) {
            care = new JsonObject();
            care.addProperty("userId", str(user, "id"));
            care.addProperty("careUserId", "c" + str(user, "id"));
            care.addProperty("careToken", UUID.randomUUID().toString());
            db.add("careusers", care);
        }
        return care;
    }

    private JsonObject find(String careUserId, String deviceId) {
        for (JsonObject bind : db.where("carebinds", "careUserId", careUserId)) {
            if (str(bind, "deviceId").equals(deviceId)) {
                return bind;
            }
        }
        return null;
    }

    /**
     * The user's devices, those he manages (relationship 1) first, each in the order bound, with its
     * latest reading as "desc" (the list screen puts its add row after the last managed one).
     */
    private JsonArray devices(JsonObject care, int max) {
        JsonArray out = new JsonArray();
        List<JsonObject> binds = new ArrayList<>(db.where("carebinds", "careUserId", str(care, "careUserId")));
        binds.sort(Comparator.comparing((JsonObject b) -> "1".equals(str(b, "relationship")) ? 0 : 1));
        for (JsonObject bind : binds) {
            if (out.size() == max) {
                break;
            }
            JsonObject device = db.find("caredevices", "deviceId", str(bind, "deviceId"));
            JsonObject d = new JsonObject();
            d.addProperty("deviceId", str(device, "deviceId"));
            d.addProperty("deviceType", str(device, "deviceType"));
            d.addProperty("brand", str(device, "brand"));
            d.addProperty("nickname", str(device, "nickname"));
            d.addProperty("relationship", bind.get("relationship").getAsInt());
            d.addProperty("desc", desc(device));
            out.add(d);
        }
        return out;
    }

    private String desc(JsonObject device) {
        String deviceId = str(device, "deviceId");
        switch (str(device, "deviceType")) {
            case "watch":
                JsonObject val = new JsonObject();
                copy(latest("carelocations", deviceId, "lbsDateTime", 1), val);
                copy(latest("careheartrates", deviceId, "hrDateTime", 1), val);
                if (device.has("batteryCapacity")) {
                    val.add("batteryCapacity", device.get("batteryCapacity"));
                }
                val.remove("deviceId");
                val.remove("id");
                return val.toString();
            case "bloodPressure":
                JsonArray bp = latest("carebp", deviceId, "time", 1);
                return bp.size() == 0 ? "" : bp.get(0).toString();
            case "bloodGlucose":
                JsonArray bg = latest("carebg", deviceId, "time", 1);
                return bg.size() == 0 ? "" : bg.get(0).toString();
            default:
                return "";
        }
    }

    private JsonObject watchInfo(JsonObject bind, JsonObject device) {
        String deviceId = str(device, "deviceId");
        JsonObject info = new JsonObject();
        info.addProperty("deviceId", deviceId);
        info.addProperty("deviceType", str(device, "deviceType"));
        info.addProperty("brand", str(device, "brand"));
        info.addProperty("nickname", str(device, "nickname"));
        info.addProperty("batteryCapacity", str(device, "batteryCapacity"));
        info.addProperty("relationship", bind.get("relationship").getAsInt());
        info.add("timeLocations", latest("carelocations", deviceId, "lbsDateTime", 1));
        info.add("timeHeartBeats", latest("careheartrates", deviceId, "hrDateTime", 1));
        JsonArray steps = latest("caresteps", deviceId, "stepsTime", 1);
        if (steps.size() > 0) {
            info.add("steps", steps.get(0));
        }
        return info;
    }

    /** The device's settings (kept in careconfigs), with its phone and nick name. */
    private JsonObject config(JsonObject device) {
        JsonObject config = db.find("careconfigs", "deviceId", str(device, "deviceId"));
        if (config == null) {
            config = new JsonObject();
            config.addProperty("deviceId", str(device, "deviceId"));
            db.add("careconfigs", config);
        }
        config.addProperty("phone", str(device, "phone"));
        config.addProperty("nickname", str(device, "nickname"));
        return config;
    }

    private List<JsonObject> messages(JsonObject care) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject bind : db.where("carebinds", "careUserId", str(care, "careUserId"))) {
            mine.addAll(db.where("caremsgs", "deviceId", str(bind, "deviceId")));
        }
        mine.sort(Comparator.comparing((JsonObject m) -> str(m, "msgTime")).reversed());
        return mine;
    }

    private int unread(JsonObject care) {
        JsonObject read = db.find("caremsgreads", "careUserId", str(care, "careUserId"));
        return messages(care).size() - (read == null ? 0 : read.get("count").getAsInt());
    }

    /** The device's rows of a table, newest first by the time field. */
    private List<JsonObject> sorted(String table, String deviceId, String timeField) {
        List<JsonObject> rows = new ArrayList<>(db.where(table, "deviceId", deviceId));
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, timeField)).reversed());
        return rows;
    }

    private JsonArray latest(String table, String deviceId, String timeField, int count) {
        List<JsonObject> rows = sorted(table, deviceId, timeField);
        return GSON.toJsonTree(rows.subList(0, Math.min(count, rows.size()))).getAsJsonArray();
    }

    private static void copy(JsonArray latest, JsonObject into) {
        if (latest.size() > 0) {
            latest.get(0).getAsJsonObject().entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        }
    }

    private static int intParam(StandInServer.Call c, String name, int orElse) {
        String v = c.param(name);
        return v == null || v.isEmpty() ? orElse : Integer.parseInt(v);
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
