/*
 * Login request body whose account, password and secret come only from fixed field initializers,
 * since it has no constructor arguments or setters.
 */
package com.sq580.user.entity.netbody.zlsoft;

import com.google.gson.annotations.SerializedName;

public class ZlSoftLoginBody {
    @SerializedName("account")
    private String account = "demo_account";
    @SerializedName("passWord")
    private String passWord = "YOUR_PASSWORD";
    @SerializedName("secret")
    private String secret = "YOUR_SECRET";

}
