/*
 * A purchasable variant read by Gson: its id, price, image URL and the value-id key that matches
 * one choice per property.
 */
package com.sq580.user.widgets.popuwindow.shop.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One SKU: propertyValueIds joins one value id per property with "|", in propertyList order.
 */
public class SkuGroupBean implements Serializable {
    @SerializedName("skuId")
    private int skuId;
    /**
     * Example: with two properties whose chosen values have ids 12 and 7, the key is 12|7.
     */
    @SerializedName("propertyValueIds")
    private String propertyValueIds;
    @SerializedName("price")
    private double price;
    @SerializedName("image")
    private String image;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getPropertyValueIds() {
        return propertyValueIds;
    }

    public void setPropertyValueIds(String propertyValueIds) {
        this.propertyValueIds = propertyValueIds;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
