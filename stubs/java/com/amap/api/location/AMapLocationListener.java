package com.amap.api.location;

/** Stand-in for AMap location SDK's AMapLocationListener (the privacy-era version the code calls is not served). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
