/*
 * Username-and-password login body. Gson writes these two fields together with the inherited
 * client fields and sign fields.
 */
package com.sq580.user.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;

public class AuthorizeReqBody extends BasePraiseLoginBody{

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public AuthorizeReqBody(String signValue, String username, String password) {
        // BasePraiseLoginBody has no constructor that takes the signature, so the protected field
        // is assigned directly.
        this.signValue = signValue;
        this.username = username;
        this.password = password;
    }
}
