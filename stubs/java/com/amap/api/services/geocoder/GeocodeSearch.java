package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap search SDK's GeocodeSearch (the privacy-era version the code calls is not
 * served, and the real one asks AMap's servers). The constructor throws AMapException until the
 * privacy switches are on, as AMap's does. Reverse geocoding is done by the platform Geocoder on a
 * worker thread; the result comes back on the main thread with code 1000, or 1900 when none.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) throws AMapException {
        if (!ServiceSettings.isPrivacyConfirmed(context)) {
            throw new AMapException("AMap privacy agreement not confirmed", AMapException.CODE_AMAP_CLIENT_ERRORCODE_MISSSING);
        }
        mContext = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            String formatted = null;
            if (Geocoder.isPresent()) {
                try {
                    // Only the point is used here: the query's radius and coordinate type are
                    // ignored, and only the formatted address comes back, while AMap's search also
                    // fills the address parts and nearby places.
                    List<Address> list = new Geocoder(mContext, Locale.CHINA).getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        formatted = list.get(0).getAddressLine(0);
                    }
                } catch (Exception ignored) {
                }
            }
            final String address = formatted;
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.onRegeocodeSearched(address == null ? null : new RegeocodeResult(query, new RegeocodeAddress(address)),
                            address == null ? AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR : AMapException.CODE_AMAP_SUCCESS);
                }
            });
        }, "GeocodeSearch").start();
    }
}
