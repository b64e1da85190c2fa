package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StartRoutes.id;
import static standin.server.StartRoutes.withUser;

/**
 * The booking paths: vaccinations (the reservation host's /app/*), department, expert, child-health
 * and "other" appointments (/user/ord/*, /v3/user/ord/*, /v4/user/ord/other*) and the family-doctor
 * booking list and cancel (/reservation/reserInfo/*, the booking itself is the doctor's web page).
 * A day's and a slot's "books" are counted from the stored bookings that are not cancelled, so a
 * booking takes a place of its slot and a cancel gives it back. Slots that have begun are not
 * offered (a schedule lists the days still to come).
 * Tables posted by the other sides: epislots (hospitalCode, begin, end [ms], resources), epiconfig
 * (hospitalCode, sname, position, remark, startDate, endDate [ms]), vaccines (hospitalCode,
 * vaccinesId, vaccineName, vaccineType 1|2, description), orddepts (socialid, ordtype
 * chdh|hdept|drs|other, orddetpid, dept, description, remark, sname, position), ordslots
 * (orddetpid, begin, end ["yyyy-MM-dd HH:mm:ss"], resources), docreservations (patientId, reserId,
 * scheId, reserStatus, ... as DocRecordList reads them), switches (function, status).
 * Tables the app's calls fill: epibookings, ordbookings.
 */
final class ReservationRoutes implements StandInServer.Part {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] ORD_TYPES = {"chdh", "hdept", "drs", "other"};

    @Override
    public void register(StandInServer s) {
        Store db = s.store;
        // ---- vaccinations (JSON bodies; the user by the token header)
        s.route("/app/getSchedule", c -> {
            String hospital = c.param("hospitalCode");
            JsonObject out = copy(db.find("epiconfig", "hospitalCode", hospital));
            out.addProperty("today", System.currentTimeMillis());
            Map<String, JsonObject> days = new TreeMap<>();
            for (JsonObject slot : db.where("epislots", "hospitalCode", hospital)) {
                long begin = slot.get("begin").getAsLong();
                if (begin <= System.currentTimeMillis()) {
                    continue;
                }
                JsonObject day = days.computeIfAbsent(format(begin, DAY), k -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("date", parse(k, DAY));
                    d.addProperty("resource", 0);
                    d.addProperty("books", 0);
                    return d;
                });
                add(day, "resource", slot.get("resources").getAsInt());
                add(day, "books", epiBooks(db, hospital, begin));
            }
            out.add("schedule", StandInServer.GSON.toJsonTree(new ArrayList<>(days.values())));
            return ok(out);
        });
        s.route("/app/getTimeslot", c -> {
            String hospital = c.param("hospitalCode");
            JsonArray slots = new JsonArray();
            for (JsonObject slot : db.where("epislots", "hospitalCode", hospital)) {
                long begin = slot.get("begin").getAsLong();
                if (format(begin, DAY).equals(c.param("date"))) {
                    JsonObject out = slot.deepCopy();
                    out.addProperty("books", epiBooks(db, hospital, begin));
                    slots.add(out);
                }
            }
            if (slots.size() == 0) {
                return fail(1004, "暂无号源");
            }
            JsonObject out = new JsonObject();
            out.add("timeslot", slots);
            return ok(out);
        });
        s.route("/app/getVaccines", c -> {
            JsonObject out = new JsonObject();
            JsonArray one = new JsonArray(), two = new JsonArray();
            for (JsonObject v : db.where("vaccines", "hospitalCode", c.param("hospitalCode"))) {
                (v.get("vaccineType").getAsInt() == 1 ? one : two).add(v);
            }
            out.add("oneClassVaccines", one);
            out.add("twoClassVaccines", two);
            return ok(out);
        });
        // Booking: "time" is "yyyy-MM-dd HH:mm~HH:mm"; its start names the slot.
        s.route("/app/booking", c -> withUser(db, c, u -> {
            String hospital = c.param("hospitalCode");
            String time = c.param("time");
            long begin = time == null || time.length() < 16 ? -1 : parse(time.substring(0, 16), "yyyy-MM-dd HH:mm");
            JsonObject slot = null;
            for (JsonObject row : db.where("epislots", "hospitalCode", hospital)) {
                if (row.get("begin").getAsLong() == begin) {
                    slot = row;
                }
            }
            if (slot == null) {
                return fail(4010, "该时间段不存在");
            }
            if (begin <= System.currentTimeMillis()) {
                return fail(4013, "该时间段已过期");
            }
            if (epiBooks(db, hospital, begin) >= slot.get("resources").getAsInt()) {
                return fail(4015, "该时间段已约满");
            }
            String children = c.param("children");
            for (JsonObject b : db.where("epibookings", "userId", id(u))) {
                if (b.get("status").getAsInt() == 1 && b.get("begin").getAsLong() == begin && b.get("children").getAsString().equals(children)) {
                    return fail(4014, "该儿童已预约该时间段");
                }
            }
            JsonObject config = copy(db.find("epiconfig", "hospitalCode", hospital));
            JsonObject booking = new JsonObject();
            long no = Long.parseLong(db.newId());
            booking.addProperty("id", no);
            booking.addProperty("userId", id(u));
            booking.addProperty("hospitalCode", hospital);
            booking.addProperty("begin", begin);
            booking.addProperty("end", slot.get("end").getAsLong());
            booking.addProperty("children", children);
            booking.addProperty("personId", c.param("personId"));
            booking.add("vaccines", names(db, hospital, c.param("vaccines"), c.param("vaccineNames")));
            booking.addProperty("status", 1);
            booking.addProperty("confirmed", false);
            booking.addProperty("ordnumber", String.valueOf(no));
            booking.addProperty("certification", code("EPI", no));
            booking.addProperty("reserQr", code("EPI", no));
            booking.add("sname", config.get("sname"));
            booking.add("position", config.get("position"));
            db.add("epibookings", booking);
            return ok(booking);
        }));
        s.route("/app/record", c -> withUser(db, c, u -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.where("epibookings", "userId", id(u))) {
                JsonObject row = b.deepCopy();
                row.addProperty("available", b.get("end").getAsLong() > System.currentTimeMillis());
                out.add(row);
            }
            return ok(out);
        }));
        s.route("/app/cancel", c -> withUser(db, c, u -> {
            for (JsonObject b : db.where("epibookings", "userId", id(u))) {
                if (b.get("id").getAsString().equals(c.param("id")) && b.get("status").getAsInt() == 1) {
                    b.addProperty("status", 0);
                    return ok("已取消");
                }
            }
            return fail(1, "没有可取消的预约");
        }));
        s.route("/app/function/status", c -> {
            JsonObject row = db.find("switches", "function", c.param("function"));
            JsonObject out = new JsonObject();
            out.addProperty("status", row != null && row.get("status").getAsBoolean());
            return ok(out);
        });
        // ---- department, expert, child-health and other appointments (form bodies with "token")
        // Department types; hasorder marks the ones where the caller (token header) holds a live booking.
        s.route("/v3/user/ord/getordtype", c -> {
            JsonObject user = StartRoutes.user(db, c);
            JsonObject out = ok(null);
            out.remove("data");
            for (String type : ORD_TYPES) {
                JsonArray group = new JsonArray();
                for (JsonObject dept : db.where("orddepts", "socialid", c.param("socialid"))) {
                    if (type.equals(str(dept, "ordtype"))) {
                        JsonObject row = dept.deepCopy();
                        row.addProperty("hasorder", user != null && activeOrdBooking(db, id(user), str(dept, "orddetpid")) != null ? 1 : 0);
                        group.add(row);
                    }
                }
                out.add(type + "data", group);
            }
            return out;
        });
        for (String type : ORD_TYPES) {
            boolean other = type.equals("other");
            s.route(other ? "/v4/user/ord/otherBookingSchedule" : "/user/ord/" + type + "_bookingschedule", c -> ordSchedule(db, c, type));
            s.route(other ? "/v4/user/ord/otherBookingTimeSlot" : "/user/ord/" + type + "_bookingtimeslot", c -> ordTimeslot(db, c, type));
            s.route(other ? "/v4/user/ord/otherBooking" : "/user/ord/" + type + "_booking", c -> ordBooking(db, c, type));
            s.route(other ? "/v4/user/ord/cancelOtherBooking" : "/user/ord/" + type + "_cancelbooking", c -> withUser(db, c, u -> {
                JsonObject booking = activeOrdBooking(db, id(u), c.param("orddeptid"));
                if (booking == null) {
                    return fail(1, "没有可取消的预约");
                }
                booking.addProperty("status", 0);
                return ok(null);
            }));
        }
        s.route("/v3/user/ord/bookingrecord", c -> withUser(db, c, u -> {
            JsonArray rows = new JsonArray();
            for (JsonObject b : db.where("ordbookings", "userId", id(u))) {
                JsonObject row = b.deepCopy();
                row.addProperty("available", parse(str(b, "end"), TIME) > System.currentTimeMillis());
                rows.add(row);
            }
            JsonObject out = ok(null);
            out.add("data", rows);
            return out;
        }));
        // ---- family-doctor bookings (made on the doctor's web page, posted to docreservations)
        s.route("/reservation/reserInfo/getReserInfoByUId", c -> {
            List<JsonObject> rows = db.where("docreservations", "patientId", c.param("patientId"));
            int size = c.param("pageSize") == null ? 20 : Integer.parseInt(c.param("pageSize"));
            int page = c.param("pageNum") == null ? 1 : Integer.parseInt(c.param("pageNum"));
            int maxPage = Math.max(1, (rows.size() + size - 1) / size);
            JsonObject out = new JsonObject();
            out.add("list", StandInServer.GSON.toJsonTree(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
            out.addProperty("pageNum", page);
            out.addProperty("pageSize", size);
            out.addProperty("rowCount", rows.size());
            out.addProperty("maxPage", maxPage);
            out.addProperty("last", page >= maxPage);
            return ok(out);
        });
        s.route("/reservation/reserInfo/cancelReserve", c -> {
            JsonObject row = db.find("docreservations", "reserId", c.param("reserId"));
            if (row == null || row.get("reserStatus").getAsInt() != 0 || !c.param("scheId").equals(str(row, "scheId"))) {
                return fail(1, "没有可取消的预约");
            }
            row.addProperty("reserStatus", 2);
            return ok(null);
        });
    }

    /** The schedule of a department (child health: the community's child-health row) with the user's booking there. */
    private static Object ordSchedule(Store db, StandInServer.Call c, String type) throws Exception {
        return withUser(db, c, u -> {
            JsonObject dept = dept(db, c, type);
            if (dept == null) {
                return fail(1001, "暂无排班");
            }
            String deptId = str(dept, "orddetpid");
            JsonObject out = ok(null);
            out.remove("data");
            out.add("dept", dept.get("dept"));
            out.add("deptdesc", dept.get("description"));
            out.add("remark", dept.get("remark"));
            out.add("sname", dept.get("sname"));
            out.add("startDate", dept.get("startDate"));
            out.add("endDate", dept.get("endDate"));
            out.addProperty("today", format(System.currentTimeMillis(), TIME));
            Map<String, JsonObject> days = new TreeMap<>();
            for (JsonObject slot : db.where("ordslots", "orddetpid", deptId)) {
                if (parse(str(slot, "begin"), TIME) <= System.currentTimeMillis()) {
                    continue;
                }
                JsonObject day = days.computeIfAbsent(str(slot, "begin").substring(0, 10), k -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("date", k);
                    d.addProperty("resource", 0);
                    d.addProperty("books", 0);
                    d.addProperty("available", true);
                    return d;
                });
                add(day, "resource", slot.get("resources").getAsInt());
                add(day, "books", ordBooks(db, deptId, str(slot, "begin")));
            }
            out.add("schedule", StandInServer.GSON.toJsonTree(new ArrayList<>(days.values())));
            JsonObject mine = activeOrdBooking(db, id(u), deptId);
            out.addProperty("bookingdate", mine == null ? "" : str(mine, "begin"));
            out.addProperty("realname", mine == null ? "" : str(mine, "patient"));
            return out;
        });
    }

    private static Object ordTimeslot(Store db, StandInServer.Call c, String type) {
        JsonObject dept = dept(db, c, type);
        JsonArray slots = new JsonArray();
        String date = c.param("date");
        for (JsonObject slot : dept == null ? new ArrayList<JsonObject>() : db.where("ordslots", "orddetpid", str(dept, "orddetpid"))) {
            if (date != null && str(slot, "begin").startsWith(date)) {
                JsonObject out = slot.deepCopy();
                out.addProperty("books", ordBooks(db, str(dept, "orddetpid"), str(slot, "begin")));
                slots.add(out);
            }
        }
        if (slots.size() == 0) {
            return fail(1004, "暂无号源");
        }
        JsonObject out = ok(null);
        out.remove("data");
        out.add("timeslot", slots);
        return out;
    }

    private static Object ordBooking(Store db, StandInServer.Call c, String type) throws Exception {
        return withUser(db, c, u -> {
            JsonObject dept = dept(db, c, type);
            String deptId = dept == null ? null : str(dept, "orddetpid");
            JsonObject slot = null;
            for (JsonObject row : deptId == null ? new ArrayList<JsonObject>() : db.where("ordslots", "orddetpid", deptId)) {
                if (str(row, "begin").equals(c.param("time"))) {
                    slot = row;
                }
            }
            if (slot == null) {
                return fail(4010, "该时间段不存在");
            }
            if (parse(str(slot, "begin"), TIME) <= System.currentTimeMillis()) {
                return fail(4013, "该时间段已过期");
            }
            if (ordBooks(db, deptId, str(slot, "begin")) >= slot.get("resources").getAsInt()) {
                return fail(4015, "该时间段已约满");
            }
            if (activeOrdBooking(db, id(u), deptId) != null) {
                return fail(4014, "您已预约该科室，请先取消原预约");
            }
            String no = db.newId();
            JsonObject booking = new JsonObject();
            booking.addProperty("userId", id(u));
            booking.addProperty("orddetpid", deptId);
            booking.addProperty("ordtype", type);
            booking.addProperty("socialid", c.param("socialid"));
            booking.add("begin", slot.get("begin"));
            booking.add("end", slot.get("end"));
            booking.addProperty("patient", c.param("patient"));
            booking.addProperty("status", 1);
            booking.addProperty("confirmed", false);
            booking.addProperty("ordnumber", no);
            booking.addProperty("certification", code(type.toUpperCase(), Long.parseLong(no)));
            booking.add("dept", dept.get("dept"));
            booking.add("item", dept.get("dept"));
            booking.add("sname", dept.get("sname"));
            booking.add("position", dept.get("position"));
            db.add("ordbookings", booking);
            JsonObject out = booking.deepCopy();
            out.addProperty("err", 0);
            out.addProperty("msg", "成功");
            return out;
        });
    }

    /** The department asked for: by orddeptid, or for child health (no id sent) the community's child-health row. */
    private static JsonObject dept(Store db, StandInServer.Call c, String type) {
        String deptId = c.param("orddeptid");
        for (JsonObject dept : db.rows("orddepts")) {
            if (type.equals(str(dept, "ordtype")) && (deptId != null ? deptId.equals(str(dept, "orddetpid")) : str(dept, "socialid").equals(c.param("socialid")))) {
                return dept;
            }
        }
        return null;
    }

    private static JsonObject activeOrdBooking(Store db, String userId, String deptId) {
        for (JsonObject b : db.where("ordbookings", "userId", userId)) {
            if (b.get("status").getAsInt() == 1 && str(b, "orddetpid").equals(deptId)
                    && parse(str(b, "end"), TIME) > System.currentTimeMillis()) {
                return b;
            }
        }
        return null;
    }

    private static int ordBooks(Store db, String deptId, String begin) {
        int n = 0;
        for (JsonObject b : db.where("ordbookings", "orddetpid", deptId)) {
            if (b.get("status").getAsInt() == 1 && str(b, "begin").equals(begin)) {
                n++;
            }
        }
        return n;
    }

    private static int epiBooks(Store db, String hospital, long begin) {
        int n = 0;
        for (JsonObject b : db.where("epibookings", "hospitalCode", hospital)) {
            if (b.get("status").getAsInt() == 1 && b.get("begin").getAsLong() == begin) {
                n++;
            }
        }
        return n;
    }

    /** The names of the vaccine ids sent ("3,7"), then the free text of other vaccines. */
    private static JsonArray names(Store db, String hospital, String ids, String other) {
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (String vid : ids.split(",")) {
                for (JsonObject v : db.where("vaccines", "vaccinesId", vid.trim())) {
                    if (hospital.equals(str(v, "hospitalCode"))) {
                        out.add(v.get("vaccineName"));
                    }
                }
            }
        }
        if (other != null && !other.isEmpty()) {
            out.add(other);
        }
        return out;
    }

    private static String code(String prefix, long no) {
        return prefix + String.format("%08d", no);
    }

    private static JsonObject copy(JsonObject row) {
        return row == null ? new JsonObject() : row.deepCopy();
    }

    private static void add(JsonObject o, String key, int n) {
        o.addProperty(key, o.get(key).getAsInt() + n);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
