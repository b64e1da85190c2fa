/*
 * Login body for mobile number plus SMS code. It reuses the sign and client fields from
 * BasePraiseLoginBody, with the signature set directly on the inherited field.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeLoginBody extends BasePraiseLoginBody {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("verifyCode")
    private String verifyCode;

    public VerifyCodeLoginBody(String signValue, String mobile,String verifyCode) {
        this.signValue = signValue;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }
}
