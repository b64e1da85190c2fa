package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

/**
 * The start's paths (version check, token refresh, sign-on and sign info, user info, home page,
 * community home, service packages, articles, wallet balance, the home tab's doctor scan, family
 * members, community businesses, physique upload, push device register).
 * Tables: users (id, mobile, guid, realname, ... as posted), tokens (accessToken, refreshToken,
 * userId), codes (code, userId), versions, signinfo (userId + the sign info), banners, socials
 * (socialbase.id, socialbase.location [lng, lat], ...), packs (socialId), articles (hospitalCode),
 * wallets (userId), usersigs (userId), doctors (guid, socialId, teamId), familymembers (userId),
 * businesses (socialid, biztype, status), physique (userId + the posted result), devices.
 */
final class StartRoutes implements StandInServer.Part {

    @Override
    public void register(StandInServer s) {
        Store db = s.store;
        // Version check: the newest version posted; hasNew when it is above the one the app runs.
        s.route("/user/version2", c -> {
            JsonObject out = new JsonObject();
            List<JsonObject> versions = db.rows("versions");
            JsonObject newest = versions.isEmpty() ? null : versions.get(versions.size() - 1);
            if (newest != null) {
                out = newest.deepCopy();
            }
            out.addProperty("err", 0);
            out.addProperty("hasNew", newest != null && compareVersions(newest.get("version").getAsString(), c.param("version")) > 0);
            return out;
        });
        // Token: a stored refresh token (grantType refresh_token) or a stored authorization code
        // gives a new token pair and an id token with the user's claims; the old pair ends.
        s.route("/praise/api/getTokenNew", c -> {
            String userId = null;
            if ("refresh_token".equals(c.param("grantType"))) {
                JsonObject old = db.find("tokens", "refreshToken", c.param("refreshToken"));
                if (old != null) {
                    db.remove("tokens", old);
                    userId = old.get("userId").getAsString();
                }
            } else {
                JsonObject code = db.find("codes", "code", c.param("code"));
                if (code != null) {
                    db.remove("codes", code);
                    userId = code.get("userId").getAsString();
                }
            }
            JsonObject user = db.find("users", "id", userId);
            if (user == null) {
                return fail(40001, "授权已失效，请重新登录");
            }
            return ok(issueToken(db, user));
        });
        // Sign-on info: the user of the token, with the token (a bare object, not in "data").
        s.route("/v4/sso/signoninfo", c -> {
            JsonObject user = user(db, c);
            if (user == null) {
                return fail(10002, "未登录");
            }
            JsonObject out = publicFields(user);
            out.addProperty("token", c.token());
            out.addProperty("err", 0);
            return out;
        });
        s.route("/v3/user/signinfo", c -> withUser(db, c, u -> ok(orEmpty(db.find("signinfo", "userId", id(u))))));
        s.route("/user/getuserinfo", c -> withUser(db, c, u -> {
            JsonObject out = publicFields(u);
            out.addProperty("err", 0);
            return out;
        }));
        s.route("/v3/user/wallet/balance", c -> withUser(db, c, u -> ok(orEmpty(db.find("wallets", "userId", id(u))))));
        s.route("/v4/user/remoteinquire/getUserSig", c -> withUser(db, c, u -> ok(orEmpty(db.find("usersigs", "userId", id(u))))));
        // Home page: the banners posted.
        s.route("/v4/user/homepage", c -> {
            JsonObject data = new JsonObject();
            data.add("banner", StandInServer.GSON.toJsonTree(db.rows("banners")));
            return ok(data);
        });
        // Community home (rows as posted: {"socialbase":{"id","location":[lng,lat],...},...}): the
        // community asked for, else the one nearest to location[0] (lng), location[1] (lat), else
        // the first posted.
        s.route("/v4/social/homepage", c -> {
            JsonObject social = null;
            for (JsonObject row : db.rows("socials")) {
                if (row.getAsJsonObject("socialbase").get("id").getAsString().equals(c.param("socialid"))) {
                    social = row;
                }
            }
            if (social == null && c.param("location[0]") != null) {
                double lng = Double.parseDouble(c.param("location[0]"));
                double lat = Double.parseDouble(c.param("location[1]"));
                double best = Double.MAX_VALUE;
                for (JsonObject row : db.rows("socials")) {
                    JsonArray loc = row.getAsJsonObject("socialbase").getAsJsonArray("location");
                    double d = Math.hypot(loc.get(0).getAsDouble() - lng, loc.get(1).getAsDouble() - lat);
                    if (d < best) {
                        best = d;
                        social = row;
                    }
                }
            }
            if (social == null && !db.rows("socials").isEmpty()) {
                social = db.rows("socials").get(0);
            }
            return social == null ? fail(20001, "没有找到社区") : ok(social);
        });
        s.route("/v4/user/home/servicePkg/getPackList", c -> page(db.where("packs", "socialId", c.param("socialId"))));
        s.route("/web/signPlacard/queryAppArticleList", c -> page(db.where("articles", "hospitalCode", c.param("hospitalCode"))));
        // Home tab: a scanned doctor's community and team, the family members, a community's
        // businesses (appointment popup), and the physique result the main screen uploads.
        s.route("/v4/social/getSocialIdAndTeamId", c -> {
            JsonObject doctor = db.find("doctors", "guid", c.param("guid"));
            return doctor == null ? fail(20002, "未找到该医生") : ok(doctor);
        });
        s.route("/v4/user/family/list", c -> withUser(db, c, u -> ok(db.where("familymembers", "userId", id(u)))));
        s.route("/social/socialbusinesses", c -> ok(db.where("businesses", "socialid", c.param("socialid"))));
        s.route("/v4/user/habitus/upload", c -> withUser(db, c, u -> {
            JsonObject row = c.json().deepCopy();
            row.addProperty("userId", id(u));
            return ok(db.add("physique", row));
        }));
        // Push device register: keeps the device id against the token's user.
        s.route("/user/jpush/deviceregister", c -> {
            JsonObject row = c.json().deepCopy();
            db.add("devices", row);
            return ok(row);
        });
    }

    interface UserHandler {
        Object handle(JsonObject user) throws Exception;
    }

    static Object withUser(Store db, StandInServer.Call c, UserHandler h) throws Exception {
        JsonObject user = user(db, c);
        return user == null ? fail(10002, "未登录") : h.handle(user);
    }

    /** The user whose access token the call carries, or null. */
    static JsonObject user(Store db, StandInServer.Call c) {
        JsonObject token = db.find("tokens", "accessToken", c.token());
        return token == null ? null : db.find("users", "id", token.get("userId").getAsString());
    }

    static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    /** A new token pair for the user, kept in "tokens", and an unsigned id token carrying the user's claims. */
    static JsonObject issueToken(Store db, JsonObject user) {
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", UUID.randomUUID().toString());
        token.addProperty("refreshToken", UUID.randomUUID().toString());
        token.addProperty("userId", id(user));
        db.add("tokens", token);
        JsonObject out = token.deepCopy();
        out.addProperty("idToken", base64("{\"alg\":\"none\"}") + "." + base64(publicFields(user).toString()) + ".");
        return out;
    }

    static JsonObject publicFields(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        return out;
    }

    static JsonObject orEmpty(JsonObject row) {
        return row == null ? new JsonObject() : row;
    }

    static JsonObject page(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.addProperty("rowCount", rows.size());
        data.addProperty("pageNum", 1);
        data.addProperty("last", true);
        data.add("list", StandInServer.GSON.toJsonTree(rows));
        return ok(data);
    }

    static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing one is lowest. */
    static int compareVersions(String a, String b) {
        if (b == null) {
            return 1;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
