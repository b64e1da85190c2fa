/*
 * Outgoing Gson model of a user's details, built in one constructor call and written to JSON under
 * the keys shown; it has no getters.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class WebUserInfo {

    @SerializedName("realname")
    private String realname;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("gender")
    private String gender;

    @SerializedName("street")
    private String street;

    @SerializedName("address")
    private String address;

    @SerializedName("idcard")
    private String idcard;

    @SerializedName("headDir")
    private String headDir;

    /**
     * All seven arguments are strings taken by position, so realname, birthday, gender, street,
     * address, idcard and headDir must keep this order at each call; a swap still compiles.
     */
    public WebUserInfo(String realname, String birthday, String gender, String street, String address, String idcard, String headDir) {
        this.realname = realname;
        this.birthday = birthday;
        this.gender = gender;
        this.street = street;
        this.address = address;
        this.idcard = idcard;
        this.headDir = headDir;
    }

}
