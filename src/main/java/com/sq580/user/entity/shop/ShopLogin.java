/*
 * Reads the "token", "area" and "address" strings from a reply. Each has a setter, so the values
 * can be replaced after reading, and any missing key stays null.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;

public class ShopLogin {
    @SerializedName("token")
    private String token;
    @SerializedName("area")
    private String area;
    @SerializedName("address")
    private String address;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
