/*
 * Gives each care test class one shared server and a care login before every test. The server
 * starts once per class and stops after it, so rows stored by one test stay in the store for the
 * next. For that reason careLogin adds the care user and its linked user only when token "ct" is
 * not found yet. It then sets the static care token, care user id and login holder, and grants the
 * map search consent.
 */
package com.sq580.user.ui.activity.care;

import com.amap.api.services.core.ServiceSettings;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.user.entity.care.publicentity.CareLogin;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import standin.server.StandInServer;

/** The care stand-in server, and a user logged in to care (token "ct") as the screens expect. */
public abstract class CareTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void careLogin() {
        if (server.store.find("careusers", "careToken", "ct") == null) {
            post("careusers", "{userId:'u1',careUserId:'c1',careToken:'ct'}");
            post("users", "{id:'u1',mobile:'13800138000',realname:'张三'}");
        }
        // These are set before every test, whichever branch ran above, so the screens always carry
        // the token and care user id that the stored care user has.
        HttpUrl.CARE_TOKEN = "ct";
        HttpUrl.CARE_USERID = "c1";
        TempBean.INSTANCE.setCareLogin(new CareLogin());
        // The privacy consent that InitActivity's protocol dialog gives the map services at the first run
        // (behind the signature check here, so given as the dialog gives it).
        ServiceSettings.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        ServiceSettings.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
    }

    /** A later start is a new process: what the map search SDK held in memory is gone; the install's storage stays. */
    protected static void newProcess() throws IllegalAccessException {
        for (Field field : ServiceSettings.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                // Boolean fields go back to false and every other static non-final field to null.
                // Final fields are left alone.
                field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
            }
        }
    }

    protected static JsonObject post(String table, String json) {
        // Gson's parseString reads the relaxed JSON the tests write, with single quotes and
        // unquoted keys, and the object is added to the named table.
        return server.store.add(table, JsonParser.parseString(json).getAsJsonObject());
    }
}
