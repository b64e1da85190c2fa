/*
 * City list item that is either a real city read from JSON (city, code, cityPinYin) or a location
 * row built with the four-argument constructor. The unannotated fields hold that location row's
 * state and a tag string. getTag implements ItemDecorationTag by returning the tag, or a fallback
 * when it is empty.
 */
package com.sq580.user.entity.sq580.querycity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.widgets.decoration.ItemDecorationTag;

public class City implements ItemDecorationTag {
    @SerializedName("city")
    private String city;
    @SerializedName("code")
    private String code;
    @SerializedName("cityPinYin")
    private String cityPinYin;

    /**
     * These fields have no annotation, but Gson still maps non-transient fields by their Java
     * names, so JSON carrying matching keys would set them too.
     */
    private boolean isLocationItem;
    private String itemDecorationtag;
    private String locationCity;
    private String locationStr;
    private boolean isLocationing;

    public City() {
    }

    /**
     * Fills only the location-row fields; city, code and cityPinYin stay null and isLocationing
     * stays false until setLocationing is called.
     */
    public City(String itemDecorationtag, boolean isLocationItem, String locationCity,String locationStr) {
        this.itemDecorationtag = itemDecorationtag;
        this.isLocationItem = isLocationItem;
        this.locationCity = locationCity;
        this.locationStr = locationStr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCityPinYin() {
        return cityPinYin;
    }

    public void setCityPinYin(String cityPinYin) {
        this.cityPinYin = cityPinYin;
    }

    public String getItemDecorationtag() {
        return itemDecorationtag;
    }

    public void setItemDecorationtag(String itemDecorationtag) {
        this.itemDecorationtag = itemDecorationtag;
    }

    public boolean isLocationItem() {
        return isLocationItem;
    }

    public void setLocationItem(boolean locationItem) {
        isLocationItem = locationItem;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public boolean isLocationing() {
        return isLocationing;
    }

    public void setLocationing(boolean locationing) {
        isLocationing = locationing;
    }

    @Override
    public String getTag() {
        // A null or empty tag falls back to "#". For example, a City read from JSON never has
        // itemDecorationtag set and so reports "#", while a tag of "A" is returned unchanged.
        return TextUtils.isEmpty(itemDecorationtag) ? "#" : itemDecorationtag;
    }
}
