/*
 * Holds string key names for stored settings; the fields are not final, so reassigning one changes
 * the key that every later lookup through it uses.
 */
package com.sq580.user.common;

public abstract class PreferencesConstants {

    public static String DEVICE_ID = "deviceId";
    public static String HAS_AGREE_PROTOCOL = "hasAgreeProtocol";
    public static String HAS_SHOW_INSURANCE_PROTOCOL = "insuranceProtocol";
    public static String SP_LAST_LOCATION_TIME_KEY = "lastLocationTime";//上次获取定位信息的时间
    public static String SP_LAST_CHECK_UPDATE_TIME_KEY = "lastCheckUpdateTime"; //记录上次检测更新的时间
    public static String SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY = "showUpdateDialogTime"; //记录上次检测更新弹窗的时间

    public static String SET_HEALTH = "isSetHealth";
    public static String ACCOUNT_MES_KEY = "accountMes";
    public static String NO_FIRST_START = "noFirstStart";
}
