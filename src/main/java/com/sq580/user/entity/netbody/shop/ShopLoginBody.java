/*
 * Shop login body that combines the global token, the user id and a given sqId.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class ShopLoginBody extends BaseShopBody {
    @SerializedName("userId")
    private String userId = HttpUrl.USER_ID;

    public ShopLoginBody(String sqId) {
        super(HttpUrl.TOKEN, sqId);
    }

    /**
     * Appends the parent's text so that the token, sqId and encrypt values appear after userId.
     */
    @Override
    public String toString() {
        return "ShopLoginBody{" +
                "userId='" + userId + '\'' +
                "} " + super.toString();
    }
}
