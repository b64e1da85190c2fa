/*
 * Gson model of one recommended good: its name, a small image string, a store abbreviation and a
 * numeric goodId, each filled from the JSON key named in its annotation.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class RecommendGood {
    @SerializedName("goodName")
    private String goodName;
    @SerializedName("goodImageSmall")
    private String goodImageSmall;
    @SerializedName("storeAbb")
    private String storeAbb;
    /**
     * An int, so a missing goodId reads as 0, and an id beyond the int range makes Gson fail the
     * parse.
     */
    @SerializedName("goodId")
    private int goodId;

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodImageSmall() {
        return goodImageSmall;
    }

    public void setGoodImageSmall(String goodImageSmall) {
        this.goodImageSmall = goodImageSmall;
    }

    public String getStoreAbb() {
        return storeAbb;
    }

    public void setStoreAbb(String storeAbb) {
        this.storeAbb = storeAbb;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }
}
