/*
 * Location-based paged query for other services, adding longitude, latitude and an optional sqId
 * to the paging fields in RecommendBody. The three constructors differ only in whether the page
 * size and sqId are given; otherwise RecommendBody's default of "20" applies.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class OtherServiceBody extends RecommendBody {
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("sqId")
    private String sqId;

    /**
     * sqId stays null and pageSize is "20".
     */
    public OtherServiceBody(String pageIndex, String longitude, String latitude) {
        super(pageIndex);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * All four parameters are Strings, with pageSize second, so ("1","10","113.2","23.1") sends
     * page 1 with size 10.
     */
    public OtherServiceBody(String pageIndex, String pageSize, String longitude, String latitude) {
        super(pageIndex, pageSize);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * The only constructor that sets sqId.
     */
    public OtherServiceBody(String pageIndex, String pageSize, String longitude, String latitude, String sqId) {
        super(pageIndex, pageSize);
        this.longitude = longitude;
        this.latitude = latitude;
        this.sqId = sqId;
    }

}
