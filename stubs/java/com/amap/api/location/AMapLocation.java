package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap location SDK's AMapLocation (not served in the version the code calls): an
 * android Location plus the address parts, the location type and AMap's error code (0 = success).
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_SAME_REQ = 2;

    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
