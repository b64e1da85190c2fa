/*
 * Request body holding a single socialId string, sent under the JSON key "socialId".
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetServicePackTagBody {
    @SerializedName("socialId")
    private String socialId;

    public GetServicePackTagBody(String socialId) {
        this.socialId = socialId;
    }
}
