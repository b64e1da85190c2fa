package standin.run;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.services.core.ServiceSettings;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.utils.InitUtil;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device host's part, under Robolectric: the package's signing certificate, the device's place
 * (its location fix and geocoder), a start with the protocol agreed before, and the main looper's run.
 */
public final class Host {
    /** The device's place when the setting start.place is not given: latitude,longitude,province,city,district,street. */
    public static final String DEFAULT_PLACE = "23.13,113.32,广东省,广州市,天河区,天河路";

    private Host() {
    }

    /**
     * Puts the device at its place (setting start.place, default DEFAULT_PLACE): its user allows the
     * app location, its GPS has a fix there with the extras a GPS fix carries (satellites), and its
     * geocoder gives the place's address.
     */
    public static void placeDevice(Application app) {
        String[] place = System.getProperty("start.place", DEFAULT_PLACE).split(",");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(place[0].trim()));
        fix.setLongitude(Double.parseDouble(place[1].trim()));
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putInt("satellites", 8);
        fix.setExtras(extras);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLatitude(fix.getLatitude());
        address.setLongitude(fix.getLongitude());
        address.setCountryName("中国");
        address.setAdminArea(place[2]);
        address.setLocality(place[3]);
        address.setSubLocality(place[4]);
        address.setThoroughfare(place[5]);
        address.setAddressLine(0, place[2] + place[3] + place[4] + place[5]);
        DeviceGeocoder.place(app, address);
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
     * A device whose user agreed to the protocol at an earlier start: the process starts with the
     * agreement stored, so the app's init (InitUtil.init, which AppContext.onCreate runs) gets past
     * its agreement check. Robolectric makes the app object before anything can be stored, so the
     * host stores it and runs that init here. The search SDK keeps its consent, given at that
     * earlier start, for the install.
     */
    public static void startAgreed(Application app) {
        SpUtil.putBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL, true);
        ServiceSettings.updatePrivacyShow(app, true, true);
        ServiceSettings.updatePrivacyAgree(app, true);
        InitUtil.INSTANCE.init(app);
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
