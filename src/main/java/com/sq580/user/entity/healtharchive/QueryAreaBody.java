/*
 * A write-only request body: callers fill the city and district names and codes through setters,
 * and Gson writes them under lowercase keys. Fields never set stay null, and Gson omits null
 * fields by default.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

public class QueryAreaBody {

    @SerializedName("cityname")
    private String cityname;

    @SerializedName("citycode")
    private String citycode;

    @SerializedName("districtcode")
    private String districtcode;

    @SerializedName("districtname")
    private String districtname;

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }
}
