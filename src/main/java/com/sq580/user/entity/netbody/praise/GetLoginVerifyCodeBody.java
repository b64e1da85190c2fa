/*
 * Requests an SMS verification code for a mobile number. The business value selects the purpose,
 * and the client fields are inherited from BasePraiseBody.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;

public class GetLoginVerifyCodeBody extends BasePraiseBody {

    @SerializedName("mobile")
    private String mobile;
    @SerializedName("business")
    private String business;

    public GetLoginVerifyCodeBody(String mobile, String business) {
        this.mobile = mobile;
        this.business = business;
    }
}
