/*
 * Base for paged shop queries, holding pageIndex and pageSize as Strings. The one-argument
 * constructor keeps the default page size of "20".
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class RecommendBody {
    @SerializedName("pageIndex")
    private String pageIndex;

    @SerializedName("pageSize")
    private String pageSize = "20";

    public RecommendBody(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * The caller's pageSize replaces the default, and a null value also overwrites it.
     */
    public RecommendBody(String pageIndex,String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
