package standin.run;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's geocoder, under Robolectric (a shadow of Geocoder named in robolectric.properties;
 * Robolectric's own keeps an answer per Geocoder object, and the code makes a new one per lookup):
 * it answers the address of the device's place (Host.placeDevice) for a point, and nothing on a
 * device that was not given a place.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    private static Application placedApp;
    private static Address placeAddress;

    static void place(Application app, Address address) {
        placedApp = app;
        placeAddress = address;
    }

    /**
     * Always true here; Android's Geocoder.isPresent reports whether the device has a geocoder
     * backend.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /**
     * Ignores the given point; Android's Geocoder looks up addresses near it.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> out = new ArrayList<>();
        if (placedApp != null && placedApp == RuntimeEnvironment.getApplication() && maxResults > 0) {
            out.add(placeAddress);
        }
        return out;
    }
}
