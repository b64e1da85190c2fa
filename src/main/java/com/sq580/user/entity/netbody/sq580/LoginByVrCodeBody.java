package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class LoginByVrCodeBody {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("verifyCode")
    private String verifyCode;

    public LoginByVrCodeBody(String mobile, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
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
