/*
 * Holds a single "bannerImage" string under the same key as Banner. It has none of Banner's jump
 * fields and is not Serializable.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;

public class HotImage {
    @SerializedName("bannerImage")
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }
}
