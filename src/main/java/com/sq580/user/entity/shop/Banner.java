/*
 * One banner entry: an image string, an integer jumpType and a string targetId, read from matching
 * keys. It must be Serializable because Good holds a list of banners and is itself Serializable. A
 * Good carrying a non-Serializable element could not be written.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Banner implements Serializable {
    @SerializedName("bannerImage")
    private String bannerImage;
    @SerializedName("jumpType")
    private int jumpType;
    @SerializedName("targetId")
    private String targetId;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
