/*
 * Base for shop request bodies, holding token, sqId and an encrypt flag. Subclasses choose a
 * constructor depending on whether a token is needed.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class BaseShopBody {
    @SerializedName("token")
    private String token;

    @SerializedName("sqId")
    private String sqId;

    /**
     * A primitive int that no constructor changes, so every shop body sends encrypt 0.
     */
    @SerializedName("encrypt")
    private int encrypt = 0;

    /**
     * The token is left null here; only the two-argument constructor sets it.
     */
    public BaseShopBody(String sqId) {
        this.sqId = sqId;
    }

    public BaseShopBody(String token, String sqId) {
        this.token = token;
        this.sqId = sqId;
    }


    @Override
    public String toString() {
        return "BaseShopBody{" +
                "token='" + token + '\'' +
                ", sqId='" + sqId + '\'' +
                ", encrypt=" + encrypt +
                '}';
    }
}
