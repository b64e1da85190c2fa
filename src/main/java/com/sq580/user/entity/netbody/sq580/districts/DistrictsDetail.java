/*
 * Holds one district's level, code, name, parent code and sub-district count, and Gson writes each
 * one under the lower-case key in its annotation.
 */
package com.sq580.user.entity.netbody.sq580.districts;

import com.google.gson.annotations.SerializedName;

public class DistrictsDetail {
    @SerializedName("districtlevel")
    private int districtLevel;
    /**
     * Gson writes this field under "disctrictcode" as spelled, not under the field name, so
     * renaming the field leaves the JSON unchanged.
     */
    @SerializedName("disctrictcode")
    private String districtCode;//区域代码
    @SerializedName("disctrictname")
    private String districtName;//区域名称
    @SerializedName("superiordistrictcode")
    private String superiorDistrictCode;
    @SerializedName("subdistricts")
    private int subDistricts;

    /**
     * Takes all five values in field order, with no checks, so null strings are stored as given.
     */
    public DistrictsDetail(int districtLevel, String districtCode, String districtName, String superiorDistrictCode, int subDistricts) {
        this.districtLevel = districtLevel;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.superiorDistrictCode = superiorDistrictCode;
        this.subDistricts = subDistricts;
    }
}
