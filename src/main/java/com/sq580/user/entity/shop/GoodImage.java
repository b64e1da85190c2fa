/*
 * Wraps one "goodImage" string. Image lists can be built in code through the one-argument
 * constructor or read from a reply through the no-argument one. It is Serializable because Good
 * holds a list of these.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GoodImage implements Serializable {
    @SerializedName("goodImage")
    private String goodImage;

    public GoodImage() {
    }

    public GoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }
}
