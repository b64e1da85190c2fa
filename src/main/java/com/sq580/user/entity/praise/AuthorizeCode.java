/*
 * Reads the "code" key of a reply; a missing key leaves getCode() null.
 */
package com.sq580.user.entity.praise;

import com.google.gson.annotations.SerializedName;

public class AuthorizeCode {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
