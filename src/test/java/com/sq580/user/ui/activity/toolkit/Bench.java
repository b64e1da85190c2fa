/*
 * Holds the helpers the bluetooth test classes share. phone sets up the device state and the
 * HttpUrl login globals before a screen opens. plugIn makes a meter discoverable and records it in
 * PLUGGED so unplugAll can undo it after each test. The remaining helpers open activities, check
 * which screen was started next, read and confirm the message dialog, find fragments and build
 * byte frames.
 */
package com.sq580.user.ui.activity.toolkit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.location.LocationManager;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleManager;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.net.HttpUrl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.meter.StandInMeter;
import standin.run.Host;

import static org.robolectric.Shadows.shadowOf;

/** What the bluetooth tests share: a phone with Bluetooth and location on, meters plugged in, dialogs. */
final class Bench {
    static final List<StandInMeter> PLUGGED = new ArrayList<>();

    /**
     * Returns the Robolectric application after granting location and the newer scan and connect
     * permissions by their string names. It sets the adapter on or off from the flag and enables
     * the GPS provider, so screens that check location see it on.
     */
    static Application phone(boolean bluetoothOn) {
        Application app = RuntimeEnvironment.getApplication();
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return app;
    }

    /** Switches the meter on near the phone: found by a scan, its GATT service discovered on connect. */
    static <M extends StandInMeter> M plugIn(M meter) {
        // Looks up the device by the meter's MAC, so each meter must use its own MAC or a second
        // plugIn would replace the first interceptor.
        BluetoothDevice radio = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(meter.mac);
        // On each GATT connection to this device, the meter's service is added to the shadow GATT
        // before discovery, so service discovery finds only what this meter offers.
        shadowOf(radio).setGattConnectionInterceptor(gatt -> shadowOf(gatt).addDiscoverableService(meter.service()));
        BleManager.getInstance().addDevice(meter.device(), meter);
        PLUGGED.add(meter);
        // Returning the same typed meter lets callers chain meter-specific setup, as with
        // reading(...).
        return meter;
    }

    /**
     * Removes every plugged meter from BleManager by MAC, then empties the list so the next test
     * starts with no devices.
     */
    static void unplugAll() {
        for (StandInMeter meter : PLUGGED) {
            BleManager.getInstance().removeDevice(meter.mac);
        }
        PLUGGED.clear();
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) throws InterruptedException {
        // setup() runs the create, start and resume steps; the short settle then lets work those
        // steps posted to the main looper run.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.settle(100);
        return activity;
    }

    static Intent next(Application app, Class<?> expected) throws InterruptedException {
        // Waits up to 1500 ms for a started activity and fails with what was started instead, or
        // "null" when nothing was.
        Intent intent = Host.nextStarted(app, 1500);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        return intent;
    }

    /** The text of the screen's message box, or null if none shows. */
    static String message(BaseCompatActivity activity) {
        CustomDialog dialog = activity.mCustomDialog;
        // Returns null both when no dialog was ever made and when one exists but is hidden, so a
        // closed dialog reads the same as none.
        return dialog != null && dialog.isShowing() ? dialog.getContentTextView().getText().toString() : null;
    }

    /** Taps the message box's confirming (last) button. */
    static void confirm(BaseCompatActivity activity) throws InterruptedException {
        ViewGroup root = (ViewGroup) activity.mCustomDialog.getContentTextView().getParent();
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        Host.settle(50);
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Only the activity's own top-level fragments are searched, and the first one of the type
        // wins; nested child fragments are not seen.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Lets frames be written as unsigned hex: each int keeps its low 8 bits, so 0xFD (253) becomes
     * the byte -3.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }
}
