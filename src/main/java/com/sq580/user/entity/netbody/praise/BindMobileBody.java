package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;

public class BindMobileBody {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("verifyCode")
    private String verifyCode;

    @SerializedName("guid")
    private String guid;

    public BindMobileBody(String guid) {
        this.guid = guid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
