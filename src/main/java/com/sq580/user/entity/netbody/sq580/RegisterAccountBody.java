/*
 * Registration request body holding mobile, verifycode and passwd exactly as passed in; with no
 * token and no setters, its values are fixed once built.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class RegisterAccountBody {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("verifycode")
    private String verifycode;
    @SerializedName("passwd")
    private String passwd;

    public RegisterAccountBody(String mobile, String verifycode, String passwd) {
        this.mobile = mobile;
        this.verifycode = verifycode;
        this.passwd = passwd;
    }
}
