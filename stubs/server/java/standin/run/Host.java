package standin.run;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.io.InputStream;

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

    /** Runs the main looper for a while, so network answers and posted work come back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
