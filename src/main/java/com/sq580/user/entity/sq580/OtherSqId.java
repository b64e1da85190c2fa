/*
 * Gson model pairing an sqId string with a storeName, both read from JSON keys of the same name;
 * it is the data payload of OtherSqShopData.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

/**
 * 获取其它社区的社区乐ID
 */
public class OtherSqId {

    @SerializedName("sqId")
    private String sqId;
    @SerializedName("storeName")
    private String storeName;

    public String getSqId() {
        return sqId;
    }

    public void setSqId(String sqId) {
        this.sqId = sqId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
