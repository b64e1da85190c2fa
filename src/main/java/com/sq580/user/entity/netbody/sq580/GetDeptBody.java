/*
 * Request body with the HttpUrl.TOKEN value current at construction plus a caller-supplied
 * "socialid".
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetDeptBody extends BaseBody {
    @SerializedName("socialid")
    private String socialid;

    public GetDeptBody(String socialid) {
        super(HttpUrl.TOKEN);
        this.socialid = socialid;
    }
}
