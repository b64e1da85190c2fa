/*
 * Carries an account string, password, verify code and a token pair under matching keys, each with
 * a getter and setter. The constructor fills only accountStr and password, so the other three
 * fields stay null until their setters run or Gson fills them from a reply.
 */
package com.sq580.user.entity.praise;

import com.google.gson.annotations.SerializedName;

public class AccountMes {

    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("accountStr")
    private String accountStr;

    @SerializedName("verifyCode")
    private String verifyCode;

    @SerializedName("password")
    private String password;

    @SerializedName("accessToken")
    private String accessToken;

    /**
     * Under Gson's default settings null fields are skipped, so an object built here serializes to
     * just "accountStr" and "password" until another setter gives a token or verifyCode a value.
     */
    public AccountMes(String accountStr, String password) {
        this.accountStr = accountStr;
        this.password = password;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccountStr() {
        return accountStr;
    }

    public void setAccountStr(String accountStr) {
        this.accountStr = accountStr;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
