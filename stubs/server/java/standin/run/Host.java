package standin.run;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The device host's part, under Robolectric: the package's signing certificate and the main looper's run. */
public final class Host {
    private Host() {
    }

    /** An install's signing certificate of the package's own: a debug certificate, not the genuine one. */
    public static void giveDebugCertificate(Application app) throws Exception {
        try (InputStream in = Host.class.getResourceAsStream("/start/debug-cert.der")) {
            PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            info.signatures = new Signature[]{new Signature(in.readAllBytes())};
        }
    }

    /** The package's own folder on the device (/data/data/<package>), which an install makes; files copied there stay. */
    public static void giveDataFolder(Application app) {
        new File(Environment.getDataDirectory(), "data/" + app.getPackageName()).mkdirs();
    }

    /**
     * Runs the main looper for a while, its clock going along with real time, so network answers,
     * posted and delayed work come back.
     */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the app starts an activity (or the time is up); returns its intent or null. */
    public static Intent nextStarted(Application app, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return shadowOf(app).getNextStartedActivity();
    }
}
