/*
 * Request body for removing a family member, pairing the householder's id with the member's id.
 */
package com.sq580.user.entity.netbody.sq580.familymemeber;

import com.google.gson.annotations.SerializedName;

/**
 * 删除家庭成员
 */
public class RemoveFamilyMemberBody {
    /** 户主id*/
    @SerializedName("householderId")
    private long householderId;
    /**
     * 家庭成员id
     */
    @SerializedName("memberId")
    private long memberId;

    /**
     * The householder id comes first; both are longs, so swapped arguments still compile.
     */
    public RemoveFamilyMemberBody(long householderId, long memberId) {
        this.householderId = householderId;
        this.memberId = memberId;
    }
}
