package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static standin.server.StandInServer.fail;

/**
 * The blood-pressure and blood-sugar record path of the health server: POST /user/bodyrecord/find
 * (form: id, token, starttime, endtime as yyyy-MM-dd, type 血压 or 血糖, ispage, familyMember) answers
 * the stored measurements of that user and family member of that type whose day (local time) lies
 * in the range, newest first, as a JSON array of records (_id, time, values [{type, value}],
 * largelevel, littlelevel, level).
 * Table: bodyrecords, filled through POST /stand-in/bodyrecords with what the measurement result
 * page saves (userId, familyMember, type, time in the server's UTC form, values, and the levels the
 * health server gives the reading).
 */
final class BluetoothRoutes implements StandInServer.Part {

    @Override
    public void register(StandInServer s) {
        Store db = s.store;
        s.route("/user/bodyrecord/find", c -> {
            JsonObject token = db.find("tokens", "accessToken", c.token());
            if (token == null || !token.get("userId").getAsString().equals(c.param("id"))) {
                return fail(10002, "未登录");
            }
            String member = c.param("familyMember") == null ? "" : c.param("familyMember");
            String start = c.param("starttime"), end = c.param("endtime");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : db.where("bodyrecords", "userId", c.param("id"))) {
                String rowMember = row.has("familyMember") ? row.get("familyMember").getAsString() : "";
                String day = localDay(row.get("time").getAsString());
                if (member.equals(rowMember) && String.valueOf(c.param("type")).equals(row.get("type").getAsString())
                        && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    found.add(row);
                }
            }
            found.sort(Comparator.comparing((JsonObject r) -> r.get("time").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject row : found) {
                JsonObject record = row.deepCopy();
                record.addProperty("_id", row.get("id").getAsString());
                out.add(record);
            }
            return out.toString();
        });
    }

    /** The day (yyyy-MM-dd, this machine's time zone) of a server time yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. */
    private static String localDay(String serverTime) throws ParseException {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(utc.parse(serverTime));
    }
}
