/*
 * One banner entry: an image, a name, a business type and a jump target made of jumpType, jumpTo
 * and jumpParams. It is Serializable, and Gson fills jumpParams as an ArrayList, which is
 * serializable. Only jumpType has a setter, so callers can change the jump type after parsing
 * while every other field stays as the JSON supplied it.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class UserBanner implements Serializable {

    @SerializedName("bannerImage")
    private String bannerImage;

    @SerializedName("jumpType")
    private int jumpType;

    @SerializedName("businessType")
    private String businessType;

    @SerializedName("name")
    private String name;

    /**
     * getJumpParams returns this stored list itself, so a caller that edits it changes this
     * banner. It is null when the key is absent.
     */
    @SerializedName("jumpParams")
    private List<String> jumpParams;

    @SerializedName("jumpTo")
    private String jumpTo;

    public String getBannerImage() {
        return bannerImage;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getName() {
        return name;
    }

    public List<String> getJumpParams() {
        return jumpParams;
    }

    public String getJumpTo() {
        return jumpTo;
    }
}
