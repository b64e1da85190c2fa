/*
 * Outgoing Gson model of an account and a realname, both set once in the constructor and written
 * under those keys.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class WalletUserInfo {

    @SerializedName("account")
    private String account;

    @SerializedName("realname")
    private String realname;

    public WalletUserInfo(String account, String realname) {
        this.account = account;
        this.realname = realname;
    }

}
