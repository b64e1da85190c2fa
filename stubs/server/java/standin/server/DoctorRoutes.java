/*
 * Answers the family-doctor, service-package and health-record calls from the store's tables,
 * mostly under StartRoutes.withUser or keyed by the ID card sent. A sign request is read by the
 * multipart parser and then either waits in the user's signinfo as signedapplication or, when the
 * doctor's team has signProcess 1, goes straight into signedinfo. The householder's own family row
 * and the family list then report that state as the sign status. Orders are made once per package
 * code and ID card. Confirming or rejecting a service record updates its sub-order's status and
 * the order's canEvaluate.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.ShopRoutes.num;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StartRoutes.id;
import static standin.server.StartRoutes.orEmpty;
import static standin.server.StartRoutes.withUser;

/**
 * The family-doctor and health paths: doctors and teams, sign config, tags, service packages and
 * their orders and records, the contract (sign, withdraw, ID-card back sign), family members,
 * health records, constitution upload.
 * Tables posted by the other sides: doctors (uid, sid, idCard, ...), teams (teamid, hospital,
 * teamname, members, signProcess: the process a signing with the team is answered with, 1 when it
 * takes signings at once, else 0), signconfigs (hospitalCode, expiryMonth), tags (socialId: the
 * community's resident tags), instructions (socialid, contract), bookingstatus (hospitalCode,
 * needSign), packs (id, packCode, socialId, tagIds: the ids of the tags it is for, comma-joined,
 * ...), suborders (orderId), records (orderSubId, id),
 * archives (idCardNo, id, type, ...), archivedetails (id, ...), zlfiles (idCard, filestate,
 * 是否签约, package_info: the regional system's own keys).
 * Tables the app's own calls fill: signs, signinfo (StartRoutes reads it), families, orders,
 * habitus.
 * Two outside servers stand in here too, answering from what was sent: Youtu's ID-card OCR reads no
 * picture, so it answers that nothing was recognised; the regional system (ZlSoft, success code
 * 100) answers from the zlfiles rows of the ID card sent.
 */
final class DoctorRoutes implements StandInServer.Part {

    private static final String PKG = "/v4/user/servicePkg/";

    @Override
    public void register(StandInServer s) {
        Store db = s.store;
        // ---- doctors, teams, community
        s.route("/v3/social/doctorinfo", c -> ok(orEmpty(db.find("doctors", "uid", c.param("uid")))));
        s.route("/v3/social/familydoctors", c -> ok(db.where("doctors", "sid", c.param("sid"))));
        s.route("/v3/social/teammember", c -> ok(orEmpty(db.find("teams", "teamid", c.param("teamid")))));
        s.route("/reservation/v4/oauth/familyDoctor/getNeedSignTag", c -> ok(orEmpty(db.find("bookingstatus", "hospitalCode", c.param("hospitalCode")))));
        s.route("/web/account/isDoctorByIdCardOrPersonId", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("isDoctor", c.param("idCard") != null && db.find("doctors", "idCard", c.param("idCard")) != null);
            return ok(out);
        });
        // ---- before signing
        s.route("/v4/common/sign/expire/get", c -> ok(orEmpty(db.find("signconfigs", "hospitalCode", c.param("hospitalCode")))));
        s.route("/v4/social/tagList", c -> ok(db.where("tags", "socialId", c.param("socialId"))));
        // the community's resident tags, as a bare array (the app reads the body as the tag list)
        s.route("/user/patienttag/find", c -> withUser(db, c, u -> db.where("tags", "socialId", c.param("socialId"))));
        s.route("/user/social/contract/find", c -> {
            JsonObject out = orEmpty(db.find("instructions", "socialid", c.param("socialid"))).deepCopy();
            out.addProperty("err", 0);
            return out;
        });
        // the packages of the tags sent (tag ids, comma-joined; none for all the community's)
        s.route(PKG + "getPackAndItem", c -> {
            List<JsonObject> packs = db.where("packs", "socialId", c.param("socialId"));
            String tags = c.param("tagUUIDs");
            if (tags != null && !tags.isEmpty()) {
                List<String> sent = Arrays.asList(tags.split(","));
                packs.removeIf(p -> str(p, "tagIds") == null || Collections.disjoint(sent, Arrays.asList(str(p, "tagIds").split(","))));
            }
            return ok(packs);
        });
        // ---- the contract
        s.route("/v3/user/signed", c -> sign(db, c));
        s.route("/v3/user/cancelsigned", c -> withUser(db, c, u -> {
            JsonObject info = db.find("signinfo", "userId", id(u));
            JsonElement app = info == null ? null : info.get("signedapplication");
            if (app == null || !app.isJsonObject() || !c.param("ssid").equals(str(app.getAsJsonObject(), "ssid"))) {
                return fail(1, "没有待审核的签约申请");
            }
            info.remove("signedapplication");
            return ok(null);
        }));
        s.route("/v4/user/sign/getBackSign", c -> withUser(db, c, u -> {
            u.addProperty("realname", c.param("realname"));
            u.addProperty("idcard", c.param("idCard"));
            u.addProperty("idCard", c.param("idCard"));
            JsonObject info = orEmpty(db.find("signinfo", "userId", id(u)));
            JsonObject out = new JsonObject();
            out.addProperty("signed", info.has("signed") && info.get("signed").getAsBoolean());
            out.add("signedinfo", info.get("signedinfo"));
            out.add("signedapplication", info.get("signedapplication"));
            out.add("tags", info.get("tags"));
            out.add("userInfo", StartRoutes.publicFields(u));
            return ok(out);
        }));
        // ---- family members: the householder's own row first, then the members added
        s.route("/v4/user/family/list", c -> withUser(db, c, u -> ok(family(db, u))));
        s.route("/v4/user/family/addMember", c -> withUser(db, c, u -> {
            JsonObject m = c.json().deepCopy();
            m.addProperty("personId", Long.parseLong(db.newId()));
            m.addProperty("uid", db.newId());
            m.addProperty("signStatus", 3);
            m.addProperty("role", 2);
            db.add("families", m);
            return ok(null);
        }));
        s.route("/v4/user/family/updateMember", c -> withUser(db, c, u -> {
            JsonObject m = db.find("families", "personId", c.param("memberId"));
            if (m == null) {
                return fail(1, "成员不存在");
            }
            m.addProperty("relation", Integer.parseInt(c.param("relation")));
            return ok(null);
        }));
        s.route("/v4/user/family/removeMember", c -> withUser(db, c, u -> {
            JsonObject m = db.find("families", "personId", c.param("memberId"));
            if (m == null || !c.param("householderId").equals(str(m, "householderId"))) {
                return fail(1, "成员不存在");
            }
            db.remove("families", m);
            return ok(null);
        }));
        s.route("/v4/user/family/detail", c -> withUser(db, c, u -> {
            JsonObject m = c.param("uid").equals(id(u)) ? self(db, u) : db.find("families", "uid", c.param("uid"));
            if (m == null) {
                return fail(1, "成员不存在");
            }
            // the detail's fields the member's row holds; sex and age, where it holds none, read from its ID card
            JsonObject out = new JsonObject();
            for (String key : new String[]{"realname", "sex", "age", "signBegin", "signEnd", "social", "socialTeam", "doctor", "tags"}) {
                if (m.has(key)) {
                    out.add(key, m.get(key));
                }
            }
            String idCard = str(m, "idCard");
            if (idCard != null && idCard.length() == 18) {
                if (!out.has("sex")) {
                    out.addProperty("sex", (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女");
                }
                if (!out.has("age")) {
                    out.addProperty("age", String.valueOf(Period.between(LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()).getYears()));
                }
            }
            JsonArray pkgs = new JsonArray();
            for (JsonObject o : db.where("orders", "idCard", str(m, "idCard"))) {
                pkgs.add(orEmpty(db.find("packs", "packCode", str(o, "packCode"))));
            }
            out.add("servicePkgs", pkgs);
            return ok(out);
        }));
        // ---- service packages and orders
        s.route(PKG + "getPackList", c -> page(db.where("packs", "socialId", c.param("socialId")), c));
        s.route(PKG + "getPackDetail", c -> ok(orEmpty(db.find("packs", "id", c.param("packId")))));
        s.route(PKG + "orderCheck", c -> withUser(db, c, u -> {
            JsonObject out = new JsonObject();
            // 1: applied and not yet paid at the community, 2: applied and paid
            JsonObject o = order(db, c.param("packCode"), idCard(db, u, c));
            out.addProperty("orderMsg", o == null ? 0 : o.get("orderStatus").getAsInt() == 0 ? 1 : 2);
            return ok(out);
        }));
        s.route(PKG + "addOrder", c -> withUser(db, c, u -> addOrder(db, u, c.param("packCode"), idCard(db, u, c))));
        s.route(PKG + "addMultiOrder", c -> withUser(db, c, u -> {
            JsonObject member = c.param("uid") == null || c.param("uid").equals(id(u)) ? self(db, u) : db.find("families", "uid", c.param("uid"));
            for (String code : c.param("packCodes").split(",")) {
                addOrder(db, u, code, str(member, "idCard"));
            }
            return ok(null);
        }));
        s.route(PKG + "getOrderList", c -> withUser(db, c, u -> page(db.where("orders", "idCard", idCard(db, u, c)), c)));
        s.route(PKG + "getOrderDetail", c -> {
            JsonObject o = db.find("orders", "id", c.param("id"));
            return o == null ? fail(1, "订单不存在") : ok(orEmpty(db.find("packs", "packCode", str(o, "packCode"))));
        });
        s.route(PKG + "deleteOrder", c -> withUser(db, c, u -> {
            JsonObject o = db.find("orders", "id", c.param("id"));
            if (o == null || !c.param("idCard").equals(str(o, "idCard"))) {
                return fail(1, "订单不存在");
            }
            db.remove("orders", o);
            return ok(null);
        }));
        s.route(PKG + "evaluate", c -> withUser(db, c, u -> {
            JsonObject o = db.find("orders", "orderId", c.param("orderId"));
            if (o == null) {
                return fail(1, "订单不存在");
            }
            o.addProperty("evaluateScore", Integer.parseInt(c.param("score")));
            o.addProperty("evaluateRemark", c.param("remark"));
            o.addProperty("evaluateCount", num(o, "evaluateCount") + 1);
            return ok(null);
        }));
        s.route(PKG + "getSubOrder", c -> ok(db.where("suborders", "orderId", c.param("orderId"))));
        s.route(PKG + "getServiceRecord", c -> ok(db.where("records", "orderSubId", c.param("orderSubId"))));
        s.route(PKG + "record/view/status/reset", c -> {
            JsonObject o = db.find("orders", "orderId", c.param("orderId"));
            if (o == null) {
                return fail(1, "订单不存在");
            }
            o.addProperty("hasNewRecord", false);
            return ok(null);
        });
        // operate 1: the user confirms the service (record status 2, the order may be rated);
        // operate 0: the user reports it was not received, and the record is cleared
        s.route(PKG + "record/confirm_or_reject", c -> {
            JsonObject r = db.find("records", "id", c.param("orderRecordId"));
            if (r == null) {
                return fail(1, "服务记录不存在");
            }
            boolean confirm = "1".equals(c.param("operate"));
            JsonObject sub = db.find("suborders", "orderSubId", str(r, "orderSubId"));
            if (confirm) {
                r.addProperty("serviceStatus", 2);
            } else {
                db.remove("records", r);
                if (sub != null && num(sub, "itemComplete") > 0) {
                    sub.addProperty("itemComplete", num(sub, "itemComplete") - 1);
                }
            }
            if (sub != null) {
                // the item reads unconfirmed while one of its records is
                List<JsonObject> left = db.where("records", "orderSubId", str(sub, "orderSubId"));
                if (!left.isEmpty()) {
                    sub.addProperty("serviceStatus", left.stream().anyMatch(x -> num(x, "serviceStatus") == 0) ? 0 : 2);
                }
                JsonObject o = db.find("orders", "orderId", str(sub, "orderId"));
                if (confirm && o != null) {
                    o.addProperty("canEvaluate", true);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("canEvaluate", confirm);
            return ok(out);
        });
        // the evaluation joins the record's list, newest first, and is answered with its time
        s.route(PKG + "record/evaluate", c -> {
            JsonObject r = db.find("records", "id", c.param("orderRecordId"));
            if (r == null) {
                return fail(1, "服务记录不存在");
            }
            JsonObject e = new JsonObject();
            e.addProperty("evaluateScore", Integer.parseInt(c.param("evaluateScore")));
            e.addProperty("evaluateRemark", c.param("evaluateRemark"));
            e.addProperty("evaluateTime", System.currentTimeMillis());
            JsonArray list = new JsonArray();
            list.add(e);
            if (r.has("evaluateList") && r.get("evaluateList").isJsonArray()) {
                list.addAll(r.getAsJsonArray("evaluateList"));
            }
            r.add("evaluateList", list);
            r.addProperty("evaluateCount", list.size());
            return ok(e);
        });
        // ---- health: constitution upload, records
        s.route("/v4/user/habitus/upload", c -> withUser(db, c, u -> {
            JsonObject row = c.json().deepCopy();
            row.addProperty("userId", id(u));
            return ok(db.add("habitus", row));
        }));
        s.route("/app/recordlist", c -> ok(db.where("archives", "idCardNo", c.param("idCardNo"))));
        for (String p : Arrays.asList("/app/getcheckrecord", "/app/getstayrecord", "/app/getsickness", "/app/getHealthReport",
                "/app/getResidentInfo", "/n/healthhouse/syncnibpfluptoapp/detail", "/n/healthhouse/syncglufluptoapp/detail")) {
            s.route(p, c -> {
                JsonObject d = db.find("archivedetails", "id", c.param("id"));
                return d == null ? fail(1, "没有找到该记录") : ok(d);
            });
        }
        // ---- outside servers
        s.route("/youtu/ocrapi/idcardocr", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("errorcode", -1101);
            out.addProperty("errormsg", "no card recognised");
            return out;
        });
        s.route("/api/CommunityWebApi/GetFileState", c -> zl(db, c, "filestate"));
        s.route("/api/SQ580/GetPersonSignStatus", c -> zl(db, c, "是否签约"));
        s.route("/api/CommunityWebApi/GetServicePackageInfo", c -> zl(db, c, "package_info"));
    }

    /** The multipart sign form: stored with the signature's size; the user's application waits for the team, or is signed at once where the team's signProcess is 1. */
    private static Object sign(Store db, StandInServer.Call c) {
        Map<String, String> form = new LinkedHashMap<>();
        int signature = multipart(c, form);
        JsonObject token = db.find("tokens", "accessToken", c.token() != null ? c.token() : form.get("token"));
        JsonObject u = token == null ? null : db.find("users", "id", token.get("userId").getAsString());
        if (u == null) {
            return fail(10002, "未登录");
        }
        if (signature <= 0) {
            return fail(1, "请手写签名");
        }
        JsonObject doctor = db.find("doctors", "uid", form.get("doctor_uid"));
        if (doctor == null) {
            return fail(1, "医生不存在");
        }
        JsonObject row = StandInServer.GSON.toJsonTree(form).getAsJsonObject();
        row.addProperty("userId", id(u));
        row.addProperty("signatureBytes", signature);
        row.addProperty("ssid", db.newId());
        db.add("signs", row);
        int signProcess = num(orEmpty(db.find("teams", "teamid", str(doctor, "teamid"))), "signProcess");
        boolean own = form.get("uid") == null || form.get("uid").equals(id(u));
        if (own) {
            JsonObject info = db.find("signinfo", "userId", id(u));
            if (info == null) {
                info = new JsonObject();
                info.addProperty("userId", id(u));
                info.addProperty("signed", false);
                db.add("signinfo", info);
            }
            JsonObject app = new JsonObject();
            app.add("ssid", row.get("ssid"));
            app.add("sid", doctor.get("sid"));
            app.add("teamid", doctor.get("teamid"));
            app.add("hospital", doctor.get("hospital"));
            app.add("doctor_uid", doctor.get("uid"));
            app.add("doctorname", doctor.get("name"));
            app.addProperty("applytime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            app.addProperty("valid", 1);
            info.add(signProcess == 1 ? "signedinfo" : "signedapplication", app);
            if (signProcess == 1) {
                info.addProperty("signed", true);
            }
        } else {
            JsonObject m = db.find("families", "uid", form.get("uid"));
            if (m != null) {
                m.addProperty("signStatus", signProcess == 1 ? 2 : 1);
            }
        }
        JsonObject process = new JsonObject();
        process.addProperty("process", signProcess);
        return ok(process);
    }

    /** Text parts into form; returns the byte count of the "signature" file part (-1 if none). */
    static int multipart(StandInServer.Call c, Map<String, String> form) {
        String type = c.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return -1;
        }
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        int signature = -1;
        for (String part : body.split("--" + type.substring(b + 9))) {
            int head = part.indexOf("\r\n\r\n");
            int n = part.indexOf("name=\"");
            if (head < 0 || n < 0) {
                continue;
            }
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            if ("signature".equals(name)) {
                signature = value.length();
            } else {
                form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return signature;
    }

    private static List<JsonObject> family(Store db, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        out.add(self(db, u));
        out.addAll(db.where("families", "householderId", str(u, "personId")));
        return out;
    }

    /** The householder's own row: relation 100, role 1, community and sign status (2 signed, 1 waiting, 3 none) from the sign info. */
    private static JsonObject self(Store db, JsonObject u) {
        JsonObject m = StartRoutes.publicFields(u);
        m.addProperty("uid", id(u));
        m.add("idCard", u.has("idCard") ? u.get("idCard") : u.get("idcard"));
        m.addProperty("relation", 100);
        m.addProperty("role", 1);
        JsonObject info = orEmpty(db.find("signinfo", "userId", id(u)));
        JsonObject team = info.has("signedinfo") ? info.getAsJsonObject("signedinfo")
                : info.has("signedapplication") ? info.getAsJsonObject("signedapplication") : null;
        m.addProperty("signStatus", team == null ? 3 : info.has("signedinfo") ? 2 : 1);
        if (team != null) {
            m.add("socialId", team.get("sid"));
            m.add("teamId", team.get("teamid"));
        }
        return m;
    }

    /** The ID card sent (a member's), else the user's own. */
    private static String idCard(Store db, JsonObject u, StandInServer.Call c) {
        return c.param("idCard") != null ? c.param("idCard") : str(self(db, u), "idCard");
    }

    private static JsonObject order(Store db, String packCode, String idCard) {
        for (JsonObject o : db.where("orders", "packCode", packCode)) {
            if (idCard != null && idCard.equals(str(o, "idCard"))) {
                return o;
            }
        }
        return null;
    }

    private static Object addOrder(Store db, JsonObject u, String packCode, String idCard) {
        JsonObject pack = db.find("packs", "packCode", packCode);
        if (pack == null) {
            return fail(1, "服务包不存在");
        }
        if (order(db, packCode, idCard) != null) {
            return fail(1, "不可重复申请");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(db.newId()));
        o.addProperty("orderId", db.newId());
        o.addProperty("packCode", packCode);
        o.add("packName", pack.get("packName"));
        o.addProperty("idCard", idCard);
        o.addProperty("userName", str(u, "realname"));
        o.addProperty("orderTime", System.currentTimeMillis());
        o.addProperty("orderStatus", 0);
        o.addProperty("evaluateCount", 0);
        db.add("orders", o);
        return ok(null);
    }

    /** ZlSoft's reply for the ID card sent: code 100 and the asked-for field of its zlfiles row. */
    private static Object zl(Store db, StandInServer.Call c, String field) {
        JsonObject row = db.find("zlfiles", "idCard", c.param("idCard"));
        JsonObject data = new JsonObject();
        if (row != null && row.has(field)) {
            data.add(field, row.get(field));
        } else if (!"package_info".equals(field)) {
            data.addProperty(field, "0");
        }
        JsonObject out = new JsonObject();
        out.addProperty("err", 100);
        out.add("data", data);
        return out;
    }

    private static JsonObject page(List<JsonObject> rows, StandInServer.Call c) {
        int size = c.param("pageSize") == null ? 20 : Integer.parseInt(c.param("pageSize"));
        int num = c.param("pageNum") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageNum")));
        int from = Math.min(rows.size(), (num - 1) * size);
        JsonObject p = new JsonObject();
        p.add("list", StandInServer.GSON.toJsonTree(rows.subList(from, Math.min(rows.size(), from + size))));
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size);
        p.addProperty("rowCount", rows.size());
        p.addProperty("maxPage", Math.max(1, (rows.size() + size - 1) / size));
        p.addProperty("last", from + size >= rows.size());
        return ok(p);
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }
}
