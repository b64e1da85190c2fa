/*
 * Paged goods query for one store identified by an int id.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class StoreShopBody extends RecommendBody {
    @SerializedName("storeId")
    private int storeId;

    public StoreShopBody(String pageIndex, int storeId) {
        super(pageIndex);
        this.storeId = storeId;
    }
}
