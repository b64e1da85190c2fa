/*
 * Request body with a socialId and an optional tagUUIDs string; the one-argument constructor
 * leaves tagUUIDs null.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetSignPackListBody {
    @SerializedName("socialId")
    private String socialId;
    @SerializedName("tagUUIDs")
    private String tagUUIDs;

    public GetSignPackListBody(String socialId) {
        this.socialId = socialId;
    }

    public GetSignPackListBody(String socialId, String tagUUIDs) {
        this.socialId = socialId;
        this.tagUUIDs = tagUUIDs;
    }
}
