package com.amap.api.services.geocoder;

/** Stand-in for AMap search SDK's RegeocodeAddress (not served in the version the code calls): the formatted address. */
public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
