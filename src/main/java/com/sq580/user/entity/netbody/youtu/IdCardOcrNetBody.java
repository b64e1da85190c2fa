/*
 * Request body for ID card recognition: the caller supplies the image string, while card type 0
 * and the app id from YoutuSignUtil are preset.
 */
package com.sq580.user.entity.netbody.youtu;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.utils.YoutuSignUtil;

public class IdCardOcrNetBody {
    @SerializedName("card_type")
    private int cardType = 0;
    @SerializedName("app_id")
    private String appId = YoutuSignUtil.YOU_TU_APP_ID;
    @SerializedName("image")
    private String image;

    public IdCardOcrNetBody(String image) {
        this.image = image;
    }
}
