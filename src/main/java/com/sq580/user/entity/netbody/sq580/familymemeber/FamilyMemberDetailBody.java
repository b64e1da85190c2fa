/*
 * Request body for one family member's details, carrying only that member's uid under the JSON key
 * "uid".
 */
package com.sq580.user.entity.netbody.sq580.familymemeber;

import com.google.gson.annotations.SerializedName;

/**
 * 家庭成员详单
 */
public class FamilyMemberDetailBody {
    /**
     * 家人uid
     */
    @SerializedName("uid")
    private String uid;

    public FamilyMemberDetailBody(String uid) {
        this.uid = uid;
    }
}
