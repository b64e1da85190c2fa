/*
 * Holds one phone entry: a platform type number, a display title and the phone string, all set by
 * the constructor and read through the getters.
 */
package com.sq580.user.widgets.popuwindow.tel;

public class TelPhoneData {
    public int platformType;
    public String title;
    public String telPhone;

    public TelPhoneData(int platformId, String name, String phone) {
        platformType = platformId;
        title = name;
        telPhone = phone;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getTitle() {
        return title;
    }

    public String getTelPhone() {
        return telPhone;
    }
}
