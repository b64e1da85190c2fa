/*
 * Paged goods query for one venue identified by a String id.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class VenueShopBody extends RecommendBody{

    @SerializedName("venueId")
    private String venueId;

    public VenueShopBody(String pageIndex, String venueId) {
        super(pageIndex);
        this.venueId = venueId;
    }
}
