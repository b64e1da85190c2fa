package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StartRoutes.id;
import static standin.server.StartRoutes.publicFields;
import static standin.server.StartRoutes.user;
import static standin.server.StartRoutes.withUser;

/**
 * The account paths: verify codes (the code "sent" is kept in "smscodes" {mobile, business, code},
 * where a test reads it; nothing is sent anywhere), password and code login, register, reset,
 * bind mobile, user info update, avatar upload, phone and password change, notify/privacy
 * settings, log out, cancel the account, share report.
 * Tables: users (id, mobile, username, password, guid, realname, idcard, headdir, ...),
 * smscodes, codes (start's: authorization code → userId), tokens (start's), soft (userId, attr,
 * onoff), avatars (name, imageData), shares.
 */
final class AccountRoutes implements StandInServer.Part {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StandInServer s) {
        Store db = s.store;
        // Praise (JSON bodies): a code for login or binding, password login (→ authorization code
        // that getTokenNew turns into tokens), code login (→ tokens), bind, log out, cancel.
        s.route("/praise/api/getVerifyCode", c -> sendCode(db, c.param("mobile"), c.param("business")));
        s.route("/praise/api/authorizeNew", c -> {
            JsonObject u = db.find("users", "mobile", c.param("username"));
            if (u == null) {
                u = db.find("users", "username", c.param("username"));
            }
            // The app sends the password's MD5 (upper-case hex); the other paths send it plain.
            if (u == null || !md5(string(u, "password")).equalsIgnoreCase(c.param("password"))) {
                return fail(40002, "账号或密码错误");
            }
            JsonObject code = new JsonObject();
            code.addProperty("code", UUID.randomUUID().toString());
            code.addProperty("userId", id(u));
            db.add("codes", code);
            JsonObject data = new JsonObject();
            data.addProperty("code", code.get("code").getAsString());
            return ok(data);
        });
        s.route("/praise/api/verifyCodeLogin", c -> {
            if (!useCode(db, c.param("mobile"), "LOGIN_TYPE", c.param("verifyCode"))) {
                return fail(40003, "验证码错误");
            }
            JsonObject u = db.find("users", "mobile", c.param("mobile"));
            return u == null ? fail(40004, "该手机号未注册") : ok(StartRoutes.issueToken(db, u));
        });
        s.route("/praise/api/user/bindMobile", c -> {
            if (!useCode(db, c.param("mobile"), "BIND_TYPE", c.param("verifyCode"))) {
                return fail(40003, "验证码错误");
            }
            JsonObject u = db.find("users", "guid", c.param("guid"));
            if (u == null) {
                return fail(40005, "用户不存在");
            }
            if (db.find("users", "mobile", c.param("mobile")) != null) {
                return fail(3000, "该手机号已绑定其他账号");
            }
            u.addProperty("mobile", c.param("mobile"));
            return ok(null);
        });
        s.route("/praise/api/user/logOut", c -> withUser(db, c, u -> {
            endTokens(db, u);
            return ok(null);
        }));
        s.route("/praise/api/user/cancellation", c -> withUser(db, c, u -> {
            endTokens(db, u);
            db.remove("users", u);
            return ok(null);
        }));
        // Sq580 (form parameters; flat replies): register and change-phone code, register, reset.
        s.route("/verifycode", c -> db.find("users", "mobile", c.param("mobile")) != null
                ? fail(3000, "该手机号已注册") : sendCode(db, c.param("mobile"), "REGISTER"));
        s.route("/v4/sso/signup", c -> {
            if (db.find("users", "mobile", c.param("mobile")) != null) {
                return fail(3000, "该手机号已注册");
            }
            if (!useCode(db, c.param("mobile"), "REGISTER", c.param("verifycode"))) {
                return fail(40003, "验证码错误");
            }
            JsonObject u = new JsonObject();
            u.addProperty("mobile", c.param("mobile"));
            u.addProperty("username", c.param("mobile"));
            u.addProperty("password", c.param("passwd"));
            u.addProperty("guid", UUID.randomUUID().toString());
            db.add("users", u);
            return ok(null);
        });
        s.route("/modifyverifycode", c -> db.find("users", "mobile", c.param("mobile")) == null
                ? fail(40004, "该手机号未注册") : sendCode(db, c.param("mobile"), "MODIFY"));
        s.route("/resetPasswd", c -> {
            JsonObject u = db.find("users", "mobile", c.param("mobile"));
            if (u == null || !useCode(db, c.param("mobile"), "MODIFY", c.param("verifycode"))) {
                return fail(40003, "验证码错误");
            }
            u.addProperty("password", c.param("passwd"));
            return flatOk();
        });
        // Logged in: password change by code to the stored mobile, phone change, user info.
        s.route("/verifycodeforfgpasswd", c -> db.find("users", "mobile", c.param("mobile")) == null
                ? fail(40004, "该手机号未注册") : sendCode(db, c.param("mobile"), "CHANGEPWD"));
        s.route("/updatepassword", c -> withUser(db, c, u -> {
            if (!c.param("mobile").equals(string(u, "mobile")) || !useCode(db, c.param("mobile"), "CHANGEPWD", c.param("verifyCode"))) {
                return fail(40003, "验证码错误");
            }
            u.addProperty("password", c.param("passwd"));
            return flatOk();
        }));
        s.route("/user/mobile/update", c -> withUser(db, c, u -> {
            if (!useCode(db, c.param("mobile"), "REGISTER", c.param("verifycode"))) {
                return fail(40003, "验证码错误");
            }
            u.addProperty("mobile", c.param("mobile"));
            return flatOk();
        }));
        // Both forms: the JSON body (Retrofit; replies the sign data with the user) and the form
        // of the avatar path (flat reply).
        s.route("/updateUser", c -> withUser(db, c, u -> {
            for (Map.Entry<String, String> e : c.params().entrySet()) {
                if (!e.getKey().equals("token") && !e.getKey().equals("id") && !e.getKey().equals("version")) {
                    u.addProperty(e.getKey(), e.getValue());
                }
            }
            JsonObject sign = db.find("signinfo", "userId", id(u));
            JsonObject data = sign == null ? new JsonObject() : sign.deepCopy();
            data.add("userInfo", publicFields(u));
            JsonObject out = ok(data);
            for (Map.Entry<String, com.google.gson.JsonElement> e : publicFields(u).entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
            return out;
        }));
        // Avatar: the base64 image kept under fixName; its address is served by /upload/file.
        s.route("/upload", c -> withUser(db, c, u -> {
            JsonObject file = new JsonObject();
            String name = c.param("fixName") + ".png";
            file.addProperty("name", name);
            file.addProperty("imageData", c.param("imageData").replaceAll("\\s", ""));
            db.add("avatars", file);
            String url = "https://" + c.host + "/upload/file?name=" + name;
            JsonObject out = flatOk();
            JsonArray paths = new JsonArray();
            paths.add(url);
            out.add("paths", paths);
            out.add("newPaths", paths);
            return out;
        }));
        s.route("/upload/file", c -> {
            JsonObject file = db.find("avatars", "name", c.param("name"));
            return file == null ? fail(404, "没有该文件") : Base64.getDecoder().decode(file.get("imageData").getAsString());
        });
        // Notify and privacy settings: a bare array of the user's {attr, onoff}; a set replaces one.
        s.route("/user/soft/attr/find", c -> withUser(db, c, u -> StandInServer.GSON.toJsonTree(db.where("soft", "userId", id(u)))));
        s.route("/user/soft/set", c -> withUser(db, c, u -> {
            for (JsonObject row : db.where("soft", "userId", id(u))) {
                if (row.get("attr").getAsString().equals(c.param("attr"))) {
                    db.remove("soft", row);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", id(u));
            row.addProperty("uid", id(u));
            row.addProperty("attr", c.param("attr"));
            row.addProperty("onoff", Integer.parseInt(c.param("onoff")));
            db.add("soft", row);
            return flatOk();
        }));
        s.route("/v4/common/shareActive", c -> ok(db.add("shares", c.json().deepCopy())));
    }

    /** Keeps a new 6-digit code for the mobile and business (the one before it ends). */
    static JsonObject sendCode(Store db, String mobile, String business) {
        if (mobile == null || !mobile.matches("^1\\d{10}$")) {
            return fail(40006, "请输入正确手机号");
        }
        for (JsonObject row : db.where("smscodes", "mobile", mobile)) {
            if (business.equals(string(row, "business"))) {
                db.remove("smscodes", row);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile);
        row.addProperty("business", business);
        row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        db.add("smscodes", row);
        return flatOk();
    }

    /** True if the code is the one kept for the mobile and business; it is used up then. */
    static boolean useCode(Store db, String mobile, String business, String code) {
        for (JsonObject row : db.where("smscodes", "mobile", mobile)) {
            if (business.equals(string(row, "business")) && string(row, "code").equals(code)) {
                db.remove("smscodes", row);
                return true;
            }
        }
        return false;
    }

    static void endTokens(Store db, JsonObject u) {
        for (JsonObject t : db.where("tokens", "userId", id(u))) {
            db.remove("tokens", t);
        }
    }

    static String string(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static JsonObject flatOk() {
        JsonObject o = new JsonObject();
        o.addProperty("err", 0);
        o.addProperty("msg", "成功");
        return o;
    }
}
