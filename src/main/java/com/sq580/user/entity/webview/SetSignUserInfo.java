/*
 * Gson model of personal details read from JSON: realname, idcard, birthday, gender, street and
 * address, all strings.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class SetSignUserInfo {

    @SerializedName("realname")
    private String realname;

    @SerializedName("idcard")
    private String idcard;

    /**
     * birthday and gender are kept as the raw strings from JSON; no date or value parsing happens
     * here.
     */
    @SerializedName("birthday")
    private String birthday;

    @SerializedName("gender")
    private String gender;

    @SerializedName("street")
    private String street;

    @SerializedName("address")
    private String address;

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
