/*
 * Constant server error codes for care-service binding requests.
 */
package com.sq580.user.net;

/**
 * 关爱服务错误码
 */

public class CareErrorCode {
    public static final int CARE_HAS_BIND = -2008;
    public static final int CARE_BINDING = -2032;
}
