package com.amap.api.services.geocoder;

/** Stand-in for AMap search SDK's GeocodeResult (not served in the version the code calls); the code only receives it. */
public class GeocodeResult {
}
