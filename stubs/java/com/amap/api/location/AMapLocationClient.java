package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap location SDK's AMapLocationClient (the privacy-era version the code calls,
 * 5.6+, is not served, and the real one asks AMap's servers). The privacy switches must both be on
 * before a client is made (the constructor throws otherwise, as AMap's does). startLocation answers
 * from the platform's last known location (gps, then network), with the address from the platform
 * Geocoder when one is present; without permission or fix it answers AMap's error 12 or 13.
 */
public class AMapLocationClient {

    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!sPrivacyShown || !sPrivacyAgreed) {
            throw new Exception("AMap privacy agreement not confirmed");
        }
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option == null ? new AMapLocationClientOption() : option;
    }

    /**
     * This stub posts one answer per call even when onceLocation is off, whereas AMap's client
     * keeps reporting at its interval until stopLocation.
     */
    public void startLocation() {
        mStarted = true;
        mHandler.post(() -> {
            if (mStarted && mListener != null) {
                mListener.onLocationChanged(locate());
                if (mOption.isOnceLocation()) {
                    mStarted = false;
                }
            }
        });
    }

    public void stopLocation() {
        mStarted = false;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void onDestroy() {
        mStarted = false;
        mListener = null;
    }

    @SuppressWarnings("MissingPermission")
    private AMapLocation locate() {
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    break;
                }
            }
        }
        if (last == null) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败");
        }
        AMapLocation location = new AMapLocation(last);
        // The type here is always GPS, even when the fix came from the network provider, while
        // AMap's client reports the source it used.
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        if (mOption.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(mContext, Locale.CHINA).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    location.setCountry(nonNull(a.getCountryName()));
                    location.setProvince(nonNull(a.getAdminArea()));
                    location.setCity(nonNull(a.getLocality()));
                    location.setDistrict(nonNull(a.getSubLocality()));
                    location.setAddress(nonNull(a.getAddressLine(0)));
                }
            } catch (Exception ignored) {
            }
        }
        return location;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        location.setLocationDetail(info);
        return location;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
