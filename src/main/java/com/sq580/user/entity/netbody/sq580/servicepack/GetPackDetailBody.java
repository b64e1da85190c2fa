/*
 * Request body for one package's details: a boxed Long packId, which can be null, and a socialId
 * string.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetPackDetailBody {
    @SerializedName("packId")
    private Long packId;

    @SerializedName("socialId")
    private String socialId;

    public GetPackDetailBody(Long packId, String socialId) {
        this.packId = packId;
        this.socialId = socialId;
    }
}
