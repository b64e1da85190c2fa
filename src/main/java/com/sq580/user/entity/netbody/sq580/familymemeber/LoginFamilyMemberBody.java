/*
 * Request body for logging in as a family member; the member's uid goes out under the JSON key
 * "childid".
 */
package com.sq580.user.entity.netbody.sq580.familymemeber;

import com.google.gson.annotations.SerializedName;

/**
 * 登录家庭成员
 */
public class LoginFamilyMemberBody {
    /**
     * 家人uid
     */
    @SerializedName("childid")
    private String childid;

    public LoginFamilyMemberBody(String childid) {
        this.childid = childid;
    }
}
