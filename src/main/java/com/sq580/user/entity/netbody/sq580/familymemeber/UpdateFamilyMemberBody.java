/*
 * Request body for changing a family member's relation to the householder: two long ids plus an
 * int relation code.
 */
package com.sq580.user.entity.netbody.sq580.familymemeber;

import com.google.gson.annotations.SerializedName;

/**
 * 更新关系
 */
public class UpdateFamilyMemberBody {
    /**
     * 户主id
     */
    @SerializedName("householderId")
    private long householderId;

    /**
     * 家庭成员id
     */
    @SerializedName("memberId")
    private long memberId;
    /**
     * 与当前用户关系
     */
    @SerializedName("relation")
    private int relation;

    /**
     * The order is householder, member, relation; the two long ids can be swapped without any
     * compile error.
     */
    public UpdateFamilyMemberBody(long householderId, long memberId, int relation) {
        this.householderId = householderId;
        this.memberId = memberId;
        this.relation = relation;
    }
}
