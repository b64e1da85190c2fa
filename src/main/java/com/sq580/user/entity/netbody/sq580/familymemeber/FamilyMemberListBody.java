/*
 * Request body for listing family members: a long person id plus a busType int, both required by
 * the only constructor.
 */
package com.sq580.user.entity.netbody.sq580.familymemeber;

import com.google.gson.annotations.SerializedName;

/**
 * 家庭成员列表
 */
public class FamilyMemberListBody {
    /** 人员id*/
    @SerializedName("personId")
    private long personId;
    @SerializedName("busType")
    private int busType;

    public FamilyMemberListBody(long personId, int busType) {
        this.personId = personId;
        this.busType = busType;
    }
}
