package com.amap.api.services.core;

/** Stand-in for AMap search SDK's AMapException (the privacy-era version the code calls is not served): an error and AMap's code. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final int CODE_AMAP_CLIENT_ERRORCODE_MISSSING = 1904;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
