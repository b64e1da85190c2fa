package com.sq580.user.doctor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** The doctor tests' common start: the stand-in server, one logged-in user, and waiting for replies. */
final class DoctorStandIn {
    final StandInServer server;

    DoctorStandIn() throws Exception {
        // Cleared first so session state left by an earlier test in the same process does not
        // carry over.
        TempBean.INSTANCE.clean();
        server = StandInServer.startForApp();
        JsonObject user = row("id", "u1", "realname", "张三", "idcard", "11010519491231002X");
        // Added separately because row only stores strings; 77 matches the personId set on the
        // login info below.
        user.addProperty("personId", 77);
        server.store.add("users", user);
        server.store.add("tokens", row("accessToken", "tk", "userId", "u1"));
        HttpUrl.TOKEN = "tk";
        HttpUrl.USER_ID = "u1";
        LoginInfo login = new LoginInfo();
        login.setPersonId(77);
        TempBean.INSTANCE.setLoginInfo(login);
        TempBean.INSTANCE.setSignInfo(new SignInfo());
    }

    /**
     * Reads alternating keys and values, e.g. row("id", "u1") gives {"id":"u1"}; an odd count
     * makes kv[i + 1] throw on the last key.
     */
    static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** Runs the main looper until done (the app's calls answer on OkHttp's threads). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 50 rounds of 100 ms, about five seconds, so callers assert the
        // outcome themselves afterwards.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the button of the latest dialog that shows this text. */
    static boolean tapDialog(String text) {
        return tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static boolean tap(View v, String text) {
        // Depth-first in child order; a view is clicked only when its whole text equals text and
        // it has a click listener, so the first such match wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first text view under v whose text holds this text, or null. */
    static TextView find(View v, String text) {
        // Matches by contains, unlike tap's exact match, and v itself is tested before its
        // children.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void stop() throws Exception {
        server.stop();
    }
}
