package standin.run;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import standin.server.StandInServer;

/**
 * The start command, standing in for the device's host: it starts the stand-in servers, points the
 * app at them ("sq580.host"), gives the package a debug signing certificate (as every installed
 * build has one), puts the device at its place (location fix and geocoder, Host.placeDevice),
 * starts the package's launcher activity and lets the looper run, then follows each activity the
 * app starts. Each screen reached is written to target/start-run as a
 * screenshot (NNN-Screen.png) and a view tree (NNN-Screen.txt).
 * The signature check refuses this build and shows its exit dialog; the run goes on behind it, at
 * the launcher's changeAct().
 * Options: -Dstart.seed=FILE (JSON {"table":[rows]} stored in the stand-in first),
 * -Dstart.returning=true (the guide was seen before), -Dstart.refreshToken=T (a stored login),
 * -Dstart.place=LAT,LON,PROVINCE,CITY,DISTRICT,STREET (the device's place; Host.DEFAULT_PLACE).
 * Run: mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 * (The app's classes are named, not imported, so this compiles before the app's screens do.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartRun {
    private final File out = new File(System.getProperty("start.out", "target/start-run"));
    private int shot;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        StandInServer server = StandInServer.startForApp();
        try {
            seed(server);
            Application app = RuntimeEnvironment.getApplication();
            prepare();
            Host.giveDebugCertificate(app);
            Host.giveDataFolder(app);
            Host.placeDevice(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            Host.settle(2000);
            record(launcher);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                record(launcher.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                log("the signature check refused this build (its exit dialog); the run goes on behind it, at changeAct()");
                dialog.dismiss();
            }
            launcher.getClass().getMethod("changeAct").invoke(launcher);
            follow(app);
            Class<?> url = Class.forName("com.sq580.user.net.HttpUrl");
            log("location: city " + url.getField("CITY").get(null) + ", latitude " + url.getField("LATITUDE").get(null)
                    + ", longitude " + url.getField("LONGITUDE").get(null));
            log("stand-in devices table: " + server.store.rows("devices"));
        } finally {
            server.stop();
        }
    }

    private void follow(Application app) throws Exception {
        for (int i = 0; i < 10; i++) {
            Intent next = Host.nextStarted(app, 8000);
            if (next == null || next.getComponent() == null) {
                log("no further activity started");
                return;
            }
            log("started " + next.getComponent().getShortClassName());
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            Host.settle(3000);
            record(activity);
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** The device's stored state before the start, written by the app's own code. */
    private static void prepare() throws Exception {
        String refreshToken = System.getProperty("start.refreshToken");
        if (Boolean.getBoolean("start.returning")) {
            String key = (String) Class.forName("com.sq580.user.common.PreferencesConstants").getField("NO_FIRST_START").get(null);
            call("com.sq580.lib.frame.utils.SpUtil", "putBoolean", key, true);
        }
        if (refreshToken != null) {
            Class<?> accountMes = Class.forName("com.sq580.user.entity.praise.AccountMes");
            Object account = accountMes.getConstructor(String.class, String.class).newInstance(System.getProperty("start.account", ""), "");
            accountMes.getMethod("setAccessToken", String.class).invoke(account, "stored");
            accountMes.getMethod("setRefreshToken", String.class).invoke(account, refreshToken);
            call("com.sq580.user.controller.Sq580UserController", "saveAccountMes", account);
        }
        if (Boolean.getBoolean("start.returning") || refreshToken != null) {
            // The app ran here before, so its user agreed to the protocol there.
            Host.startAgreed(RuntimeEnvironment.getApplication());
        }
    }

    private static void call(String cls, String name, Object... args) throws Exception {
        for (Method m : Class.forName(cls).getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.invoke(null, args);
                return;
            }
        }
        throw new NoSuchMethodException(cls + "." + name);
    }

    private void seed(StandInServer server) throws Exception {
        String file = System.getProperty("start.seed");
        if (file == null) {
            return;
        }
        JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
            for (JsonElement row : t.getValue().getAsJsonArray()) {
                server.store.add(t.getKey(), row.getAsJsonObject());
            }
        }
    }

    private void record(Activity activity) throws Exception {
        record(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void record(String name, View root) throws Exception {
        String base = String.format("%03d-%s", ++shot, name);
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter tree = new PrintWriter(new File(out, base + ".txt"), "UTF-8")) {
            dump(tree, root, "");
        }
        log("screen " + base);
    }

    private static void dump(PrintWriter w, View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() > 0) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        w.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(w, g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void log(String s) {
        System.out.println("[start] " + s);
    }
}
